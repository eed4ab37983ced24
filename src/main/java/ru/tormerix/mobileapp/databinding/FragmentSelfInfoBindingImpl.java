/*
 * Binds fragment_self_info: the root is found by its layout tag, the unnamed StateViewGroup by its
 * binding_1 tag and the other views by id. The only expression hands viewModel.contentState to
 * ViewBindingAdapters.applyContentState for the StateViewGroup.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentSelfInfoBindingImpl extends FragmentSelfInfoBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 17 go to views found by id. Slot 0 is the root and slot 1 the tagged
        // StateViewGroup, which is why numbering starts at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.nameInputLayout, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.lastNameInputLayout, 5);
        sViewsWithIds.put(R.id.lastNameEditText, 6);
        sViewsWithIds.put(R.id.patronymicInputLayout, 7);
        sViewsWithIds.put(R.id.patronymicEditText, 8);
        sViewsWithIds.put(R.id.phoneInputLayout, 9);
        sViewsWithIds.put(R.id.phoneEditText, 10);
        sViewsWithIds.put(R.id.emailInputLayout, 11);
        sViewsWithIds.put(R.id.emailEditText, 12);
        sViewsWithIds.put(R.id.cityInputLayout, 13);
        sViewsWithIds.put(R.id.cityEditText, 14);
        sViewsWithIds.put(R.id.rulesText, 15);
        sViewsWithIds.put(R.id.errorView, 16);
        sViewsWithIds.put(R.id.viewProgress, 17);
    }
    // views
    @NonNull
    private final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup mboundView1;

    public FragmentSelfInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the one tagged view and the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSelfInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 14
        // (cityEditText) comes first and slot 0 sits in the middle. The 1 reserves one local
        // field, the LiveData registration slot 0 used by executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[17]
            );
        this.layoutRoot.setTag(null);
        // This view is not among the constructor arguments, so this class keeps it in its own
        // field. Its binding_1 tag is cleared once mapBindings has found it.
        this.mboundView1 = (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask that executeBindings tests, so the first pass
                // reads contentState even before a view model is set.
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
        // Id 1 is the viewModel variable. Other ids return false, and a value that is not a
        // SelfInfoViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read contentState from the new model and
            // move the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 1 changed; requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contentState LiveData registered in executeBindings, the only local
        // field this binding has.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Setting bit 0x1 and returning true
        // makes the base class schedule a rebind; any other id returns false and changes nothing.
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
            // Snapshots and clears the bits under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel viewModel = mViewModel;

        // All three bits lead to the same work. For example, setViewModel leaves 0x2, and 0x2 &
        // 0x7 = 2, so contentState is re-read, re-registered and applied; with flags 0, nothing
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Runs even when viewModel is null: registering null drops the observer on the
                // previous LiveData, so a replaced or cleared model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelContentState);

                // A null model or LiveData leaves the value null, and that null still reaches
                // applyContentState below.
                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelContentStateGetValue = viewModelContentState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.mboundView1, viewModelContentStateGetValue);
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
