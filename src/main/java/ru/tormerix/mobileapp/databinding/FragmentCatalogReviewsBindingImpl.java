/*
 * Connects the catalog reviews layout to a CatalogReviewsViewModel so that the root StateViewGroup
 * follows the model's content state. The constructor finds the views, marks everything dirty and
 * asks for a rebind. After that, setViewModel and LiveData change callbacks only set a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock, re-reads the
 * LiveData, re-registers its observer and passes the current value to
 * ViewBindingAdapters.applyContentState. Every read and write of the flags goes through the
 * object's lock.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogReviewsBindingImpl extends FragmentCatalogReviewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, which
        // has no entry here, so 5 slots are requested below: the root plus these four.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentRecycler, 1);
        sViewsWithIds.put(R.id.layoutError, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 5 views, indexed by the
     * slots in sViewsWithIds. The private constructor then casts each entry.
     */
    public FragmentCatalogReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the content-state LiveData, at local field
        // 0, is watched. The cast indexes follow the slot numbers above, so changing sViewsWithIds
        // means changing these indexes too.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            );
        // The root's tag is cleared and setRootTag records this binding on root before
        // invalidateAll. invalidateAll then replaces the all-ones start value of mDirtyFlags with
        // the single full-refresh bit 0x4.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings treats
                // any bit in 0x7 as a reason to redo the whole binding.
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
        // Only variable id 1 is recognised; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model. notifyPropertyChanged(1) reports that variable 1
            // changed before a rebind is scheduled.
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
        // fieldId 0 means the LiveData's value itself changed. In that case bit 0x1 is set and
        // true is returned so a rebind follows; any other fieldId is ignored.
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
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // rest of this method sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelStateValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel viewModel = mViewModel;

        // After setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x7 = 2, so the branch runs. Every
        // flag this class sets falls inside 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // This is called even when viewModelContentState is null, which drops any observer
                // left from a previous model. With a non-null LiveData it observes it in slot 0,
                // so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelStateValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData, applyContentState receives null as the state.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.layoutRoot, viewModelStateValue);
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
