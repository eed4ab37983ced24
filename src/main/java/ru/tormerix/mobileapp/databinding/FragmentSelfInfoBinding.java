/*
 * Declares the binding contract for a personal-info form. It holds paired TextInputLayout and
 * TextInputEditText references for name, last name, patronymic, phone, email and city, plus an
 * error view, progress view, scrolling container, inner LinearLayout, rules text and a bindable
 * SelfInfoViewModel slot. The abstract setViewModel is left to a subclass, and getViewModel
 * returns whatever it stored. All inflate and bind overloads delegate to ViewDataBinding with the
 * fragment_self_info layout, and the public ones add DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

public abstract class FragmentSelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText patronymicEditText;

  @NonNull
  public final TextInputLayout patronymicInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Holds a LinearLayout and is separate from getRoot(), which ViewDataBinding answers from the
   * _root constructor argument; the NestedScrollView is layoutRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView rulesText;

  @NonNull
  public final AppProgressView viewProgress;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SelfInfoViewModel mViewModel;

  /**
   * The seventeen views arrive in alphabetical order of field name. Callers must keep this order
   * exactly because many parameters share types; swapping nameEditText and phoneEditText, for
   * example, still compiles but binds the wrong fields.
   */
  protected FragmentSelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityEditText, TextInputLayout cityInputLayout,
      TextInputEditText emailEditText, TextInputLayout emailInputLayout, ErrorView errorView,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout,
      NestedScrollView layoutRoot, TextInputEditText nameEditText, TextInputLayout nameInputLayout,
      TextInputEditText patronymicEditText, TextInputLayout patronymicInputLayout,
      TextInputEditText phoneEditText, TextInputLayout phoneInputLayout, LinearLayout rootView,
      MaterialTextView rulesText, AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorView = errorView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.layoutRoot = layoutRoot;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.patronymicEditText = patronymicEditText;
    this.patronymicInputLayout = patronymicInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.rootView = rootView;
    this.rulesText = rulesText;
    this.viewProgress = viewProgress;
  }

  public abstract void setViewModel(@Nullable SelfInfoViewModel viewModel);

  @Nullable
  public SelfInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload. The view is added
    // to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfInfoBinding>inflateInternal(inflater, R.layout.fragment_self_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and has no container
    // layout params until the caller adds it.
    return ViewDataBinding.<FragmentSelfInfoBinding>inflateInternal(inflater, R.layout.fragment_self_info, null, false, component);
  }

  @NonNull
  public static FragmentSelfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_self_info layout ID, and the cast succeeds only for
    // views inflated from that layout.
    return (FragmentSelfInfoBinding)bind(component, view, R.layout.fragment_self_info);
  }
}
