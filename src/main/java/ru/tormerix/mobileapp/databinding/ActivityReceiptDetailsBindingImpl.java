/*
 * Binds a receipt-details view model to the screen's state group, a title text and an extended
 * floating action button. The title is the receipt number formatted through the string resource
 * receipt_title_template. The flow is the same dirty-bit scheme as the product screen, with
 * different bits: 0x1 contentState, 0x2 receiptNumber, 0x4 canOpenDetails, 0x8 a new model and
 * 0x10 everything. executeBindings clears the bits under the lock and updates only the views whose
 * masks match. The registration ids 0 to 2 in executeBindings must match the cases in
 * onFieldChange.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class ActivityReceiptDetailsBindingImpl extends ActivityReceiptDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 hold views that are found by id; slots 0 to 3 are the tagged views whose
        // tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewError, 5);
        sViewsWithIds.put(R.id.progressView, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.layoutProduct, 8);
        sViewsWithIds.put(R.id.recyclerDetails, 9);
    }

    public ActivityReceiptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10 because the highest slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables that can be registered, ids 0 to 2. Slot order must
        // match sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[5]
            );
        // The views are now held in fields, so the tags they carried in the layout are cleared.
        this.buttonOpenDetails.setTag(null);
        this.layoutRoot.setTag(null);
        this.stateGroup.setTag(null);
        this.textProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so this one bit
     * refreshes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Any variable id other than 1 returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three field masks, so a new model causes every field to be re-read and
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The ids here are ordered differently from the product screen: 0 is contentState, 1
     * receiptNumber and 2 canOpenDetails.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiptNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanOpenDetails((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiptNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other fieldId returns false.
     */
    private boolean onChangeViewModelCanOpenDetails(androidx.databinding.ObservableBoolean ViewModelCanOpenDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits set during the pass lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        java.lang.String viewModelReceiptNumberJavaLangStringFormatViewModelReceiptNumberGetStringRString = null;
        ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiptNumber = null;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.databinding.ObservableBoolean viewModelCanOpenDetails = null;
        boolean viewModelCanOpenDetailsGet = false;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.contentState
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelContentState = viewModel.getContentState();
                        }
                        // Runs even with a null model, which registers null under id 0 and drops
                        // the previous listener.
                        updateLiveDataRegistration(0, viewModelContentState);

                        // read viewModel.contentState.getValue()
                        if (viewModelContentState != null) {
                            viewModelContentStateGetValue = viewModelContentState.getValue();
                        }
                    }
                    // read viewModel.receiptNumber
                    if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelReceiptNumber = viewModel.getReceiptNumber();
                        }
                        // Registers the current receiptNumber field, or null, under id 1.
                        updateRegistration(1, viewModelReceiptNumber);

                        // read viewModel.receiptNumber.get()
                        java.lang.String viewModelReceiptNumberGet = null;
                        // A null model or field leaves the number null, but it is still passed to
                        // String.format, so the title is rebuilt on every 0x2, 0x8 or 0x10 pass.
                        // The template is read through the resources of textProductName.
                        if (viewModelReceiptNumber != null) {
                            viewModelReceiptNumberGet = viewModelReceiptNumber.get();
                        }
                        // read String.format(@string/receipt_title_template, viewModel.receiptNumber.get())
                        viewModelReceiptNumberJavaLangStringFormatViewModelReceiptNumberGetStringRString = java.lang.String.format(textProductName.getResources().getString(R.string.receipt_title_template), viewModelReceiptNumberGet);
                    }
                    // read viewModel.canOpenDetails
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelCanOpenDetails = viewModel.getCanOpenDetails();
                        }
                        // Registers canOpenDetails, or null, under id 2.
                        updateRegistration(2, viewModelCanOpenDetails);

                        // read viewModel.canOpenDetails.get()
                        if (viewModelCanOpenDetails != null) {
                            // Stays false when the model or the field is null, so isVisible then
                            // receives false.
                            viewModelCanOpenDetailsGet = viewModelCanOpenDetails.get();
                        }
                    }
        }
        // Example: a change to canOpenDetails alone sets 0x4. It passes the 0x1f test, only the
        // 0x1c branch reads, and only isVisible runs; the state group and title are left
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.isVisible(this.buttonOpenDetails, viewModelCanOpenDetailsGet);
        }
        // Bits 0x1, 0x8 or 0x10 reach this call; the content state is null if the LiveData holds
        // no value.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.stateGroup, viewModelContentStateGetValue);
        }
        // Bits 0x2, 0x8 or 0x10 reach this call, which sets the formatted title built above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, viewModelReceiptNumberJavaLangStringFormatViewModelReceiptNumberGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentState
        flag 1 (0x2L): viewModel.receiptNumber
        flag 2 (0x4L): viewModel.canOpenDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
