/*
 * Binds a prize card: a MaterialCardView root with a product image, a status text and a title
 * text. Callers either inflate the layout, optionally under a parent, or bind an existing view.
 * Both paths end in bind, which returns the holder only when all three children exist and
 * otherwise throws naming the first one missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;

public final class ItemUserPrizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind, after every argument has been checked as non-null.
   */
  private ItemUserPrizeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgProduct,
      @NonNull TextView textStatus, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, but a given parent still sets its layout params. The
    // addView call on the next lines is the only attachment.
    View root = inflater.inflate(R.layout.item_user_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemUserPrizeBinding.bind(root);
  }

  @NonNull
  public static ItemUserPrizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If imgProduct is absent, id stays R.id.imgProduct,
    // textStatus and textTitle are not searched, and the message names imgProduct.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the lookups.
      return new ItemUserPrizeBinding((MaterialCardView) rootView, imgProduct, textStatus,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
