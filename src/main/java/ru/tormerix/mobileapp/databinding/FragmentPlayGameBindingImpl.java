/*
 * Binds the play-game screen's view model to its layout. The constructor collects the inflated
 * views into an array, passes them to the base binding and marks everything for refresh. Calling
 * setViewModel, or a change to the view model's buttonText observable, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * buttonText again and pushes its int value into btnAction. btnAction is the only view this class
 * writes to; the other views are exposed only as fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentPlayGameBindingImpl extends FragmentPlayGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
        // here; they are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSkater, 2);
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(R.id.textDescription, 4);
        sViewsWithIds.put(R.id.imgPresent, 5);
    }

    public FragmentPlayGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 as they are cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one listener slot, which executeBindings uses for
        // viewModel.buttonText through updateRegistration(0, ...). Each cast index must match the
        // slot mapBindings put that view in. The two null arguments fill base-class fields that
        // get no view here.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.ProgressButtonView) bindings[1]
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.btnAction.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings refresh btnAction even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the full-refresh bit and lies inside the 0x7
                // mask that executeBindings checks, so the next pass reruns every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored and reported as false.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so buttonText is read and registered again
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot executeBindings registers, for buttonText; any other
                // slot falls through to false.
                return onChangeViewModelButtonText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableInt ViewModelButtonText, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; a change reported under
        // another id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonTextGet = 0;
        ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Registers or swaps the slot 0 listener on every pass, passing null when the view
                // model or its buttonText is absent, so an old view model's observable stops
                // triggering rebinds.
                updateRegistration(0, viewModelButtonText);


                // With no observable the value stays 0, and setButtonResId then receives 0.
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAction.setButtonResId(viewModelButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
