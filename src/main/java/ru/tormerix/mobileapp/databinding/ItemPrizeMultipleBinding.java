/*
 * Binds a prize card from R.layout.item_prize_multiple that shows a name, a price and an image.
 * bind is the single place that builds an instance: it searches the card's descendants for each ID
 * and constructs the holder only when all three exist, otherwise it throws. The fields are final,
 * so one binding stays tied to one inflated card.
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

public final class ItemPrizeMultipleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final MaterialTextView prizeNameText;

  private ItemPrizeMultipleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView priceText, @NonNull ImageView prizeImage,
      @NonNull MaterialTextView prizeNameText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.prizeImage = prizeImage;
    this.prizeNameText = prizeNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still attaches the card when asked, while
    // the inflater returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_prize_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id still set to the view being
    // sought.
    missingId: {
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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

      return new ItemPrizeMultipleBinding((MaterialCardView) rootView, priceText, prizeImage,
          prizeNameText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
