/*
 * Binds an EnterPhoneViewModel to the phone-entry screen, and the only view it drives is the send
 * button. The button is enabled only when the phone is valid and nothing is loading, and it shows
 * its progress indicator while loading. Changes arrive through setViewModel or the two
 * ObservableBoolean callbacks in onFieldChange; each ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes the flags, clears them and recomputes only what the set bits
 * require. The constructor ends with invalidateAll, so the first pass runs every binding.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentEnterPhoneBindingImpl extends FragmentEnterPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed here; the constructor reads the root layout from
        // bindings[0] and the send button from bindings[1].
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.pickCountryView, 3);
        sViewsWithIds.put(R.id.inputPhone, 4);
        sViewsWithIds.put(R.id.editPhone, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.textAgree, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentEnterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 holds isPhoneOk and slot 1 holds isLoading,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (ru.tormerix.mobileapp.presentation.auth.pickcountry.CountryPickerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.ProgressButtonView) bindings[1]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the send button were found through their tags, so the tags are cleared once
        // the views are captured.
        this.boundRoot.setTag(null);
        this.viewSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable; it lies inside both masks tested in
                // executeBindings (0xf and 0xe), so this single bit makes every binding run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller learns the
        // variable is unknown, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((ru.tormerix.mobileapp.presentation.auth.EnterPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.auth.EnterPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xe, so a new view model re-reads isPhoneOk and isLoading
            // and moves both listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneOk(androidx.databinding.ObservableBoolean ViewModelIsPhoneOk, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other property id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in 0xf but not in 0xe, so a validity change recomputes the enabled
                    // state without re-applying progress visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPhoneOkGet = false;
        boolean viewModelGetValue1 = false;
        ru.tormerix.mobileapp.presentation.auth.EnterPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPhoneOk = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isPhoneOk()
                    viewModelIsPhoneOk = viewModel.isPhoneOk();
                }
                // Moves the slot 0 listener to the current observable, so its later changes come
                // back through onFieldChange case 0.
                updateRegistration(0, viewModelIsPhoneOk);


                if (viewModelIsPhoneOk != null) {
                    // read viewModel.isPhoneOk().get()
                    viewModelIsPhoneOkGet = viewModelIsPhoneOk.get();
                }
                // the loading state is only needed for the enabled flag when the phone is valid
                if (viewModelIsPhoneOkGet) {
                        // 0x20 and 0x10 are local bits that record which branch of the enabled
                        // expression applies; only 0x20 needs isLoading.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

            // 0xe covers isLoading, the view model and the invalidate bit; a change to isPhoneOk
            // alone skips this read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }

        // If only isPhoneOk changed to true, the block above set 0x20 but skipped the 0xe read, so
        // isLoading is read here because the enabled state still needs it.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                notViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: isPhoneOk true and isLoading false gives true; isPhoneOk false gives
                // false whatever isLoading is; a null view model leaves both false, so the button
                // is disabled.
                viewModelGetValue1 = viewModelIsPhoneOkGet ? notViewModelIsLoadingGet : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                ru.tormerix.mobileapp.presentation.views.ViewBindingAdapters.enabled(this.viewSend, viewModelGetValue1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Progress visibility depends only on isLoading, so it is re-applied only for bits
                // in 0xe.
                this.viewSend.setProgressIsVisible(viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneOk
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isPhoneOk.get() ? !viewModel.isLoading.get() : false
        flag 5 (0x20L): viewModel.isPhoneOk.get() ? !viewModel.isLoading.get() : false
    flag mapping end*/
}
