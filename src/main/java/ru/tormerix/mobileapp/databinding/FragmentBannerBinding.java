/*
 * Declares the data-binding base type for the banner screen, made up of a WebView, a close button,
 * an error view and a progress view inside a ConstraintLayout. Every inflate and bind overload
 * passes the layout id to ViewDataBinding, which builds the concrete subclass. Overloads that take
 * no component use DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.WebErrorView;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final WebView bannerWebView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final WebErrorView layoutError;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppProgressView viewProgress;

  /**
   * Forwards _localFieldCount to ViewDataBinding, which uses it to size observable-field tracking;
   * the subclass shown passes 0 because the layout declares no variables.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView bannerWebView, ImageView btnClose, WebErrorView layoutError,
      ConstraintLayout layoutRoot, AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerWebView = bannerWebView;
    this.btnClose = btnClose;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers do not have to pass the deprecated
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is handled by inflateInternal, which receives the
    // parent and attachToRoot unchanged.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is an unattached tree whose root
    // has no layout params from a container.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must have come from fragment_banner, because
    // the layout id is what ViewDataBinding checks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding.
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
