/*
 * Keeps the state view group in step with the view model's content-state LiveData. A bit mask
 * records what changed: setViewModel sets 0x2, a LiveData emission sets 0x1 and invalidateAll sets
 * 0x4, and each requests a rebind. executeBindings then clears the mask, re-reads
 * getContentState(), re-registers the LiveData at slot 0 and passes its current value to
 * ViewBindingAdapters.applyContentState. All mask access is synchronized on the binding.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentPrizeHistoryMainBindingImpl extends FragmentPrizeHistoryMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. The root and state group, at slots 0 and
        // 1, are not in this map; the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 2);
        sViewsWithIds.put(R.id.appProgressView, 3);
        sViewsWithIds.put(R.id.layoutContainer, 4);
    }

    public FragmentPrizeHistoryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4: the root, state group, error view, progress view and
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrizeHistoryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.layoutState.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any view model is set, so applyContentState initially
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits. This costs nothing,
                // because 0x4 alone passes the 0x7 test in executeBindings.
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
        // Variable ID 1 is the viewModel; any other ID returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // Only fieldId 0 marks the content state dirty and returns true so a rebind follows; other
        // IDs are ignored.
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
        // Snapshots and zeroes the mask under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // stops observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateValue = viewModelContentState.getValue();
                }
        }
        // All three flags share this test; for example, dirtyFlags 0x2 after setViewModel gives
        // 0x2 & 0x7 = 2, which is nonzero, so the state is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.layoutState, viewModelContentStateValue);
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
