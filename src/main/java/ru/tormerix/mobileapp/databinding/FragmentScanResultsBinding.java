/*
 * Declares the binding contract for the scan-results screen: an extended floating action button, a
 * products RecyclerView and a bindable ScanResultsViewModel slot that the abstract setViewModel
 * fills. Every inflate and bind overload resolves to ViewDataBinding with the
 * fragment_scan_results layout, and the public ones insert DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel;

public abstract class FragmentScanResultsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerProducts;

  /**
   * Assigned by the subclass's setViewModel and null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ScanResultsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. fabAdd and
   * recyclerProducts are kept exactly as passed.
   */
  protected FragmentScanResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabAdd, RecyclerView recyclerProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.recyclerProducts = recyclerProducts;
  }

  public abstract void setViewModel(@Nullable ScanResultsViewModel viewModel);

  @Nullable
  public ScanResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated view is never attached, whatever attachToRoot says, so pass a
    // parent whenever attachment is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanResultsBinding>inflateInternal(inflater, R.layout.fragment_scan_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached;
    // the caller must add it.
    return ViewDataBinding.<FragmentScanResultsBinding>inflateInternal(inflater, R.layout.fragment_scan_results, null, false, component);
  }

  @NonNull
  public static FragmentScanResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentScanResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout ID, and the cast is valid only
    // when view was inflated from fragment_scan_results.
    return (FragmentScanResultsBinding)bind(component, view, R.layout.fragment_scan_results);
  }
}
