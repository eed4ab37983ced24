/*
 * Abstract data-binding base for the personal cabinet layout; it exposes only the root
 * FrameLayout. The inflate and bind overloads all resolve through the library's inflateInternal or
 * bind for R.layout.fragment_personal_cabinet. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the library decides which concrete subclass is
 * returned.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public abstract class FragmentPersonalCabinetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  protected FragmentPersonalCabinetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout layoutRoot) {
    // _localFieldCount tells the base class how many observables the subclass may register; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static FragmentPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and builds its binding; attaching to parent is handled there
    // according to attachToParent.
    return ViewDataBinding.<FragmentPersonalCabinetBinding>inflateInternal(inflater, R.layout.fragment_personal_cabinet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the root receives no
    // layout params from a container.
    return ViewDataBinding.<FragmentPersonalCabinetBinding>inflateInternal(inflater, R.layout.fragment_personal_cabinet, null, false, component);
  }

  @NonNull
  public static FragmentPersonalCabinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCabinetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general binding for the layout id, hence the cast to this
    // class.
    return (FragmentPersonalCabinetBinding)bind(component, view, R.layout.fragment_personal_cabinet);
  }
}
