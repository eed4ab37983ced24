/*
 * Enables the add button only while the view model's isSaving ObservableBoolean is false.
 * setViewModel sets mask bit 0x2, an isSaving change sets 0x1 and invalidateAll sets 0x4, and each
 * requests a rebind. executeBindings clears the mask under a lock, re-reads isSaving, re-registers
 * it at slot 0 and passes the negated value to ViewBindingAdapters.enabled.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentScanResultsBindingImpl extends FragmentScanResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by ID, at slot 2. The root FrameLayout and the button,
        // at slots 0 and 1, are not mapped, and the constructor clears their tags.
        sViewsWithIds.put(R.id.recyclerProducts, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentScanResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame, the button and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fabAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one pass right after construction, so the button's enabled state is set
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 1 is the viewModel variable; other IDs return false and change nothing.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaving((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(androidx.databinding.ObservableBoolean ViewModelIsSaving, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which leads to a rebind; other field IDs
        // are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a change made during this pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelIsSavingIsEnabledViewModelIsSavingGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsSaving = null;
        ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel viewModel = mViewModel;
        boolean viewModelIsSavingGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaving
                    viewModelIsSaving = viewModel.isSaving();
                }
                // Runs even with null, so a replaced or cleared view model stops delivering
                // changes from the old observable.
                updateRegistration(0, viewModelIsSaving);


                if (viewModelIsSaving != null) {
                    // read viewModel.isSaving.get()
                    viewModelIsSavingGetBoolean = viewModelIsSaving.get();
                }


                // read !viewModel.isSaving.get()
                viewModelIsSavingIsEnabledViewModelIsSavingGetBoolean = !viewModelIsSavingGetBoolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reapplies the state; a lone isSaving change leaves 0x1, and
            // 0x1 & 0x7 is nonzero.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.enabled(this.fabAdd, viewModelIsSavingIsEnabledViewModelIsSavingGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaving
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
