/*
 * Binds a product-details view model to the screen's image, state group, product name and segment
 * control views. The constructor collects the inflated views into slots and passes them to the
 * parent. Each change is recorded as a bit in mDirtyFlags: setViewModel sets 0x10, invalidateAll
 * sets 0x20, and onFieldChange sets one bit per observed field. requestRebind then leads to
 * executeBindings, which takes and clears the bits under the object lock and refreshes only the
 * views those bits reach. The registration ids 0 to 3 used in executeBindings must match the cases
 * in onFieldChange and the bit each case sets.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots, here 5 to 10. Slots 0
     * to 4 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.viewError, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.layoutProduct, 9);
        sViewsWithIds.put(R.id.pagerDetails, 10);
    }

    /**
     * The 11 passed to mapBindings is the size of the slot array, one more than the highest slot,
     * 10.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, ids 0 to 3. Each cast
        // takes a view from its slot, so the slot numbers must agree with sViewsWithIds and with
        // the tagged views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.WrapHeightViewPager) bindings[10]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[6]
            , (ru.tormerix.mobileapp.presentation.views.SegmentControlView) bindings[4]
            );
        // The views are now held in fields, so the tags they carried in the layout are cleared.
        this.imgProduct.setTag(null);
        this.layoutRoot.setTag(null);
        this.stateGroup.setTag(null);
        this.textProductName.setTag(null);
        this.viewSegmentControl.setTag(null);
        // Stores this binding on the root view so the library can find it later from the same
        // view.
        setRootTag(root);
        // The first pass must bind every view, so all flags are raised before anything is
        // observed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 appears in every mask that executeBindings tests (0x3f, 0x31,
     * 0x32, 0x34, 0x38), so this single bit refreshes all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; executeBindings zeroes the flags when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known here; any other id returns false so the caller learns this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four field masks. Replacing the model therefore re-reads every field and
     * moves each registration to the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration, so case 0 is selectedTab, 1 contentState, 2 productImage and 3
     * productName. An unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
            case 2 :
                return onChangeViewModelProductImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty and returns true. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableInt ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProductImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedTabGet = 0;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        java.lang.String viewModelProductImageGet = null;
        // Reads mViewModel once, so every branch below works against the same model even if
        // setViewModel runs meanwhile.
        ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelProductNameGet = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.databinding.ObservableInt viewModelSelectedTab = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;

        // 0x3f covers all six bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.selectedTab
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelSelectedTab = viewModel.getSelectedTab();
                        }
                        // Runs even when the model is null. In that case null is registered under
                        // id 0, which drops any listener on the previous model's observable.
                        updateRegistration(0, viewModelSelectedTab);

                        // read viewModel.selectedTab.get()
                        if (viewModelSelectedTab != null) {
                            // Stays 0 when the model or the field is null, so the segment control
                            // is then given tab 0.
                            viewModelSelectedTabGet = viewModelSelectedTab.get();
                        }
                    }
                    // read viewModel.contentState
                    if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelContentState = viewModel.getContentState();
                        }
                        // LiveData goes through its own registration method, still under local id
                        // 1, which matches case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelContentState);

                        // read viewModel.contentState.getValue()
                        if (viewModelContentState != null) {
                            // getValue can return null when no value has been set yet;
                            // applyContentState then receives null.
                            viewModelContentStateGetValue = viewModelContentState.getValue();
                        }
                    }
                    // read viewModel.productImage
                    if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelProductImage = viewModel.getProductImage();
                        }
                        updateRegistration(2, viewModelProductImage);

                        // read viewModel.productImage.get()
                        if (viewModelProductImage != null) {
                            viewModelProductImageGet = viewModelProductImage.get();
                        }
                    }
                    // read viewModel.productName
                    if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelProductName = viewModel.getProductName();
                        }
                        updateRegistration(3, viewModelProductName);

                        // read viewModel.productName.get()
                        if (viewModelProductName != null) {
                            viewModelProductNameGet = viewModelProductName.get();
                        }
                    }
        }
        // Example: when only productName changes, the flags are 0x8. That bit passes the 0x3f
        // test, only the 0x38 branch reads, and only setText runs below; the image, state and tab
        // views are left as they were.
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the model or the productImage field is null.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.sourceUrl(this.imgProduct, viewModelProductImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.stateGroup, viewModelContentStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when the model or the productName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bit 0x1 from selectedTab, 0x10 from a new model or 0x20 from invalidateAll reaches
            // this call.
            this.viewSegmentControl.setTab(viewModelSelectedTabGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel.contentState
        flag 2 (0x4L): viewModel.productImage
        flag 3 (0x8L): viewModel.productName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
