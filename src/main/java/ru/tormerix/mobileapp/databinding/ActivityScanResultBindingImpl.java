/*
 * Binds a ScanResultViewModel's content state to a single StateViewGroup. It uses two ordinary
 * views found by tag and four found by id. There is only one observed field, so the dirty bits are
 * 0x1 for a contentState change, 0x2 for a new model and 0x4 for everything. Both the read step
 * and the apply step in executeBindings test the same mask, 0x7, so any bit re-reads the state and
 * reapplies it.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id; slots 0 and 1 are the root and the state group, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.appProgressView, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
    }

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6 because the highest slot is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one observable can be registered, under id 0 for contentState.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.layoutState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in the 0x7 mask, so this forces one full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 1 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which makes the next pass fetch the new model's contentState and move the
     * registration to it.
     */
    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Case 0 is the LiveData registered under id 0; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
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
        // Takes a snapshot and clears the flags under the lock, so a change during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel viewModel = mViewModel;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;

        // Example: a new model sets 0x2, and 0x2 & 0x7 is nonzero, so the state is read here and
        // applied below. With no bits set, both blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelContentState = viewModel.getContentState();
                    }
                    // Runs even with a null model; null is then registered under id 0 and any
                    // earlier LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelContentState);

                    // read viewModel.contentState.getValue()
                    if (viewModelContentState != null) {
                        viewModelContentStateGetValue = viewModelContentState.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.layoutState, viewModelContentStateGetValue);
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
