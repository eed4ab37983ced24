/*
 * Binds the wallet reviews layout to a WalletReviewsViewModel so that the root StateViewGroup
 * shows whatever content state the view model's LiveData holds. Views are collected once by index
 * and passed to the superclass. After that, setViewModel and LiveData emissions only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes those bits under the lock, re-registers
 * the LiveData observer and hands the current state to applyContentState. The recyclers, toolbar
 * and other views are only referenced here and are never bound.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentWalletReviewsBindingImpl extends FragmentWalletReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills; slot 0 is reserved for the root, so
        // these run from 1 to 8 and need an array of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.errorView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.llToolbarProtection, 4);
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.productsRecycler, 7);
        sViewsWithIds.put(R.id.reviewTypesRecycler, 8);
    }
    // views
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup stateViewGroup;

    public FragmentWalletReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWalletReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the casts follow the slot numbers above,
        // e.g. bindings[7] is productsRecycler and bindings[8] is reviewTypesRecycler.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ru.tormerix.mobileapp.presentation.common.views.ToolbarView) bindings[5]
            );
        this.stateViewGroup = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        // Removes the layout tag used during view mapping, before setRootTag ties this binding to
        // the root view.
        this.stateViewGroup.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the state view is updated once a view model is set, or
        // gets null if none ever is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 is harmless because executeBindings treats every bit
                // the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false, and an object of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced; notifyPropertyChanged(1) informs listeners of
            // mViewModel, and the actual view update waits for the scheduled rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other local field ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // A fieldId of 0 signals that the LiveData value changed; setting 0x1 and returning true
        // makes the base class schedule executeBindings.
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
            // Taking and zeroing the bits atomically means a change that arrives mid-pass leaves
            // its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState androidxLifecycleLiveDataValueViewModelContentState = null;
        ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel viewModel = mViewModel;

        // Any of the three bits (mask 0x7) triggers the same full re-read; e.g. setViewModel sets
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Re-registering each pass follows a replaced LiveData, and passing null when
                // there is no view model stops the observation.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    androidxLifecycleLiveDataValueViewModelContentState = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when there is no view model, no LiveData or no value yet;
            // applyContentState decides what that shows.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.stateViewGroup, androidxLifecycleLiveDataValueViewModelContentState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
