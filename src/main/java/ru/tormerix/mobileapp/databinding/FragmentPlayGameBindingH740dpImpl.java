/*
 * Binds the play-game layout variant to a PlayGameViewModel by watching its buttonText
 * ObservableInt and passing the value to btnAction.setButtonResId. The constructor maps eight
 * views into an array, hands them to the base class and invalidates everything. setViewModel and
 * the observable callback only set bits in mDirtyFlags (bit 0 buttonText, bit 1 viewModel, bit 2
 * invalidateAll) and request a rebind. executeBindings then reads and clears the bits under a
 * lock, re-registers the observable and sets the button.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

@SuppressWarnings("unchecked")
public class FragmentPlayGameBindingH740dpImpl extends FragmentPlayGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root layoutContainer) and slot 1 (btnAction) are not listed here; they are
        // found through their view tags, which the constructor clears afterwards. The listed ids
        // fill slots 2 to 7.
        sViewsWithIds.put(R.id.imgSkater, 2);
        // The raw ids fill slots 3 and 4, which the constructor casts to TextView and passes as
        // textTitle and textDescription.
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131362791, 4);
        sViewsWithIds.put(R.id.imgPlatformLeft, 5);
        sViewsWithIds.put(R.id.imgPlatformRight, 6);
        sViewsWithIds.put(R.id.imgPresent, 7);
    }

    public FragmentPlayGameBindingH740dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: two tagged views plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlayGameBindingH740dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, buttonText, tracked under local id 0.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.ProgressButtonView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located these two views during mapping.
        this.btnAction.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 2 is enough for a full pass, because executeBindings tests against
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 covers a swapped view model, including null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ObservableInt registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelButtonText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableInt ViewModelButtonText, int fieldId) {
        // 0: the whole observable changed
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
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives during
            // binding schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelButtonText = null;
        ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel viewModel = mViewModel;
        // Stays 0 when the view model or its buttonText is null, and 0 is then passed to
        // setButtonResId.
        int viewModelButtonTextGet = 0;

        // Any of the three bits triggers a full reread. For example, a buttonText change leaves
        // 0x1, and 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
            // Runs even when the observable is null, so a former view model's buttonText stops
            // being observed.
            updateRegistration(0, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed on as a resource id for the button label.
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
