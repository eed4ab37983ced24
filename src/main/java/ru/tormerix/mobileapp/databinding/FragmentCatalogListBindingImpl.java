/*
 * Drives the catalog list screen's root state container from a BaseCatalogListViewModel. Setting
 * the view model, or an update from its content-state LiveData, records a dirty bit and requests a
 * rebind. executeBindings then clears the bits, fetches the LiveData again, keeps it registered as
 * observed field 0 and applies its current value to the root. The sort spinner, count text, layout
 * toggle images, list, empty, error and progress views are found once by mapBindings and never
 * bound here.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogListBindingImpl extends FragmentCatalogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11 and the root takes slot 0, which is why mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.viewPanel, 2);
        sViewsWithIds.put(R.id.spinnerSortBy, 3);
        sViewsWithIds.put(R.id.textFindCount, 4);
        sViewsWithIds.put(R.id.imgGridOrder, 5);
        sViewsWithIds.put(R.id.imgLinearOrder, 6);
        sViewsWithIds.put(R.id.recyclerCatalog, 7);
        sViewsWithIds.put(R.id.layoutError, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.emptySearchStateText, 10);
        sViewsWithIds.put(R.id.viewProgress, 11);
    }

    public FragmentCatalogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; a view of the
        // wrong type in any slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[8]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[11]
            );
        // Removing the tag mapBindings matched leaves the root without its layout marker, and
        // setRootTag records this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes the all-ones initial value and any earlier bits; 0x4 by
                // itself is still inside mask 0x7, so the next pass rebinds fully.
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
            // Accepts only variable id 1; any other id returns false, and an object of a
            // non-matching type throws ClassCastException in the cast.
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel ViewModel) {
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
                // Local field 0 is the only registration made in executeBindings, so every other
                // id falls through to false.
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
        // Copy-then-zero inside the lock means bits set by a concurrent change after this point
        // trigger a new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Re-registering on each pass moves observation to the LiveData of the current
                // view model; null stops observing the old one.
                updateLiveDataRegistration(0, viewModelContentState);

                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The check repeats the mask above, so the adapter runs exactly when the value was
            // re-read.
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
