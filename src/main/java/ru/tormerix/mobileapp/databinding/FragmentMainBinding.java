/*
 * Holds typed references to the seven views of the fragment_main layout together with a bindable
 * MainFragmentViewModel. The views are an add button, a swipe-refresh content area, an error view,
 * a StateViewGroup root, two RecyclerViews and a progress view. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind.
 * Both use R.layout.fragment_main and DataBindingUtil's default component unless one is passed.
 * Views are assigned once in the constructor, and the model reference is the only non-final field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.main.MainFragmentViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

// has variables and views needing binding
public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton fabAdd;

  @NonNull
  public final SwipeRefreshLayout layoutContent;

  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final StateViewGroup layoutRoot;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final AppProgressView viewProgress;

  @Bindable
  protected MainFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to track observable fields.
   * The remaining arguments are the layout's views, stored unchanged in this order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fabAdd, SwipeRefreshLayout layoutContent, ErrorView layoutError,
      StateViewGroup layoutRoot, RecyclerView recyclerMain, RecyclerView storiesRecycler,
      AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.recyclerMain = recyclerMain;
    this.storiesRecycler = storiesRecycler;
    this.viewProgress = viewProgress;
  }

  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same way when no custom component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
