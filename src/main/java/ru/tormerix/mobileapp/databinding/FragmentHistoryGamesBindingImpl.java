/*
 * Drives the game history screen's root state container from the view model's content state.
 * Setting the view model sets a dirty bit and schedules a rebind. executeBindings takes and clears
 * the bits under the lock, observes the view model's LiveData as local field 0, and applies its
 * current value through applyContentState. A later emission from that LiveData comes back through
 * onFieldChange, which marks the contentState bit for the next pass. All access to mDirtyFlags
 * synchronizes on this.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentHistoryGamesBindingImpl extends FragmentHistoryGamesBinding  {

    /**
     * No included layouts exist, so there is nothing for mapBindings to build for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the four id-bearing children take slots 1 to 4 in a
        // 5-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.gamesRecycler, 4);
    }
    // views
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView0;

    public FragmentHistoryGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length mapBindings fills while walking the tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is the one LiveData at index 0. The casts
        // take each child from the slot set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.EmptyListView) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
            );
        this.mboundView0 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0];
        // Clears the binding marker tag on the root container before setRootTag ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and applies a state, null included, before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which is harmless because executeBindings treats
                // any of the three bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; false for any other lets the caller know the variable was not
        // consumed. A wrong non-null type throws at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1, then only schedules the rebind rather than running it
        // immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the index used with updateLiveDataRegistration; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true makes the base class
        // schedule a rebind.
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
            // Reading and zeroing together under the lock keeps changes made during the pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel viewModel = mViewModel;

        // Any of the three bits leads to a full reread. For example, 0x1 alone, from a LiveData
        // emission, still refetches the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Runs with null too, so a cleared view model drops the observer on the old
                // LiveData.
                updateLiveDataRegistration(0, viewModelContentState);


                // When the LiveData is absent or has no value yet, null is passed on to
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
