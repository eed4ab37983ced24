/*
 * Binds the fragment_enter_phone layout to its views and to an EnterPhoneViewModel through Android
 * data binding. The public final fields hold the views that the constructor receives, and the
 * protected mViewModel field holds the model that the layout's expressions read. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that
 * is already inflated. setViewModel is abstract, so a concrete subclass decides how the model is
 * stored and how the bound views are refreshed.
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
import ru.tormerix.mobileapp.presentation.auth.EnterPhoneViewModel;
import ru.tormerix.mobileapp.presentation.auth.pickcountry.CountryPickerView;
import ru.tormerix.mobileapp.presentation.views.ProgressButtonView;

abstract public class FragmentEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final CountryPickerView pickCountryView;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ProgressButtonView viewSend;

  @Bindable
  protected EnterPhoneViewModel mViewModel;

  /**
   * The superclass first registers the root view and the count of observable local fields; the
   * view references are then stored as given and never reassigned.
   */
  protected FragmentEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editPhone, Guideline guideline, TextInputLayout inputPhone,
      CountryPickerView pickCountryView, TextView textAgree, TextView textTitle,
      ProgressButtonView viewSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.guideline = guideline;
    this.inputPhone = inputPhone;
    this.pickCountryView = pickCountryView;
    this.textAgree = textAgree;
    this.textTitle = textTitle;
    this.viewSend = viewSend;
  }

  public abstract void setViewModel(@Nullable EnterPhoneViewModel viewModel);

  @Nullable
  public EnterPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to inflation, so with attachToRoot false the parent only
    // supplies layout parameters and the root stays detached.
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, null, false, component);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the view must
    // come from fragment_enter_phone for the cast to hold.
    return (FragmentEnterPhoneBinding)bind(component, view, R.layout.fragment_enter_phone);
  }
}
