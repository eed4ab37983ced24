/*
 * Declares typed references to the wallet reviews layout views and a bindable
 * WalletReviewsViewModel, plus static factories that inflate or bind that layout. The factories
 * delegate to the data binding library with R.layout.fragment_wallet_reviews, which chooses the
 * concrete subclass, and then cast the result. The subclass supplies setViewModel and fills the
 * view fields through this constructor. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel;

/**
 * The view fields are final and set once in the constructor from the mapped views, so they keep
 * pointing at the same views for the life of the binding.
 */
public abstract class FragmentWalletReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout llToolbarProtection;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final RecyclerView reviewTypesRecycler;

  @NonNull
  public final ToolbarView toolbarView;

  @Bindable
  protected WalletReviewsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the implementation
   * passes 1, for the content state LiveData.
   */
  protected FragmentWalletReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, EmptyListView emptyView, ErrorView errorView,
      LinearLayout llToolbarProtection, RecyclerView productsRecycler, AppProgressView progressView,
      RecyclerView reviewTypesRecycler, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.llToolbarProtection = llToolbarProtection;
    this.productsRecycler = productsRecycler;
    this.progressView = progressView;
    this.reviewTypesRecycler = reviewTypesRecycler;
    this.toolbarView = toolbarView;
  }

  public abstract void setViewModel(@Nullable WalletReviewsViewModel viewModel);

  @Nullable
  public WalletReviewsViewModel getViewModel() {
    // Returns null until setViewModel has been called with a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds because this
    // layout id maps to a subclass of this type.
    return ViewDataBinding.<FragmentWalletReviewsBinding>inflateInternal(inflater, R.layout.fragment_wallet_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attach false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentWalletReviewsBinding>inflateInternal(inflater, R.layout.fragment_wallet_reviews, null, false, component);
  }

  public static FragmentWalletReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_wallet_reviews; the general bind returns
    // ViewDataBinding, hence the cast.
    return (FragmentWalletReviewsBinding)bind(component, view, R.layout.fragment_wallet_reviews);
  }
}
