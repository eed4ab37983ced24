/*
 * Keeps the subcategory screen's StateViewGroup root in step with the content-state LiveData of a
 * CatalogSubcategoryViewModel. Assigning the model, or a change to that LiveData, only sets dirty
 * bits and requests a rebind. The real work happens in executeBindings, which reads the model,
 * moves the LiveData observation to the current LiveData and applies its value to the root view.
 * mDirtyFlags, guarded by the object lock, is the only shared state linking these paths.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.tormerix.mobileapp.R;

public class FragmentCatalogSubcategoryBindingImpl extends FragmentCatalogSubcategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are slot numbers for mapBindings. The root takes slot 0, giving the 4 slots
        // requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.recyclerSubcategories, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
    }

    public FragmentCatalogSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match a slot put into sViewsWithIds. The leading 1 reserves one
        // observed-field slot for the content-state LiveData.
        super(bindingComponent, root, 1
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[1]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            );
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to root.
        // invalidateAll comes last, so the first pass runs with every view already in place.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, the bit that means a full refresh with no
                // specific source.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here; other ids are reported as not set.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the variable id accepted by setVariable.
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
        // Only a whole-value change (fieldId 0) of the observed LiveData marks bit 0x1. The return
        // value reports whether the change was used.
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
            // Zeroing inside the same lock as the read means no bit set by another call is lost
            // between the two steps.
            mDirtyFlags = 0;
        }
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelStateValue = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel viewModel = mViewModel;

        // Any of the three bits leads to the same full re-read, so there is no partial update to
        // keep in sync.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                }
                // Passing the current LiveData, or null, replaces whatever was observed in slot 0
                // before. Switching models therefore never leaves the old LiveData driving this
                // view.
                updateLiveDataRegistration(0, viewModelContentState);


                // A LiveData that has not received a value yet returns null from getValue, and
                // that null is passed on unchanged.
                if (viewModelContentState != null) {
                    // read viewModel.contentState.getValue()
                    viewModelStateValue = viewModelContentState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.layoutRoot, viewModelStateValue);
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
