/*
 * Holds typed references to the views of the code-entry screen layout and the EnterCodeViewModel
 * bound to it, extending the data binding base class. The static inflate and bind factories pass
 * the layout resource to ViewDataBinding, which builds the concrete subclass whose constructor
 * stores each view once. setViewModel is abstract, and getViewModel returns mViewModel, the state
 * the two share.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel;
import ru.tormerix.mobileapp.presentation.views.ProgressButtonView;

public abstract class FragmentEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editCode;

  /**
   * A Guideline only positions other views and draws nothing, but it has an id in the layout, so
   * it gets a field too.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout inputCode;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ProgressButtonView viewSend;

  @Bindable
  protected EnterCodeViewModel mViewModel;

  protected FragmentEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editCode, Guideline guideline, TextInputLayout inputCode, TextView textAgree,
      TextView textResend, TextView textTitle, ProgressButtonView viewSend) {
    // The base class takes the root view and the count of observable fields before the child views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.guideline = guideline;
    this.inputCode = inputCode;
    this.textAgree = textAgree;
    this.textResend = textResend;
    this.textTitle = textTitle;
    this.viewSend = viewSend;
  }

  /**
   * Abstract here; the concrete binding built by inflateInternal or bind provides the
   * implementation.
   */
  public abstract void setViewModel(@Nullable EnterCodeViewModel viewModel);

  @Nullable
  public EnterCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered
    // earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached tree without container layout
    // parameters.
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, null, false, component);
  }

  public static FragmentEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind creates the subclass mapped to fragment_enter_code for
    // this view.
    return (FragmentEnterCodeBinding)bind(component, view, R.layout.fragment_enter_code);
  }
}
