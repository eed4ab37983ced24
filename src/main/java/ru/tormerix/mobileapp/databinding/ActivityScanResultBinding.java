/*
 * Base binding for the scan-result screen. It holds typed references to six views and the bound
 * ScanResultViewModel, and offers static factories that either inflate
 * R.layout.activity_scan_result or bind a view that already exists. How a model is applied to the
 * views is left to the abstract setViewModel, which ActivityScanResultBindingImpl implements. The
 * factories that take no component use DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final AppProgressView appProgressView;

  @NonNull
  public final FragmentContainerView layoutContainer;

  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final StateViewGroup layoutState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ScanResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register, which is 1 in
   * ActivityScanResultBindingImpl.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppProgressView appProgressView, FragmentContainerView layoutContainer,
      ErrorView layoutError, LinearLayout layoutRoot, StateViewGroup layoutState,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProgressView = appProgressView;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.layoutState = layoutState;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScanResultViewModel viewModel);

  @Nullable
  public ScanResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it,
    // attaching the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree for the same layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
