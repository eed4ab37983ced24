/*
 * Data binding base of the wallet screen: typed references to its views and the bindable
 * WalletViewModel. FragmentWalletBindingImpl fills the fields and follows the view model's content
 * state; the factories delegate to the data binding library with R.layout.fragment_wallet.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.WalletActionCardView;
import ru.tormerix.mobileapp.presentation.common.views.WalletButtonView;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.wallet.WalletViewModel;

/**
 * Abstract base for the wallet screen's data binding. The constructor fills the final view fields
 * once, and mViewModel is the single bindable variable, which the concrete subclass sets through
 * setViewModel.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final WalletActionCardView addProductWalletActionCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final WalletActionCardView makeReviewWalletActionCard;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final WalletButtonView walletButton;

  @NonNull
  public final MaterialTextView walletTitleText;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments arrive already found in the inflated layout.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WalletActionCardView addProductWalletActionCard, ConstraintLayout contentLayout,
      ErrorView errorView, WalletActionCardView makeReviewWalletActionCard,
      AppProgressView progressView, WalletButtonView walletButton,
      MaterialTextView walletTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductWalletActionCard = addProductWalletActionCard;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.makeReviewWalletActionCard = makeReviewWalletActionCard;
    this.progressView = progressView;
    this.walletButton = walletButton;
    this.walletTitleText = walletTitleText;
  }

  /**
   * Implemented by the concrete binding; a null view model is allowed.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the component set once for the whole
    // app, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wallet and returns the binding class the library
    // maps to that layout, hence the type argument rather than a cast.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; a view from any other layout does
    // not yield a FragmentWalletBinding.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
