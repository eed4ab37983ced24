/*
 * Binds the personal cabinet menu layout to a PersonalCabinetMenuViewModel by watching the view
 * model's contentState LiveData and handing its current value to
 * ViewBindingAdapters.applyContentState on the root StateViewGroup. Changes are recorded as bits
 * in mDirtyFlags: bit 0 for contentState, bit 1 for setViewModel and bit 2 for invalidateAll.
 * setViewModel, onFieldChange and invalidateAll only set bits and ask for a rebind.
 * executeBindings later reads and clears the bits under the lock, re-registers the LiveData and
 * applies the state.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

@SuppressWarnings("unchecked")
public class FragmentPersonalCabinetMenuBindingImpl extends FragmentPersonalCabinetMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root
        // StateViewGroup, slot 1 is menuRecycler and slot 2 is appProgressView, and these indices
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuRecycler, 1);
        sViewsWithIds.put(R.id.appProgressView, 2);
    }

    public FragmentPersonalCabinetMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: one slot for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCabinetMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only contentState is observed, under local id 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on the root view now that the views have been mapped into the array.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads contentState even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 rather than OR-ing it in; executeBindings masks with 0x7, so this
                // alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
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
            setViewModel((ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 covers a swapped view model, including a swap to null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property, id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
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
            // Copies and clears the flags in one locked step. A change that arrives while binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel viewModel = mViewModel;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;

        // 0x7 covers all three bits, so any change rereads everything. For example, setViewModel
        // leaves 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
            // Runs even when viewModel is null, so the registration at local id 0 is replaced and
            // a former view model's LiveData no longer drives this view.
            updateLiveDataRegistration(0, viewModelContentState);


                // With no view model or no LiveData, the value stays null and null is passed to
                // applyContentState.
                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.layoutRoot, viewModelContentStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
