/*
 * Binds the wallet screen layout to a WalletViewModel so that the root StateViewGroup follows the
 * view model's content state LiveData. The constructor maps the views by index, hands them to the
 * superclass and marks everything dirty. setViewModel and the LiveData change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits, re-registers the
 * LiveData observer and applies the current state. mDirtyFlags is shared between callers and is
 * only read or written under the instance lock.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills; slot 0 is the root, so ids
        // start at 1 and the highest index, 7, fits the array size 8 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.walletTitleText, 4);
        sViewsWithIds.put(R.id.addProductWalletActionCard, 5);
        sViewsWithIds.put(R.id.makeReviewWalletActionCard, 6);
        sViewsWithIds.put(R.id.walletButton, 7);
    }
    // views
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup stateViewGroup;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only slot 0 (the content state
        // LiveData) is used; each cast takes the slot given in sViewsWithIds, e.g. bindings[5] is
        // addProductWalletActionCard.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.common.views.WalletActionCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.common.views.WalletActionCardView) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.common.views.WalletButtonView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.stateViewGroup = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        // Removes the layout tag read while mapping views, before setRootTag stores this binding
        // on the root.
        this.stateViewGroup.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings reads the view model even
        // if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing drops other pending bits, but nothing is lost
                // because any bit triggers the same full pass in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged; other ids
        // return false to show the value was not taken, and a wrongly typed object throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; requestRebind schedules
            // executeBindings rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // fieldId 0 is the whole-object change reported for LiveData; returning true tells the
        // base class a rebind is needed.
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
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits and cause another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState androidxLifecycleLiveDataValueViewModelContentState = null;
        ru.tormerix.mobileapp.presentation.wallet.WalletViewModel viewModel = mViewModel;

        // 0x7 covers all three bits (0x1 | 0x2 | 0x4), so any pending change re-reads everything;
        // for example, a LiveData emission sets only 0x1 and still passes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Runs on every pass, so a different LiveData from a new view model replaces the
                // old observation and a null one removes it.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    androidxLifecycleLiveDataValueViewModelContentState = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or its current value is missing.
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
