/*
 * Concrete binding for fragment_game that observes a single value, the view model's contentState
 * LiveData, and applies it to the StateViewGroup through ViewBindingAdapters.applyContentState. A
 * new view model or a new LiveData value sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads the LiveData, moves the observer to it and applies the current
 * state. The constructor collects ten views by slot, wraps the included footer in its own binding
 * and forces a first pass through invalidateAll.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe-refresh root, the inner FrameLayout and the state view group are not listed
        // here; they fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.gameFooterLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
        sViewsWithIds.put(R.id.layoutError, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.gameContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrame;

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for contentState; slot 3 holds the footer's root view, which is bound
        // as LayoutGameFooterBinding when present and otherwise passed on as null.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , bindings[3] != null ? LayoutGameFooterBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The bound views were found through their tags, so the tags are cleared once the views
        // are captured.
        this.layoutRoot.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[1];
        this.boundFrame.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which belongs to no variable; it lies within the 0x7 mask, so the
                // first pass applies the content state.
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
        // Only variable id 1 is accepted; other ids return false, and an object of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.game.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed so the next pass reads contentState from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; the cast assumes it was registered with
                // contentState's LiveData.
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // Only fieldId 0 marks the state dirty; any other id is ignored.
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
            // Flags are taken and cleared under the lock, so a change arriving during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        ru.tormerix.mobileapp.presentation.main.game.GameViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change re-reads the whole chain from the view model
        // to the value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Moves the LiveData observer for slot 0 to the current LiveData; LiveData changes
                // reach this binding only while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelContentState);


                // getValue can be null before the first value is posted, and that null is passed
                // on unchanged.
                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every set bit, so a null view model or a null value is also handed to
            // applyContentState.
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
