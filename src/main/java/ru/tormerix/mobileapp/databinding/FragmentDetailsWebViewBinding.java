/*
 * Declares the view fields of the fragment_details_web_view layout for the data binding framework,
 * which supplies the concrete subclass that fills them. Every inflate and bind factory forwards to
 * ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. Attaching to a parent is left to inflateInternal rather
 * than done here by hand.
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

public abstract class FragmentDetailsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebErrorView layoutError;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final AppProgressView viewProgress;

  @NonNull
  public final WebView webViewDetails;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentDetailsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebErrorView layoutError, FrameLayout layoutRoot, AppProgressView viewProgress,
      WebView webViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
    this.webViewDetails = webViewDetails;
  }

  @NonNull
  public static FragmentDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the framework, not this method, decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentDetailsWebViewBinding>inflateInternal(inflater, R.layout.fragment_details_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached.
    return ViewDataBinding.<FragmentDetailsWebViewBinding>inflateInternal(inflater, R.layout.fragment_details_web_view, null, false, component);
  }

  @NonNull
  public static FragmentDetailsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework mapping this layout id to a subclass of this type.
    return (FragmentDetailsWebViewBinding)bind(component, view, R.layout.fragment_details_web_view);
  }
}
