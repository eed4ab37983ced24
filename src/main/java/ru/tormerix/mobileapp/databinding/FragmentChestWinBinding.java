/*
 * Gives typed, final references to the views of the fragment_chest_win layout, so screen code can
 * use them without its own id lookups. Both inflate overloads create the layout detached and then
 * pass its root to bind. bind looks up every required child by id, wraps the included prize card
 * in its own LayoutPrizeCardBinding and builds the holder. If any child is absent, bind throws
 * rather than returning a partial object. The root must be a ConstraintLayout, because bind casts
 * it to one.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.LeafsView;

public final class FragmentChestWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final MaterialTextView chestDescriptionText;

  @NonNull
  public final LottieAnimationView externalAnimationView;

  @NonNull
  public final MaterialButton hoorayButton;

  @NonNull
  public final LottieAnimationView internalAnimationView;

  @NonNull
  public final LottieAnimationView kitWinView;

  /**
   * The prize card is an included layout, so this field is a nested binding over its views rather
   * than a single view.
   */
  @NonNull
  public final LayoutPrizeCardBinding prizeCard;

  @NonNull
  public final LeafsView wonTitleText;

  private FragmentChestWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline,
      @NonNull MaterialTextView chestDescriptionText,
      @NonNull LottieAnimationView externalAnimationView, @NonNull MaterialButton hoorayButton,
      @NonNull LottieAnimationView internalAnimationView,
      @NonNull LottieAnimationView kitWinView, @NonNull LayoutPrizeCardBinding prizeCard,
      @NonNull LeafsView wonTitleText) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.chestDescriptionText = chestDescriptionText;
    this.externalAnimationView = externalAnimationView;
    this.hoorayButton = hoorayButton;
    this.internalAnimationView = internalAnimationView;
    this.kitWinView = kitWinView;
    this.prizeCard = prizeCard;
    this.wonTitleText = wonTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChestWinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out against a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChestWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand below, so bind gets
    // this layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_chest_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChestWinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the error names the first missing view and later ones
      // are not checked.
      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.chestDescriptionText;
      MaterialTextView chestDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (chestDescriptionText == null) {
        break missingId;
      }

      id = R.id.externalAnimationView;
      LottieAnimationView externalAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (externalAnimationView == null) {
        break missingId;
      }

      id = R.id.hoorayButton;
      MaterialButton hoorayButton = ViewBindings.findChildViewById(rootView, id);
      if (hoorayButton == null) {
        break missingId;
      }

      id = R.id.internalAnimationView;
      LottieAnimationView internalAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (internalAnimationView == null) {
        break missingId;
      }

      id = R.id.kitWinView;
      LottieAnimationView kitWinView = ViewBindings.findChildViewById(rootView, id);
      if (kitWinView == null) {
        break missingId;
      }

      id = R.id.prizeCard;
      // Fetched as a plain View because only the include's root is needed here;
      // LayoutPrizeCardBinding.bind resolves its children.
      View prizeCard = ViewBindings.findChildViewById(rootView, id);
      if (prizeCard == null) {
        break missingId;
      }
      LayoutPrizeCardBinding binding_prizeCard = LayoutPrizeCardBinding.bind(prizeCard);

      id = R.id.wonTitleText;
      LeafsView wonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wonTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new FragmentChestWinBinding((ConstraintLayout) rootView, centerHorizontalGuideline,
          chestDescriptionText, externalAnimationView, hoorayButton, internalAnimationView,
          kitWinView, binding_prizeCard, wonTitleText);
    }
    // Turns the numeric id kept from the failed step into its resource name, for example
    // package:id/hoorayButton when the button is absent, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
