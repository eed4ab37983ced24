/*
 * Declares the data-binding contract for the prize-history screen: typed references to a progress
 * view, fragment container, error view, root LinearLayout and state view group, plus a bindable
 * PrizesHistoryViewModel slot. A subclass implements setViewModel to store the model and schedule
 * a rebind, and getViewModel returns the stored field. Every static inflate and bind overload
 * resolves to ViewDataBinding with the fragment_prize_history_main layout. The public overloads
 * supply DataBindingUtil's default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentPrizeHistoryMainBinding extends ViewDataBinding {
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

  @Bindable
  protected PrizesHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
   * listeners in. The view arguments are stored as given.
   */
  protected FragmentPrizeHistoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppProgressView appProgressView, FragmentContainerView layoutContainer, ErrorView layoutError,
      LinearLayout layoutRoot, StateViewGroup layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProgressView = appProgressView;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.layoutState = layoutState;
  }

  public abstract void setViewModel(@Nullable PrizesHistoryViewModel viewModel);

  @Nullable
  public PrizesHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrizeHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps callers off the deprecated four-argument overload
    // while still honouring any component set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentPrizeHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrizeHistoryMainBinding>inflateInternal(inflater, R.layout.fragment_prize_history_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrizeHistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentPrizeHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentPrizeHistoryMainBinding>inflateInternal(inflater, R.layout.fragment_prize_history_main, null, false, component);
  }

  @NonNull
  public static FragmentPrizeHistoryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should only be used internally.
   */
  @Deprecated
  @NonNull
  public static FragmentPrizeHistoryMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete binding from the layout ID. The cast holds only
    // if view came from fragment_prize_history_main.
    return (FragmentPrizeHistoryMainBinding)bind(component, view, R.layout.fragment_prize_history_main);
  }
}
