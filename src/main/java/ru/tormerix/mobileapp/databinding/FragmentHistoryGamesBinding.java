/*
 * Gives typed access to the views of the fragment_history_games layout, which are an empty-list
 * view, an error view, the games RecyclerView and a progress view, plus a bindable
 * HistoryGamesViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that one layout id. The bind overloads wrap a view that is already inflated and use the same id.
 * Callers that pass no component get DataBindingUtil's default one. The view fields are fixed at
 * construction, and only the model reference is non-final.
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

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

public abstract class FragmentHistoryGamesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView gamesRecycler;

  @NonNull
  public final AppProgressView progressView;

  @Bindable
  protected HistoryGamesViewModel mViewModel;

  protected FragmentHistoryGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView emptyView, ErrorView errorView, RecyclerView gamesRecycler,
      AppProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.gamesRecycler = gamesRecycler;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable HistoryGamesViewModel viewModel);

  @Nullable
  public HistoryGamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryGamesBinding>inflateInternal(inflater, R.layout.fragment_history_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and any layout
    // params declared on its XML root element are not applied.
    return ViewDataBinding.<FragmentHistoryGamesBinding>inflateInternal(inflater, R.layout.fragment_history_games, null, false, component);
  }

  public static FragmentHistoryGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryGamesBinding)bind(component, view, R.layout.fragment_history_games);
  }
}
