/*
 * Binds a product card for a grid: a MaterialCardView root holding product and favorite images,
 * name and price texts, a RatingView, and three ConstraintLayout helpers (a Barrier and two
 * Groups). bind resolves all twelve children in field order and stops at the first absent one. A
 * layout missing several views therefore reports only the earliest in that order. Every field is
 * set once in the private constructor, so an instance always refers to one fully resolved card.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.RatingView;

public final class ItemSimilarGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that lines up with the outer edge of the views it
   * references. It is still a View with an id, so findChildViewById returns it like any other
   * child.
   */
  @NonNull
  public final Barrier barrierPrice;

  /**
   * A Group applies its visibility to every view it references. Hiding the group hides that whole
   * set, even though the views themselves are bound separately below.
   */
  @NonNull
  public final Group groupPriceOld;

  @NonNull
  public final Group groupResponses;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgPriceOld;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNoResponses;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOld;

  @NonNull
  public final TextView textResponses;

  @NonNull
  public final RatingView viewRating;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views that have
   * already been checked as non-null.
   */
  private ItemSimilarGridBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrierPrice,
      @NonNull Group groupPriceOld, @NonNull Group groupResponses, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgPriceOld, @NonNull ImageView imgProduct, @NonNull TextView textName,
      @NonNull TextView textNoResponses, @NonNull TextView textPrice,
      @NonNull TextView textPriceOld, @NonNull TextView textResponses,
      @NonNull RatingView viewRating) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.groupPriceOld = groupPriceOld;
    this.groupResponses = groupResponses;
    this.imgFavorite = imgFavorite;
    this.imgPriceOld = imgPriceOld;
    this.imgProduct = imgProduct;
    this.textName = textName;
    this.textNoResponses = textNoResponses;
    this.textPrice = textPrice;
    this.textPriceOld = textPriceOld;
    this.textResponses = textResponses;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to the parent only when attachToParent is true. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_similar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSimilarGridBinding.bind(root);
  }

  @NonNull
  public static ItemSimilarGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block, so later views are never
    // searched. With barrierPrice present and groupPriceOld absent, id is left at
    // R.id.groupPriceOld, and the thrown message names that resource rather than any later one.
    missingId: {
      id = R.id.barrierPrice;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.groupPriceOld;
      Group groupPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceOld == null) {
        break missingId;
      }

      id = R.id.groupResponses;
      Group groupResponses = ViewBindings.findChildViewById(rootView, id);
      if (groupResponses == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgPriceOld;
      ImageView imgPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceOld == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNoResponses;
      TextView textNoResponses = ViewBindings.findChildViewById(rootView, id);
      if (textNoResponses == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceOld;
      TextView textPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOld == null) {
        break missingId;
      }

      id = R.id.textResponses;
      TextView textResponses = ViewBindings.findChildViewById(rootView, id);
      if (textResponses == null) {
        break missingId;
      }

      id = R.id.viewRating;
      // findChildViewById returns a generic type. If the view under this id were not a RatingView,
      // the assignment would throw ClassCastException instead of reaching the null check.
      RatingView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The card root is cast only after all twelve lookups pass; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new ItemSimilarGridBinding((MaterialCardView) rootView, barrierPrice, groupPriceOld,
          groupResponses, imgFavorite, imgPriceOld, imgProduct, textName, textNoResponses,
          textPrice, textPriceOld, textResponses, viewRating);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
