/*
 * Binds the fragment_chest_details layout to typed view fields and to a ChestDetailsViewModel.
 * Instances come from the static inflate overloads or from bind on an existing view. Each route
 * resolves the same layout id through ViewDataBinding. The prize card is exposed as its own nested
 * LayoutPrizeCardBinding rather than as a plain view. After creation, setViewModel supplies the
 * model, and the concrete subclass applies it to the buttons, texts, counter, progress and error
 * views.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ChestCounterView;
import ru.tormerix.mobileapp.presentation.common.views.WalletButtonView;
import ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

@SuppressWarnings("unchecked")
public abstract class FragmentChestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buyChestButton;

  @NonNull
  public final ChestCounterView chestCounterView;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final MaterialTextView chestQuantityText;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * This is a child binding for an included layout, so its own views are reached through it rather
   * than directly from this class.
   */
  @NonNull
  public final LayoutPrizeCardBinding prizeCard;

  @NonNull
  public final MaterialTextView prizeQuantityText;

  @NonNull
  public final MaterialTextView prizeQuantityTitleText;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final MaterialTextView restoreCoinsText;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final WalletButtonView walletButton;

  /**
   * getViewModel returns this field unchanged. It is null until a model is assigned.
   */
  @Bindable
  protected ChestDetailsViewModel mViewModel;

  protected FragmentChestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyChestButton, ChestCounterView chestCounterView, ImageView chestImage,
      MaterialTextView chestQuantityText, ConstraintLayout layoutContent,
      LayoutPrizeCardBinding prizeCard, MaterialTextView prizeQuantityText,
      MaterialTextView prizeQuantityTitleText, AppProgressView progressView,
      MaterialTextView restoreCoinsText, ErrorView viewError, WalletButtonView walletButton) {
    // The base class is given the component, the root and the number of observed local fields. All
    // twelve view and child-binding references are then kept in final fields for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyChestButton = buyChestButton;
    this.chestCounterView = chestCounterView;
    this.chestImage = chestImage;
    this.chestQuantityText = chestQuantityText;
    this.layoutContent = layoutContent;
    this.prizeCard = prizeCard;
    this.prizeQuantityText = prizeQuantityText;
    this.prizeQuantityTitleText = prizeQuantityTitleText;
    this.progressView = progressView;
    this.restoreCoinsText = restoreCoinsText;
    this.viewError = viewError;
    this.walletButton = walletButton;
  }

  /**
   * The concrete binding implements this to store the model and refresh the dependent views. It
   * accepts null.
   */
  public abstract void setViewModel(@Nullable ChestDetailsViewModel viewModel);

  @Nullable
  public ChestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the choice of parent
    // and attachment stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns it already typed
    // as this binding.
    return ViewDataBinding.<FragmentChestDetailsBinding>inflateInternal(inflater, R.layout.fragment_chest_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentChestDetailsBinding>inflateInternal(inflater, R.layout.fragment_chest_details, null, false, component);
  }

  public static FragmentChestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for this
    // layout id.
    return (FragmentChestDetailsBinding)bind(component, view, R.layout.fragment_chest_details);
  }
}
