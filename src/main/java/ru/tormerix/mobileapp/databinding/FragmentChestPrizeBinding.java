/*
 * Holds typed references to the views of the chest-prize screen layout and the ChestPrizeViewModel
 * bound to it, on top of the data binding base class. Instances come from the static inflate or
 * bind factories, which hand the layout resource to ViewDataBinding so that a concrete subclass is
 * built. The constructor then stores each view once. The view model is written through the
 * abstract setViewModel and read through getViewModel, and both go through mViewModel.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

public abstract class FragmentChestPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialButton openChestButton;

  @NonNull
  public final PlayerView playerView;

  /**
   * Unlike every other view field, this included card binding is marked nullable, so callers must
   * check it before touching its views.
   */
  @Nullable
  public final LayoutPrizeCardBinding prizeCard;

  @NonNull
  public final MaterialTextView prizeInChestText;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final ErrorView viewError;

  @Bindable
  protected ChestPrizeViewModel mViewModel;

  protected FragmentChestPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chestImage, ConstraintLayout layoutContent, MaterialButton openChestButton,
      PlayerView playerView, LayoutPrizeCardBinding prizeCard, MaterialTextView prizeInChestText,
      AppProgressView progressView, ErrorView viewError) {
    // The base class receives the root view and the number of observable fields the layout tracks
    // before the child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chestImage = chestImage;
    this.layoutContent = layoutContent;
    this.openChestButton = openChestButton;
    this.playerView = playerView;
    this.prizeCard = prizeCard;
    this.prizeInChestText = prizeInChestText;
    this.progressView = progressView;
    this.viewError = viewError;
  }

  /**
   * Left abstract; the concrete binding created through inflateInternal or bind supplies the body.
   */
  public abstract void setViewModel(@Nullable ChestPrizeViewModel viewModel);

  @Nullable
  public ChestPrizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChestPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was set
    // beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChestPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentChestPrizeBinding>inflateInternal(inflater, R.layout.fragment_chest_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChestPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChestPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentChestPrizeBinding>inflateInternal(inflater, R.layout.fragment_chest_prize, null, false, component);
  }

  public static FragmentChestPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChestPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast relies on
    // that id mapping to a subclass of this class.
    return (FragmentChestPrizeBinding)bind(component, view, R.layout.fragment_chest_prize);
  }
}
