/*
 * Binds the no-prizes screen to a NoPrizesViewModel: the view model's state ObservableField drives
 * the StateViewGroup through applyContentState, and the visibility of fabNext is derived from
 * canOpenGiveaway together with that state. The two observables are registered as local fields 0
 * and 1, and their changes set bits 0x1 and 0x2. A new view model sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes those bits, adds derived bits 0x10 to 0x80 while it evaluates the
 * visibility expression, and reads the state only on the branches that need it.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesViewModel;
import ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters;
import ru.tormerix.mobileapp.presentation.views.state.ContentState;

public class FragmentNoPrizesBindingImpl extends FragmentNoPrizesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (the root NestedScrollView, the StateViewGroup and fabNext) are not in this
        // table; the constructor clears their tags once they are captured.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.layoutError, 4);
        sViewsWithIds.put(R.id.layoutEmpty, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.textDescription, 8);
        sViewsWithIds.put(R.id.recyclerProducts, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView1;

    public FragmentNoPrizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the three unlisted views at 0 to 2 plus the seven ids above at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoPrizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, canOpenGiveaway as 0 and state as 1, matching the ids that
        // onFieldChange switches on and executeBindings registers.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.EmptyHistoryView) bindings[5]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.fabNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xf and 0xe, so a full invalidation recomputes the
                // button visibility and reapplies the content state.
                mDirtyFlags = 0x8L;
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
            setViewModel((NoPrizesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoPrizesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both 0xf and 0xe, so a new view model rereads both observables and
            // refreshes both bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match the updateRegistration calls in executeBindings: 0 is
        // canOpenGiveaway and 1 is state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanOpenGiveaway((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanOpenGiveaway(androidx.databinding.ObservableBoolean ViewModelCanOpenGiveaway, int fieldId) {
        // Any fieldId other than 0 is ignored, returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes made while binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanOpenGiveawayGet = false;
        boolean viewModelStateNotLoading = false;
        // Both branches of the 0x20 check below assign this value before it is used, so the
        // initial true never reaches the view.
        boolean viewModelStateNotError = true;
        boolean canOpenAndNotLoading = false;
        boolean fabNextVisible = false;
        NoPrizesViewModel viewModel = mViewModel;
        ObservableField<ContentState> viewModelState = null;
        ContentState viewModelStateGetValue = null;
        ObservableBoolean viewModelCanOpenGiveaway = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.canOpenGiveaway
                viewModelCanOpenGiveaway = viewModel.getCanOpenGiveaway();
            }
            updateRegistration(0, viewModelCanOpenGiveaway);

            if (viewModelCanOpenGiveaway != null) {
                // read viewModel.canOpenGiveaway.get()
                viewModelCanOpenGiveawayGet = viewModelCanOpenGiveaway.get();
            }
            // The result is kept as derived flag 0x80 or 0x40 in the local copy, so later blocks
            // know whether the state must be read for the && below.
            if (viewModelCanOpenGiveawayGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // Only a state change, a new view model or an invalidation (0xe) reads the state here;
            // a canOpenGiveaway change alone (0x1) skips it unless the true branch below needs it.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGetValue = viewModelState.get();
                }
            }
        }
        // When canOpenGiveaway is true the state is needed for the short-circuit &&, so it is read
        // here even if only 0x1 was dirty. Example: dirty 0x1 with canOpenGiveaway true becomes
        // 0x81, this block reads the state and computes notLoading. When canOpenGiveaway is false,
        // viewModelStateNotLoading stays false and the state is not read.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            updateRegistration(1, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGetValue = viewModelState.get();
            }

            // read viewModel.state.get() != ContentState.LOADING
            viewModelStateNotLoading = viewModelStateGetValue != ContentState.LOADING;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.canOpenGiveaway.get() && viewModel.state.get() != ContentState.LOADING
            canOpenAndNotLoading = viewModelCanOpenGiveawayGet && viewModelStateNotLoading;
            // Recorded as 0x20 or 0x10 so the ERROR check runs only when the first two conditions
            // already hold.
            if (canOpenAndNotLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: canOpenGiveaway true and state not LOADING set 0x20; a state of ERROR then
        // makes viewModelStateNotError false and the button is hidden. On the 0x10 path it is
        // simply false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            updateRegistration(1, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGetValue = viewModelState.get();
            }

            // read viewModel.state.get() != ContentState.ERROR
            viewModelStateNotError = viewModelStateGetValue != ContentState.ERROR;
        }
        else {
            viewModelStateNotError = false;
        }
        // the button shows only while the giveaway can be opened and the state is neither loading nor error
        if ((dirtyFlags & 0xfL) != 0 && canOpenAndNotLoading) {
            fabNextVisible = viewModelStateNotError;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for every pass that had any original bit set, so the button is re-evaluated
            // even when only canOpenGiveaway changed.
            ViewBindingAdapters.isVisible(this.fabNext, fabNextVisible);
        }
        // Tested against original bits only: the derived flags 0x10 to 0x80 lie outside 0xe, so a
        // canOpenGiveaway change alone (for example 0x81 plus 0x20) leaves the StateViewGroup
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.applyContentState(this.mboundView1, viewModelStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canOpenGiveaway
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.canOpenGiveaway.get() && viewModel.state.get() != ContentState.LOADING is false
        flag 5 (0x20L): viewModel.canOpenGiveaway.get() && viewModel.state.get() != ContentState.LOADING is true
        flag 6 (0x40L): viewModel.canOpenGiveaway.get() is false
        flag 7 (0x80L): viewModel.canOpenGiveaway.get() is true
    flag mapping end*/
}
