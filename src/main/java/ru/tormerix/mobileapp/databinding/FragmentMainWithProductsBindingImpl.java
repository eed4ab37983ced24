/*
 * Binds the main screen's view tree to a MainWithProductsViewModel and pushes the view model's
 * LiveData content state into the root StateViewGroup. Setting the view model, or a new value in
 * that LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-registers the observer on whatever LiveData the current view model
 * returns, and applies its value through ViewBindingAdapters.applyContentState. The static id
 * table tells mapBindings which views to capture and at which slot, so the constructor can hand
 * them to the superclass by index.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsViewModel;

public class FragmentMainWithProductsBindingImpl extends FragmentMainWithProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root StateViewGroup
        // and is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.mainCoordinatorLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.bannersRecycler, 5);
        sViewsWithIds.put(R.id.bannersPager, 6);
        sViewsWithIds.put(R.id.storiesRecycler, 7);
        sViewsWithIds.put(R.id.buttonsLayout, 8);
        sViewsWithIds.put(R.id.btnBalance, 9);
        sViewsWithIds.put(R.id.btnReceipts, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.tvPopularCategories, 12);
        sViewsWithIds.put(R.id.allCategoriesText, 13);
        sViewsWithIds.put(R.id.recyclerCategories, 14);
        sViewsWithIds.put(R.id.tvRecommendedProducts, 15);
        sViewsWithIds.put(R.id.recyclerCatalog, 16);
        sViewsWithIds.put(R.id.fabScrollUp, 17);
        sViewsWithIds.put(R.id.viewProgress, 18);
    }

    public FragmentMainWithProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root at index 0 plus the 18 ids above. The filled array goes to the
        // private constructor, which does all the casting in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainWithProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the content-state LiveData, as local
        // field 0, is watched. Each cast must match the view's class in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ru.tormerix.mobileapp.presentation.common.views.HomeInfoButtonView) bindings[9]
            , (ru.tormerix.mobileapp.presentation.common.views.HomeInfoButtonView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (ru.tormerix.mobileapp.presentation.views.swiperefresh.CustomSwipeRefreshLayout) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[18]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the current state, a null state when
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with only the
                // catch-all flag 0x4.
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
        // Only variable id 1 is known and goes to setViewModel; the cast throws if the object is
        // some other type, and any other id returns false.
        if (1 == variableId) {
            setViewModel((MainWithProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainWithProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 alone is enough, because executeBindings treats any of the three bits the
            // same way and rereads everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; the unchecked cast
                // depends on that pairing.
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which asks for a rebind; other field ids
        // return false and leave the view as it is.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so a new view model, a new LiveData value and a full
        // invalidation all take this same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Runs even when the view model is null, so the observer moves from any earlier
                // LiveData to the current one, or to none.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a LiveData that holds no value yet, applyContentState
            // receives null.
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
