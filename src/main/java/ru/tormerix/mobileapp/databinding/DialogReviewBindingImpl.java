/*
 * Keeps the review dialog's views in step with a ReviewViewModel through a bit mask of dirty
 * flags. Setting the view model, or a change in any of its eight observable fields, sets a bit and
 * requests a rebind. executeBindings then snapshots and clears the mask, rereads only the values
 * whose bits are set, re-registers listeners on the current observables and pushes the results to
 * the views through ViewBindingAdapters and TextViewBindingAdapter. Bits 0x1 to 0x80 belong to the
 * observable fields in slot order, 0x100 to the view model and 0x200 to a full invalidation. Bits
 * 0x400 to 0x2000 are set only inside executeBindings to carry the form-status branches.
 */
package ru.tormerix.mobileapp.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.domain.products.models.FormStatus;
import ru.tormerix.domain.products.models.ReviewType;
import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.product.review.ReviewViewModel;
import ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters;
import ru.tormerix.mobileapp.presentation.views.review.RejectedReviewView;
import ru.tormerix.mobileapp.presentation.views.review.ReviewSimpleStatusView;
import ru.tormerix.mobileapp.presentation.views.review.SendCodeView;

public class DialogReviewBindingImpl extends DialogReviewBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 8 to 12 of the array that
        // mapBindings fills. Slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMock, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.layoutTitle, 11);
        sViewsWithIds.put(R.id.textConditions, 12);
    }

    public DialogReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: eight expression views plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 7 in updateRegistration and onFieldChange. Each view argument is cast from its
        // slot, so slot numbers must agree with the static map.
        super(bindingComponent, root, 8
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[8]
            , (RejectedReviewView) bindings[6]
            , (SendCodeView) bindings[7]
            , (ReviewSimpleStatusView) bindings[5]
            );
        // The layout marks expression views with tags that mapBindings uses to find them; once
        // found, those tags are cleared here.
        this.buttonFillIn.setTag(null);
        this.imgIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.textAbout.setTag(null);
        this.textTitle.setTag(null);
        this.viewRejected.setTag(null);
        this.viewSendCode.setTag(null);
        this.viewSimpleReview.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it, and also overwrites
                // the all-ones initial value. 0x200 is in every section mask (e.g. 0x301), so
                // every value is reread and every view written on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or a field change, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id passed to notifyPropertyChanged below. Any
        // other id is refused with false so callers can tell the variable is not part of this
        // layout.
        if (1 == variableId) {
            setViewModel((ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewViewModel viewModel) {
        // Assigned outside the lock; executeBindings copies the field once into a local, so a
        // single pass sees a single view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every section mask, so a new view model rereads every observable and
            // moves each listener registration onto the new object's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // titleText to 7 for formStatus. The cast here must match the type registered in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCoinsAmount((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelImageResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRejectReason((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsInProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAboutText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelReviewType((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelFormStatus((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> object, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id is ignored
        // and returns false, so no rebind follows. Each handler below sets its own bit, 1 shifted
        // left by its slot, e.g. slot 3 sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCoinsAmount(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageResId(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRejectReason(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAboutText(ObservableField<SpannableString> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReviewType(ObservableField<ReviewType> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormStatus(ObservableField<FormStatus> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is part of the 0x380 mask that drives every status-dependent
                    // visibility below.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during
            // this pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ReviewViewModel viewModel = mViewModel;
        String viewModelTitleTextGet;
        int viewModelImageResIdGet;
        String viewModelRejectReasonGet;
        boolean viewModelIsInProgressNot;
        SpannableString viewModelAboutTextGet;
        ReviewType viewModelReviewTypeGet;
        boolean formStatusIsNone;
        boolean formStatusIsRejected;
        boolean formStatusIsChecked;
        FormStatus viewModelFormStatusGet;
        int viewModelCoinsAmountGetInt;

        // 0x3ff covers bits 0x1 through 0x200. If none is set, nothing is read, and every view
        // update below is skipped because each tests a bit in this range.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each section mask combines its field bit with 0x100 and 0x200, e.g. 0x301 for
            // titleText, so a new title, a new view model or invalidateAll all reread it.
            if ((dirtyFlags & 0x301L) != 0L) {
                // read viewModel.titleText
                ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.getTitleText() : null;
                // updateRegistration moves the listener in slot 0 onto the current observable, or
                // drops it when the view model or the field is null.
                updateRegistration(0, viewModelTitleText);
                viewModelTitleTextGet = viewModelTitleText != null ? viewModelTitleText.get() : null;
            } else {
                viewModelTitleTextGet = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // read viewModel.coinsAmount
                ObservableField<Integer> viewModelCoinsAmount = viewModel != null ? viewModel.getCoinsAmount() : null;
                updateRegistration(1, viewModelCoinsAmount);
                // safeUnbox turns a null Integer into 0, so a missing amount reaches the view as 0
                // rather than throwing.
                viewModelCoinsAmountGetInt = ViewDataBinding.safeUnbox(viewModelCoinsAmount != null ? viewModelCoinsAmount.get() : null);
            } else {
                viewModelCoinsAmountGetInt = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // read viewModel.imageResId
                ObservableInt viewModelImageResId = viewModel != null ? viewModel.getImageResId() : null;
                updateRegistration(2, viewModelImageResId);
                viewModelImageResIdGet = viewModelImageResId != null ? viewModelImageResId.get() : 0;
            } else {
                viewModelImageResIdGet = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read viewModel.rejectReason
                ObservableField<String> viewModelRejectReason = viewModel != null ? viewModel.getRejectReason() : null;
                updateRegistration(3, viewModelRejectReason);
                viewModelRejectReasonGet = viewModelRejectReason != null ? viewModelRejectReason.get() : null;
            } else {
                viewModelRejectReasonGet = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                // read viewModel.isInProgress
                ObservableBoolean viewModelIsInProgress = viewModel != null ? viewModel.isInProgress() : null;
                updateRegistration(4, viewModelIsInProgress);
                // Negated to give the enabled state: with no view model or no observable the value
                // read is false, so the send-code view comes out enabled.
                viewModelIsInProgressNot = !(viewModelIsInProgress != null ? viewModelIsInProgress.get() : false);
            } else {
                viewModelIsInProgressNot = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                // read viewModel.aboutText
                ObservableField<SpannableString> viewModelAboutText = viewModel != null ? viewModel.getAboutText() : null;
                updateRegistration(5, viewModelAboutText);
                viewModelAboutTextGet = viewModelAboutText != null ? viewModelAboutText.get() : null;
            } else {
                viewModelAboutTextGet = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                // read viewModel.reviewType
                ObservableField<ReviewType> viewModelReviewType = viewModel != null ? viewModel.getReviewType() : null;
                updateRegistration(6, viewModelReviewType);
                viewModelReviewTypeGet = viewModelReviewType != null ? viewModelReviewType.get() : null;
            } else {
                viewModelReviewTypeGet = null;
            }
            // 0x380 combines formStatus (0x80), the view model (0x100) and full invalidation
            // (0x200).
            long formStatusFlags = dirtyFlags & 0x380L;
            if (formStatusFlags != 0L) {
                // read viewModel.formStatus
                ObservableField<FormStatus> viewModelFormStatus = viewModel != null ? viewModel.getFormStatus() : null;
                updateRegistration(7, viewModelFormStatus);
                viewModelFormStatusGet = viewModelFormStatus != null ? viewModelFormStatus.get() : null;
                // A null status makes all three comparisons false, which later hides every
                // status-dependent view.
                formStatusIsNone = viewModelFormStatusGet == FormStatus.NONE;
                formStatusIsRejected = viewModelFormStatusGet == FormStatus.REJECTED;
                formStatusIsChecked = viewModelFormStatusGet == FormStatus.CHECKED;
                if (formStatusFlags != 0L) {
                    // Records the NONE branch in 0x800 or 0x400; these high bits live only in this
                    // local copy and are never stored back to mDirtyFlags.
                    dirtyFlags |= formStatusIsNone ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    // 0x1000 marks any status other than CHECKED; the WAITING test below only
                    // counts when this bit is set.
                    if (formStatusIsChecked) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelFormStatusGet = null;
                formStatusIsNone = false;
                formStatusIsRejected = false;
                formStatusIsChecked = false;
            }
        } else {
            // With no tracked bit set, these defaults only satisfy definite assignment; none of
            // them reaches a view.
            viewModelCoinsAmountGetInt = 0;
            viewModelImageResIdGet = 0;
            viewModelFormStatusGet = null;
            viewModelTitleTextGet = null;
            viewModelRejectReasonGet = null;
            viewModelIsInProgressNot = false;
            viewModelAboutTextGet = null;
            viewModelReviewTypeGet = null;
            formStatusIsNone = false;
            formStatusIsRejected = false;
            formStatusIsChecked = false;
        }
        // Worked case for REJECTED: isNone false, isRejected true, isChecked false, so the
        // send-code and rejected views show while the fill-in button, about text and simple status
        // view hide. For NONE, the button, about text and send-code view show.
        long formStatusDirty = dirtyFlags & 0x380L;
        // send code view is shown for NONE or REJECTED
        boolean sendCodeVisible = formStatusDirty != 0L ? formStatusIsNone ? true : formStatusIsRejected : false;
        // simple status view is shown for CHECKED or WAITING
        boolean simpleReviewVisible = (dirtyFlags & 0x1000L) != 0L && viewModelFormStatusGet == FormStatus.WAITING;
        if (formStatusDirty != 0L) {
            if (formStatusIsChecked) {
                simpleReviewVisible = true;
            }
        } else {
            simpleReviewVisible = false;
        }
        // batch finished
        if (formStatusDirty != 0L) {
            ViewBindingAdapters.isVisible(this.buttonFillIn, formStatusIsNone);
            ViewBindingAdapters.isVisible(this.textAbout, formStatusIsNone);
            ViewBindingAdapters.isVisible(this.viewRejected, formStatusIsRejected);
            ViewBindingAdapters.isVisible(this.viewSendCode, sendCodeVisible);
            ViewBindingAdapters.formStatus(this.viewSimpleReview, viewModelFormStatusGet);
            ViewBindingAdapters.isVisible(this.viewSimpleReview, simpleReviewVisible);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Receives 0 when there is no view model or no imageResId field.
            ViewBindingAdapters.resId(this.imgIcon, viewModelImageResIdGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.textAbout, viewModelAboutTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The rejected view gets its reason here and its review type below on separate bits,
            // so either can update without the other.
            ViewBindingAdapters.reason(this.viewRejected, viewModelRejectReasonGet);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            ViewBindingAdapters.reviewType(this.viewRejected, viewModelReviewTypeGet);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // The enabled state is pushed only when bit 0x10, 0x100 or 0x200 is set, so other
            // changes leave it as it was.
            ViewBindingAdapters.enabled(this.viewSendCode, viewModelIsInProgressNot);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // viewSimpleReview is fed by both coinsAmount and formStatus, but each on its own bit,
            // so a coin change does not touch its visibility.
            ViewBindingAdapters.coinsAmount(this.viewSimpleReview, viewModelCoinsAmountGetInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
