/*
 * Exposes the eight views of the fragment_no_prizes layout alongside a bindable NoPrizesViewModel.
 * The views are a next button, a content LinearLayout, an empty-history view, an error view, a
 * progress view, the products RecyclerView, and title and description texts. The static inflate
 * methods reach ViewDataBinding.inflateInternal with R.layout.fragment_no_prizes. Some get there
 * through overloads that fill in DataBindingUtil's default component, and the deprecated ones that
 * accept a component go there directly. bind wraps a view that is already inflated. Views are
 * fixed at construction, and the model reference is the only field that can change.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyHistoryView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

public abstract class FragmentNoPrizesBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabNext;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EmptyHistoryView layoutEmpty;

  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final AppProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected NoPrizesViewModel mViewModel;

  /**
   * The superclass receives the binding component, the root and the local field count. The views
   * follow in alphabetical order of their fields, and each is stored unchanged.
   */
  protected FragmentNoPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabNext, LinearLayout layoutContent,
      EmptyHistoryView layoutEmpty, ErrorView layoutError, AppProgressView progressBar,
      RecyclerView recyclerProducts, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNext = fabNext;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.recyclerProducts = recyclerProducts;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable NoPrizesViewModel viewModel);

  @Nullable
  public NoPrizesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentNoPrizesBinding>inflateInternal(inflater, R.layout.fragment_no_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and its XML layout params are not applied.
    return ViewDataBinding.<FragmentNoPrizesBinding>inflateInternal(inflater, R.layout.fragment_no_prizes, null, false, component);
  }

  public static FragmentNoPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentNoPrizesBinding)bind(component, view, R.layout.fragment_no_prizes);
  }
}
