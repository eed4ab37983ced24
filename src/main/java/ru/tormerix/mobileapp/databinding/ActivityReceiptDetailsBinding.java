/*
 * Gives typed access to the receipt details layout: its toolbar, product header, RecyclerView of
 * details, open-details button, and the progress, error and state views. It also holds the
 * ReceiptDetailsViewModel bound to that layout. Instances come only from the static inflate and
 * bind factories, and each one resolves to a library call with R.layout.activity_receipt_details.
 * The overloads without a component argument supply the default component. The view fields are set
 * once in the constructor, and the view model is assigned afterwards through setViewModel.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class ActivityReceiptDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton buttonOpenDetails;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final RecyclerView recyclerDetails;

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

  @Bindable
  protected ReceiptDetailsViewModel mViewModel;

  protected ActivityReceiptDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton buttonOpenDetails,
      LinearLayout layoutProduct, LinearLayout layoutRoot, AppProgressView progressView,
      RecyclerView recyclerDetails, NestedScrollView scrollView, StateViewGroup stateGroup,
      TextView textProductName, Toolbar toolbar, ErrorView viewError) {
    // The base class receives the binding component, the root view and the count of observable
    // fields it tracks; each view argument is then copied into its final field unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenDetails = buttonOpenDetails;
    this.layoutProduct = layoutProduct;
    this.layoutRoot = layoutRoot;
    this.progressView = progressView;
    this.recyclerDetails = recyclerDetails;
    this.scrollView = scrollView;
    this.stateGroup = stateGroup;
    this.textProductName = textProductName;
    this.toolbar = toolbar;
    this.viewError = viewError;
  }

  /**
   * Implemented by a concrete subclass, which decides how a possibly null view model is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

  @Nullable
  public ReceiptDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Equivalent to the deprecated four-argument overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_receipt_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the receipt details layout; when attachToRoot is false, root only supplies
    // LayoutParams and the returned binding's root has no parent.
    return ViewDataBinding.<ActivityReceiptDetailsBinding>inflateInternal(inflater, R.layout.activity_receipt_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_receipt_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityReceiptDetailsBinding>inflateInternal(inflater, R.layout.activity_receipt_details, null, false, component);
  }

  @NonNull
  public static ActivityReceiptDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and returns it as ViewDataBinding, so it
    // is cast to the concrete type here.
    return (ActivityReceiptDetailsBinding)bind(component, view, R.layout.activity_receipt_details);
  }
}
