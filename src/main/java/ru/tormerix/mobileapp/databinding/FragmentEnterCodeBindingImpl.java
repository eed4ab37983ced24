/*
 * Binds the enter-code screen to an EnterCodeViewModel. editCode shows the model's code and writes
 * user edits back to it. textAgree and textResend get opposite flags from showResendCounter, and
 * textAgree also shows timeRemaining. viewSend's enabled state and progress follow isCodeOk and
 * isLoading. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits, re-reads only the observables whose masks they hit, re-registers
 * listeners on them and pushes the results to the views.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters;

public class FragmentEnterCodeBindingImpl extends FragmentEnterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression take slots 5 to 7; slots 0 to 4 hold the
        // root and the four views with bound expressions.
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.inputCode, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 isCodeOk, 0x2 code, 0x4 showResendCounter, 0x8 timeRemaining, 0x10
     * isLoading, 0x20 a new view model, 0x40 a full refresh. The all-ones start keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four views with bound expressions, and the three listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each ViewModel observable registered in
        // executeBindings, from 0 for isCodeOk to 4 for isLoading.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (ru.tormerix.mobileapp.presentation.views.ProgressButtonView) bindings[4]
            );
        this.editCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAgree.setTag(null);
        this.textResend.setTag(null);
        this.viewSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is routed to setViewModel; any other id returns false, so the caller
        // knows it was not consumed.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every block's mask, so the next pass re-reads every observable from
            // the new model and moves the listener registrations to it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the binding itself that variable 1 changed; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to the n-th
        // observable and its dirty bit 1<<n; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCodeOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowResendCounter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeOk(androidx.databinding.ObservableBoolean ViewModelIsCodeOk, int fieldId) {
        // Only field id 0, which an ObservableBoolean uses to signal a value change, marks the
        // bit; returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResendCounter(androidx.databinding.ObservableBoolean ViewModelShowResendCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemaining(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null. With no model, viewSend is
        // disabled, textAgree gets true, textResend gets false and editCode gets null text.
        java.lang.String viewModelCodeGet = null;
        boolean viewModelIsCodeOkGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowResendCounterGet = false;
        boolean viewModelShowResendCounterGet = false;
        java.lang.String viewModelTimeRemainingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableBoolean viewModelIsCodeOk = null;
        ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeRemaining = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelShowResendCounter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeOkAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x7f covers all seven change bits; each inner block then tests its own observable's bit
        // together with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 joins isCodeOk, isLoading, a new model and a full refresh, since any of them
            // can change whether viewSend is enabled.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeOk
                        viewModelIsCodeOk = viewModel.isCodeOk();
                    }
                    // Ties slot 0 to the current isCodeOk observable, so its changes come back
                    // through onFieldChange with localFieldId 0; after a model swap this moves the
                    // listener to the new observable.
                    updateRegistration(0, viewModelIsCodeOk);


                    if (viewModelIsCodeOk != null) {
                        // read viewModel.isCodeOk.get()
                        viewModelIsCodeOkGet = viewModelIsCodeOk.get();
                    }
                // 0x100 and 0x80 live only in this local copy and record which side of the && was
                // taken; 0x100 means isCodeOk was true, so isLoading must also be read below.
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelIsCodeOkGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResendCounter
                        viewModelShowResendCounter = viewModel.getShowResendCounter();
                    }
                    updateRegistration(2, viewModelShowResendCounter);


                    if (viewModelShowResendCounter != null) {
                        // read viewModel.showResendCounter.get()
                        viewModelShowResendCounterGet = viewModelShowResendCounter.get();
                    }


                    // read !viewModel.showResendCounter.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowResendCounterGet = !viewModelShowResendCounterGet;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeRemaining
                        viewModelTimeRemaining = viewModel.getTimeRemaining();
                    }
                    updateRegistration(3, viewModelTimeRemaining);


                    if (viewModelTimeRemaining != null) {
                        // read viewModel.timeRemaining.get()
                        viewModelTimeRemainingGet = viewModelTimeRemaining.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // isLoading is read again here because the 0x71 mask can fire from bit 0x1 alone, which
        // skips the 0x70 block. Example: only isCodeOk changes to true, so dirtyFlags is 0x1. The
        // block above sets 0x100, and this block reads isLoading as false. viewSend is then
        // enabled, while its progress display is left as it was.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read !viewModel.isLoading.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }

        // With isCodeOk false the 0x100 block never ran, so the negated loading flag stays false
        // and the result is false without reading isLoading.
        if ((dirtyFlags & 0x71L) != 0) {
                // read viewModel.isCodeOk.get() && !viewModel.isLoading.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeOkAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsCodeOkGet && androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the field unchanged when it already holds
            // equal text, so a value the listener below has just written back does not replace
            // what is in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on a full refresh, because the listener reads
            // mViewModel each time it fires and so needs no reinstalling for a new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // textAgree gets the negated flag and textResend gets the flag itself, so the two
            // views always receive opposite values.
            ViewBindingAdapters.isInvisible(this.textAgree, androidxDatabindingViewDataBindingSafeUnboxViewModelShowResendCounterGet);
            ViewBindingAdapters.isInvisible(this.textResend, viewModelShowResendCounterGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAgree, viewModelTimeRemainingGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // True only when isCodeOk is true and isLoading is false.
            ViewBindingAdapters.enabled(this.viewSend, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeOkAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Follows isLoading directly, so it runs for the 0x70 mask and not for a change to
            // isCodeOk alone.
            this.viewSend.setProgressIsVisible(viewModelIsLoadingGet);
        }
    }
    /**
     * Fires when editCode's text changes and writes the new text into viewModel.code, doing
     * nothing when the model or its code field is null. That write reaches onFieldChange for slot
     * 1, which sets 0x2 and leads to a setText with the same value.
     */
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
