/*
 * Keeps the prize screen's views in step with a PrizeViewModel. The constructor collects 21 views,
 * hands them to FragmentPrizeBinding and schedules a full refresh. Eleven view-model observables
 * each own a listener slot and a dirty bit: when one changes, onFieldChange sets its bit, and
 * setViewModel sets 0x800, so the next executeBindings reads only the affected observables and
 * writes only the affected views. Every group mask also contains 0x1000 (invalidateAll) and 0x800,
 * so a full refresh or a new view model redoes every group.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentPrizeBindingImpl extends FragmentPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views found by id. Slots 0 to 11, not listed here, are the views found by
        // their binding tags; the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewError, 12);
        sViewsWithIds.put(R.id.progressView, 13);
        sViewsWithIds.put(R.id.layoutContent, 14);
        sViewsWithIds.put(R.id.textDescription, 15);
        sViewsWithIds.put(R.id.textGuaranteeDateTitle, 16);
        sViewsWithIds.put(R.id.textDateTitle, 17);
        sViewsWithIds.put(R.id.textPriceTitle, 18);
        sViewsWithIds.put(R.id.textStatusTitle, 19);
        sViewsWithIds.put(R.id.buttonInstruction, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 11 gives one listener slot per observable, numbered 0 to 10 as in the
        // onFieldChange cases and the registration calls in executeBindings. Each cast index must
        // match the slot mapBindings put that view in, or the wrong view lands in a field.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[13]
            , (ru.tormerix.mobileapp.presentation.views.state.StateViewGroup) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (ru.tormerix.mobileapp.presentation.views.ErrorView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the tagged views, slots 0 to 11.
        this.imgProduct.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.stateGroup.setTag(null);
        this.textDate.setTag(null);
        this.textDetails.setTag(null);
        this.textDetailsTitle.setTag(null);
        this.textGuarantee.setTag(null);
        this.textManagerComment.setTag(null);
        this.textManagerCommentTitle.setTag(null);
        this.textPrice.setTag(null);
        this.textStatus.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every bound view, even with no view model set; the
        // values then fall back to null, false or formatted nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1000 is the full-refresh bit, and every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or an observable change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable, matching notifyPropertyChanged(1) in setViewModel.
        // Other ids are ignored and reported as false.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask contains 0x800, so a new view model causes all eleven observables
            // to be read again and their listener slots moved to the new object.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so these cases and those indexes must
        // stay aligned. Slot 2 is the contentState LiveData; the other slots are Observable
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuaranteeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentState((androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState>) object, fieldId);
            case 3 :
                return onChangeViewModelManagerComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowManagerComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowAddress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuaranteeText(androidx.databinding.ObservableField<java.lang.String> ViewModelGuaranteeText, int fieldId) {
        // Each of the eleven handlers follows this pattern: only field id 0 sets the bit and
        // returns true, and any other id returns false without a rebind. Here 0x1 selects the
        // guarantee group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> ViewModelContentState, int fieldId) {
        // 0x4 selects the contentState group, which reapplies the state to stateGroup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerComment(androidx.databinding.ObservableField<java.lang.String> ViewModelManagerComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManagerComment(androidx.databinding.ObservableBoolean ViewModelShowManagerComment, int fieldId) {
        // 0x20 selects the group that sets the visibility of the manager comment and its title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrice, int fieldId) {
        // 0x80 selects the price group, which formats the price again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddress(androidx.databinding.ObservableBoolean ViewModelShowAddress, int fieldId) {
        // 0x400 selects the group that sets the visibility of the details text and its title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false and keep those values when the view model or an observable
        // is null. Each view is written only under the same mask that computed its value, so a
        // default from a skipped group never overwrites a view.
        java.lang.Integer viewModelPriceGet = null;
        java.lang.String viewModelManagerCommentGet = null;
        java.lang.String viewModelGuaranteeTextGet = null;
        androidx.lifecycle.LiveData<ru.tormerix.mobileapp.presentation.views.state.ContentState> viewModelContentState = null;
        boolean viewModelShowManagerCommentGet = false;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelStatusTextGet = null;
        boolean viewModelShowAddressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuaranteeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelDateTextGet = null;
        ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel viewModel = mViewModel;
        ru.tormerix.mobileapp.presentation.views.state.ContentState viewModelContentStateGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShowManagerComment = null;
        java.lang.String viewModelGuaranteeTextGetJavaLangStringFormatPrizeHistoryGuarantee = null;
        java.lang.String viewModelManagerCommentGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelManagerComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableBoolean viewModelShowAddress = null;
        java.lang.String viewModelDetailsTextGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailsText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrice = null;
        android.content.res.Resources viewModelPriceGetViewJavaLangRResources = null;
        java.lang.String viewModelImageUrlGetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        android.content.res.Resources viewModelGuaranteeTextGetViewJavaLangRResources = null;

        // 0x1fff covers all thirteen flag bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: 0x1801 = full refresh 0x1000 | view model 0x800 | guaranteeText 0x1. A
            // price change alone sets 0x80, and 0x80 & 0x1801 is 0, so this group is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guaranteeText
                        viewModelGuaranteeText = viewModel.getGuaranteeText();
                    }
                    // Registering on each pass moves the slot 0 listener to the current
                    // observable, or drops it when the observable is null.
                    updateRegistration(0, viewModelGuaranteeText);


                    // After this read, the value is formatted into prize_history_guarantee using
                    // textGuarantee's resources. This happens even when the observable or its
                    // value is null, in which case null is the format argument.
                    if (viewModelGuaranteeText != null) {
                        // read viewModel.guaranteeText.get()
                        viewModelGuaranteeTextGet = viewModelGuaranteeText.get();
                    }


                    // read textGuarantee.getResources
                    viewModelGuaranteeTextGetViewJavaLangRResources = this.textGuarantee.getResources();
                    // read @string/prize_history_guarantee
                    viewModelGuaranteeTextGetJavaLangStringFormatPrizeHistoryGuarantee = viewModelGuaranteeTextGetViewJavaLangRResources.getString(R.string.prize_history_guarantee, viewModelGuaranteeTextGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // 0x1804 pairs the contentState bit 0x4 with the full-refresh and view-model bits.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentState
                        viewModelContentState = viewModel.getContentState();
                    }
                    // contentState is LiveData, so it uses updateLiveDataRegistration; changes
                    // reach slot 2 only while the binding has a lifecycle owner to observe with.
                    updateLiveDataRegistration(2, viewModelContentState);


                    if (viewModelContentState != null) {
                        // read viewModel.contentState.getValue()
                        viewModelContentStateGetValue = viewModelContentState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.managerComment
                        viewModelManagerComment = viewModel.getManagerComment();
                    }
                    updateRegistration(3, viewModelManagerComment);


                    if (viewModelManagerComment != null) {
                        // read viewModel.managerComment.get()
                        viewModelManagerCommentGet = viewModelManagerComment.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(4, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            // showManagerComment sets the visibility of both textManagerComment and its title;
            // with no observable the value stays false.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showManagerComment
                        viewModelShowManagerComment = viewModel.getShowManagerComment();
                    }
                    updateRegistration(5, viewModelShowManagerComment);


                    if (viewModelShowManagerComment != null) {
                        // read viewModel.showManagerComment.get()
                        viewModelShowManagerCommentGet = viewModelShowManagerComment.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsText
                        viewModelDetailsText = viewModel.getDetailsText();
                    }
                    updateRegistration(6, viewModelDetailsText);


                    if (viewModelDetailsText != null) {
                        // read viewModel.detailsText.get()
                        viewModelDetailsTextGetJavaLangString = viewModelDetailsText.get();
                    }
            }
            // 0x1880 = 0x1000 | 0x800 | 0x80 for price.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(7, viewModelPrice);


                    // The price is then formatted into common_price_ru using textPrice's
                    // resources. The result is held in viewModelManagerCommentGetJavaLangString,
                    // and that string is written to textPrice, not to textManagerComment.
                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }


                    // read textPrice.getResources
                    viewModelPriceGetViewJavaLangRResources = this.textPrice.getResources();
                    // read @string/common_price_ru
                    viewModelManagerCommentGetJavaLangString = viewModelPriceGetViewJavaLangRResources.getString(R.string.common_price_ru, viewModelPriceGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(8, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGetJavaLangString = viewModelImageUrl.get();
                    }
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200 for dateText.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateRegistration(9, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            // 0x1c00 = 0x1000 | 0x800 | 0x400 for showAddress, which controls the details text and
            // its title.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddress
                        viewModelShowAddress = viewModel.getShowAddress();
                    }
                    updateRegistration(10, viewModelShowAddress);


                    if (viewModelShowAddress != null) {
                        // read viewModel.showAddress.get()
                        viewModelShowAddressGet = viewModelShowAddress.get();
                    }
            }
        }
        // Writing phase: each test reuses its group's mask from above, so a view is touched only
        // when its value was just computed again.
        if ((dirtyFlags & 0x1900L) != 0) {

            // Passes the image URL string to the project adapter for imgProduct; null is passed
            // through unchanged.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.sourceUrl(this.imgProduct, viewModelImageUrlGetJavaLangString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Passes null when the LiveData or its current value is absent.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.applyContentState(this.stateGroup, viewModelContentStateGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetails, viewModelDetailsTextGetJavaLangString);
        }
        // Both details views share one flag, so they appear and hide together; textDetails also
        // gets its text under mask 0x1840.
        if ((dirtyFlags & 0x1c00L) != 0) {

            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.isVisible(this.textDetails, viewModelShowAddressGet);
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.isVisible(this.textDetailsTitle, viewModelShowAddressGet);
        }
        // Writes the formatted guarantee string, not the raw guaranteeText value.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGuarantee, viewModelGuaranteeTextGetJavaLangStringFormatPrizeHistoryGuarantee);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textManagerComment, viewModelManagerCommentGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The comment and its title share one flag, so they appear and hide together.
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.isVisible(this.textManagerComment, viewModelShowManagerCommentGet);
            ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.isVisible(this.textManagerCommentTitle, viewModelShowManagerCommentGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Writes the formatted price string built in the 0x1880 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelManagerCommentGetJavaLangString);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guaranteeText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.contentState
        flag 3 (0x8L): viewModel.managerComment
        flag 4 (0x10L): viewModel.statusText
        flag 5 (0x20L): viewModel.showManagerComment
        flag 6 (0x40L): viewModel.detailsText
        flag 7 (0x80L): viewModel.price
        flag 8 (0x100L): viewModel.imageUrl
        flag 9 (0x200L): viewModel.dateText
        flag 10 (0x400L): viewModel.showAddress
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
