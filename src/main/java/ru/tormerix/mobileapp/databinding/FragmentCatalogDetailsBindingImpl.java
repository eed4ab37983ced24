/*
 * Connects the catalog details screen's root state container to its view model, which reaches the
 * views only through one content-state LiveData. Setting the view model, or an update from that
 * LiveData, marks mDirtyFlags and requests a rebind. executeBindings then snapshots and zeroes the
 * flags, fetches the LiveData again, re-registers it as observed field 0 and applies its value to
 * the root. The content layout, tabs, pager, progress and error views are mapped once in the
 * constructor and left untouched afterwards.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogDetailsBindingImpl extends FragmentCatalogDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array, with slot 0 reserved for the root; five ids plus
        // the root give the size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewError, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPagerCatalogDetails, 5);
    }

    public FragmentCatalogDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clearing the root's tag removes the marker mapBindings read, and setRootTag then
        // attaches this binding to the root view so it can be recovered from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs last so every field is already assigned before the first bind is scheduled.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so the next pass fetches its LiveData afresh
            // rather than keeping the old observer.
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
        // fieldId 0 is the whole-value change a LiveData reports; returning true makes the base
        // class request a rebind, and false leaves the views as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Called on every pass so the observer follows the current LiveData; a null view
                // model passes null, which stops observing the previous one.
                updateLiveDataRegistration(0, viewModelContentState);

                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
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
