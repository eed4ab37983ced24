/*
 * Keeps the game results screen's root state container in step with the view model's content
 * state. setViewModel marks a dirty bit and asks for a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads the LiveData from the view model, observes it as local
 * field 0 and passes its current value to applyContentState. When that LiveData later emits,
 * onFieldChange sets its own bit so the next pass applies the new value. mDirtyFlags is the shared
 * state and is guarded by synchronizing on this.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentGameResultsBindingImpl extends FragmentGameResultsBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need building.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing child to its slot in the bindings array. Slot 0 is the root, so the
        // children use 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.chestResultViewPager, 4);
        sViewsWithIds.put(R.id.chestIndicator, 5);
    }
    // views
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView0;

    public FragmentGameResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of length 6, using the slot numbers
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData watched at
        // index 0. Each cast takes its child from the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.common.views.ChestIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
            );
        this.mboundView0 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        // Clears the tag the layout used to mark this view for binding; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the container gets a state even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings tests all three bits together, so
                // any nonzero value yields the same full pass. This also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is recognised. Any other id returns false so the caller knows the variable is
        // not handled here, and a non-null value of the wrong type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports bindable property 1 as changed to listeners. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the index passed to updateLiveDataRegistration below; changes from any other
        // slot are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // Returning true tells the base class to rebind; other field ids leave the flags
        // untouched.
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
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, 0x2 after setViewModel, 0x1 after a LiveData
        // emission, or 0x4 from invalidateAll each reread and reapply the state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Called even with null so that replacing or clearing the view model stops
                // observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelContentState);


                // With no view model, or a LiveData not yet holding a value, null is what reaches
                // applyContentState.
                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.mboundView0, viewModelContentStateGetValue);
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
