/*
 * Binds the chest details screen, whose root StateViewGroup is driven by the content state of a
 * ChestDetailsViewModel. The constructor resolves thirteen view slots, wraps the included prize
 * card in its own LayoutPrizeCardBinding and starts with a full rebind. Later, setting the model
 * or a change in its content-state LiveData sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings consumes those bits, keeps the LiveData observer on the current model's LiveData
 * and hands the current state to ViewBindingAdapters.applyContentState on the root.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentChestDetailsBindingImpl extends FragmentChestDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by id. Slot 0 is the root, and slot 1 (layoutContent) has no
        // entry here yet is still filled by mapBindings, which is why 13 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prizeCard, 2);
        sViewsWithIds.put(R.id.viewError, 3);
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.chestImage, 5);
        sViewsWithIds.put(R.id.prizeQuantityTitleText, 6);
        sViewsWithIds.put(R.id.prizeQuantityText, 7);
        sViewsWithIds.put(R.id.chestQuantityText, 8);
        sViewsWithIds.put(R.id.chestCounterView, 9);
        sViewsWithIds.put(R.id.walletButton, 10);
        sViewsWithIds.put(R.id.buyChestButton, 11);
        sViewsWithIds.put(R.id.restoreCoinsText, 12);
    }
    /**
     * The root StateViewGroup is held only by this class. It is the target of applyContentState in
     * executeBindings.
     */
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView0;

    public FragmentChestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the root of the included prize card and is wrapped in its own
        // LayoutPrizeCardBinding. If slot 2 is empty, that binding is null, so code that uses it
        // must allow for null.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (ru.tormerix.mobileapp.presentation.common.views.ChestCounterView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutPrizeCardBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[3]
            , (ru.tormerix.mobileapp.presentation.common.views.WalletButtonView) bindings[10]
            );
        // Both the content layout and the root have their tags cleared after mapping. setRootTag
        // then links this binding to root before the first invalidateAll.
        this.layoutContent.setTag(null);
        this.mboundView0 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source; it exists only to force the first pass or a
                // requested full pass.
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
        // A model of another type under id 1 fails the cast; unknown ids return false.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model. The rebind is only requested here and actually runs
            // later in executeBindings.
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
        // Only a whole-value change (fieldId 0) sets bit 0x1 and reports the change as handled.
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
            // The flags are taken and cleared together under the lock, so bits set by later calls
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelStateValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel viewModel = mViewModel;

        // A LiveData update sets 0x1, and 0x1 & 0x7 = 1. The model is therefore re-read and the
        // observer re-registered even though only the value changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Registering the current LiveData, or null, drops the previous observer in slot
                // 0. Value changes then come only from the model now set.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelStateValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The state goes to mboundView0, the root, not to layoutContent. A null model or an
            // unset LiveData yields a null state.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.mboundView0, viewModelStateValue);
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
