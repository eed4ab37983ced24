/*
 * Ties the chest prize screen to a ChestPrizeViewModel so that the root StateViewGroup follows the
 * model's content state. Nine view slots are resolved once, with the prize card wrapped in
 * LayoutPrizeCardBinding. Afterwards the model setter and the LiveData callback only flag work in
 * mDirtyFlags and request a rebind. executeBindings takes the flags, re-reads the model's
 * content-state LiveData, rebinds its observer and passes the value to
 * ViewBindingAdapters.applyContentState on the root.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentChestPrizeBindingImpl extends FragmentChestPrizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 8. Slot 0 is the root and slot 1 is layoutContent, giving the 9
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prizeCard, 2);
        sViewsWithIds.put(R.id.viewError, 3);
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.chestImage, 6);
        sViewsWithIds.put(R.id.prizeInChestText, 7);
        sViewsWithIds.put(R.id.openChestButton, 8);
    }
    /**
     * The root view is not passed to the superclass. It is kept here as the only target of the
     * content-state update.
     */
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView0;

    public FragmentChestPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChestPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match sViewsWithIds. The prize card slot is wrapped in its own binding, or
        // left null when empty, and slot 5 is cast straight to an ExoPlayer PlayerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , bindings[2] != null ? LayoutPrizeCardBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[3]
            );
        // Tag clearing and setRootTag run before invalidateAll, so the first rebind sees a fully
        // set-up binding.
        this.layoutContent.setTag(null);
        this.mboundView0 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4, which on its own is enough to force the full
                // pass in executeBindings.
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
        // Only id 1 is accepted, and its value must be a ChestPrizeViewModel or null; other ids
        // return false.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model again still marks bit 0x2 and triggers a rebind, because
            // nothing compares it with the old one.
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
        // A change with fieldId 0 sets bit 0x1 and returns true; other field ids are left
        // unhandled.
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
            // Copying and zeroing in one locked step keeps a concurrent setter's bit for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelStateValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel viewModel = mViewModel;

        // All three flags share this mask, so a new model and a new value both cost the same full
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // When there is no model or no LiveData, passing null here removes the previous
                // observer from slot 0.
                updateLiveDataRegistration(0, viewModelContentState);


                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelStateValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A LiveData with no value yet, or a null model, gives applyContentState a null state.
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
