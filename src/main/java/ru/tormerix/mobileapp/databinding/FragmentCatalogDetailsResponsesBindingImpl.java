/*
 * Keeps the catalog responses screen's root state container in step with its view model's
 * content-state LiveData. A new view model sets bit 0x2, a LiveData update sets bit 0x1 and
 * invalidateAll sets 0x4, and each of these requests a rebind. executeBindings consumes whatever
 * bits are set, re-reads the LiveData from the current view model, re-registers it for observation
 * and applies its value to the root through ViewBindingAdapters.applyContentState. The empty,
 * error, progress and list views are only looked up and exposed.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogDetailsResponsesBindingImpl extends FragmentCatalogDetailsResponsesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; four ids plus the root explain
        // the size 5 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerResponses, 1);
        sViewsWithIds.put(R.id.layoutError, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public FragmentCatalogDetailsResponsesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogDetailsResponsesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the parent constructor, not the slot numbers: the
        // empty view is slot 4 and the list is slot 1.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
            // Reports pending work for any set bit, including the 0x4 left by invalidateAll, until
            // executeBindings zeroes the flags.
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
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 1, the same id setVariable accepts, then schedules the
        // rebind that applies it.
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
        // Only whole-value updates, fieldId 0, mark bit 0x1 and return true to request a rebind;
        // any other fieldId is ignored.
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
        ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel viewModel = mViewModel;

        // Mask 0x7 includes every bit, so any cause triggers a full re-read; for example, flags
        // 0x4 from invalidateAll give 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // With a null view model this registers null for local field 0, ending observation
                // of any LiveData observed before.
                updateLiveDataRegistration(0, viewModelContentState);

                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model, a missing LiveData or an unset LiveData value all reach the
            // adapter as null.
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
