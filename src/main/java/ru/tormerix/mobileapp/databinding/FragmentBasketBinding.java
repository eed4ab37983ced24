/*
 * Declares the data-binding base type for the basket screen, where a FrameLayout root holds a
 * WebView, an error view and a progress view. Every inflate and bind overload resolves to
 * ViewDataBinding with the fragment_basket layout id. Overloads without a component argument fill
 * it in with DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.WebErrorView;

public abstract class FragmentBasketBinding extends ViewDataBinding {
  @NonNull
  public final WebErrorView layoutError;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final AppProgressView viewProgress;

  @NonNull
  public final WebView webViewBasket;

  /**
   * The view parameters follow alphabetical field order, not layout order, so the subclass must
   * pass array slots in that same order.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebErrorView layoutError, FrameLayout layoutRoot, AppProgressView viewProgress,
      WebView webViewBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
    this.webViewBasket = webViewBasket;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching when attachToRoot is true, so no separate addView step
    // appears here.
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, null, false, component);
  }

  public static FragmentBasketBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_basket inflation, since the layout id
    // decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the inherited bind returns down to this type.
    return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
  }
}
