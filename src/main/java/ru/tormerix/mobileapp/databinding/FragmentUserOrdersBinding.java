/*
 * Declares the four views of fragment_user_orders, a FrameLayout root with a WebView, an error
 * view and a progress view, together with the static inflate and bind entry points. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and forward to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with R.layout.fragment_user_orders. The
 * library uses that layout id to pick the subclass that fills these fields through the protected
 * constructor.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

import ru.tormerix.mobileapp.R;

public abstract class FragmentUserOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final AppProgressView viewProgress;

  @NonNull
  public final WebView webViewOrders;

  /**
   * _root and _localFieldCount go to ViewDataBinding, while the four views are only stored here.
   */
  protected FragmentUserOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView layoutError, FrameLayout layoutRoot, AppProgressView viewProgress, WebView webViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
    this.webViewOrders = webViewOrders;
  }

  @NonNull
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserOrdersBinding>inflateInternal(inflater, R.layout.fragment_user_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserOrdersBinding>inflateInternal(inflater, R.layout.fragment_user_orders, null, false, component);
  }

  public static FragmentUserOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for fragment_user_orders over view, and the result is cast to
    // this type.
    return (FragmentUserOrdersBinding)bind(component, view, R.layout.fragment_user_orders);
  }
}
