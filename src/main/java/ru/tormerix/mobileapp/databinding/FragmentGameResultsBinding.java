/*
 * Holds typed handles for the fragment_game_results layout: a chest indicator, a ViewPager2 of
 * chest results, a content frame, and error and progress views, plus a slot for a
 * GameResultsViewModel. The class is abstract; a subclass supplies setViewModel. The static
 * inflate and bind methods go through ViewDataBinding with this layout id, and ViewDataBinding
 * creates the concrete binding. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ChestIndicator;
import ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

public abstract class FragmentGameResultsBinding extends ViewDataBinding {
  @NonNull
  public final ChestIndicator chestIndicator;

  @NonNull
  public final ViewPager2 chestResultViewPager;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppProgressView progressView;

  /**
   * getViewModel returns this field, and it stays null until something assigns it.
   */
  @Bindable
  protected GameResultsViewModel mViewModel;

  protected FragmentGameResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChestIndicator chestIndicator, ViewPager2 chestResultViewPager, FrameLayout contentLayout,
      ErrorView errorView, AppProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chestIndicator = chestIndicator;
    this.chestResultViewPager = chestResultViewPager;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.progressView = progressView;
  }

  /**
   * Implemented by the concrete binding for this layout. The annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable GameResultsViewModel viewModel);

  @Nullable
  public GameResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_game_results under root, attaches it only when attachToRoot is
    // true, and returns the binding that ViewDataBinding builds for it.
    return ViewDataBinding.<FragmentGameResultsBinding>inflateInternal(inflater, R.layout.fragment_game_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached to any view
    // group.
    return ViewDataBinding.<FragmentGameResultsBinding>inflateInternal(inflater, R.layout.fragment_game_results, null, false, component);
  }

  public static FragmentGameResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // class.
    return (FragmentGameResultsBinding)bind(component, view, R.layout.fragment_game_results);
  }
}
