/*
 * Declares the views of the fragment_play_game layout and a bindable PlayGameViewModel that
 * subclasses bind to them. Subclasses such as FragmentPlayGameBindingH740dpImpl pass the mapped
 * views to the constructor and implement setViewModel. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, so callers get the concrete binding matching the
 * inflated layout without naming it. The overloads that take a component are deprecated; the
 * others pass the default component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel;
import ru.tormerix.mobileapp.presentation.views.ProgressButtonView;

public abstract class FragmentPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButtonView btnAction;

  @NonNull
  public final ImageView imgPlatformLeft;

  @NonNull
  public final ImageView imgPlatformRight;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final LottieAnimationView imgSkater;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns it, and it is null until a view
   * model is set.
   */
  @Bindable
  protected PlayGameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed on to
   * ViewDataBinding.
   */
  protected FragmentPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButtonView btnAction, ImageView imgPlatformLeft, ImageView imgPlatformRight,
      ImageView imgPresent, LottieAnimationView imgSkater, ConstraintLayout layoutContainer,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgPlatformLeft = imgPlatformLeft;
    this.imgPlatformRight = imgPlatformRight;
    this.imgPresent = imgPresent;
    this.imgSkater = imgSkater;
    this.layoutContainer = layoutContainer;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable PlayGameViewModel viewModel);

  @Nullable
  public PlayGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step.
    return ViewDataBinding.<FragmentPlayGameBinding>inflateInternal(inflater, R.layout.fragment_play_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentPlayGameBinding>inflateInternal(inflater, R.layout.fragment_play_game, null, false, component);
  }

  @NonNull
  public static FragmentPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // fragment_play_game.
    return (FragmentPlayGameBinding)bind(component, view, R.layout.fragment_play_game);
  }
}
