/*
 * Holds the views of a prize card from R.layout.item_prize_with_counter: price, count, image and
 * name. inflate creates the card and forwards it to bind. bind resolves the four children in the
 * order their fields are declared and returns a binding only when none is missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemPrizeWithCounterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView prizeCountText;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final MaterialTextView prizeNameText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPrizeWithCounterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView priceText, @NonNull MaterialTextView prizeCountText,
      @NonNull ImageView prizeImage, @NonNull MaterialTextView prizeNameText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.prizeCountText = prizeCountText;
    this.prizeImage = prizeImage;
    this.prizeNameText = prizeNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because attachToParent is not forwarded; for example
    // inflate(inflater, list, true) inflates using list for layout params, adds the card, then
    // binds it.
    View root = inflater.inflate(R.layout.item_prize_with_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeWithCounterBinding bind(@NonNull View rootView) {
    int id;
    // If prizeCountText is absent, the block exits with id set to R.id.prizeCountText, and
    // prizeImage and prizeNameText are never searched.
    missingId: {
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.prizeCountText;
      MaterialTextView prizeCountText = ViewBindings.findChildViewById(rootView, id);
      if (prizeCountText == null) {
        break missingId;
      }

      id = R.id.prizeImage;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.prizeNameText;
      MaterialTextView prizeNameText = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameText == null) {
        break missingId;
      }

      return new ItemPrizeWithCounterBinding((MaterialCardView) rootView, priceText,
          prizeCountText, prizeImage, prizeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
