/*
 * Holds typed references to every view of the product details layout, plus the
 * ProductDetailsViewModel bound to it, and extends ViewDataBinding so the library base class
 * manages the bound expressions. Callers get an instance through the static inflate or bind
 * factories. Each factory ends in a library call keyed by R.layout.activity_product_details, and
 * the shorter overloads fill in DataBindingUtil.getDefaultComponent(). The constructor fixes the
 * view fields once. The view model is assigned later through setViewModel and read back through
 * getViewModel.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.SegmentControlView;
import ru.tormerix.mobileapp.presentation.views.WrapHeightViewPager;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final WrapHeightViewPager pagerDetails;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateViewGroup stateGroup;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final SegmentControlView viewSegmentControl;

  @Bindable
  protected ProductDetailsViewModel mViewModel;

  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, LinearLayout layoutProduct, LinearLayout layoutRoot,
      WrapHeightViewPager pagerDetails, AppProgressView progressView, NestedScrollView scrollView,
      StateViewGroup stateGroup, TextView textProductName, Toolbar toolbar, ErrorView viewError,
      SegmentControlView viewSegmentControl) {
    // _localFieldCount tells the base class how many observable fields it tracks for this layout;
    // the view arguments are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.layoutProduct = layoutProduct;
    this.layoutRoot = layoutRoot;
    this.pagerDetails = pagerDetails;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.stateGroup = stateGroup;
    this.textProductName = textProductName;
    this.toolbar = toolbar;
    this.viewError = viewError;
    this.viewSegmentControl = viewSegmentControl;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model, which may be null, is stored
   * and pushed to the views.
   */
  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product details layout into root, attaching only when
    // attachToRoot is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent, so the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the layout's top-level LayoutParams are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a plain ViewDataBinding, hence
    // the cast to this type.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
