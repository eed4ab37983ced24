/*
 * Binds the catalog category screen's root state container to a view model's content state. The
 * constructor maps the inflated views and requests a first bind. After that, a new view model or a
 * change in its content-state LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads the LiveData,
 * moves the observer to it and hands the current value to ViewBindingAdapters.applyContentState
 * for the root; the other views are only looked up.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogCategoryBindingImpl extends FragmentCatalogCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the array that mapBindings fills; slot 0 is the root, so these ids
     * take slots 1 to 3 and the array size passed below is 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.recyclerCategories, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
    }

    public FragmentCatalogCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered as local
        // field 0; each cast throws ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops every other bit, but 0x4 alone still forces a
                // full pass because executeBindings tests against mask 0x7.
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
        // Only id 1, the id setViewModel announces, is accepted; other ids return false so the
        // caller knows the variable is not for this layout.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel ViewModel) {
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
            // Reading and zeroing under one lock means a change that lands mid-bind sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel viewModel = mViewModel;

        // Any of the three bits re-reads everything: a LiveData update alone gives 0x1 & 0x7 = 1,
        // and a new view model gives 0x2, both non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                updateLiveDataRegistration(0, viewModelContentState);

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
