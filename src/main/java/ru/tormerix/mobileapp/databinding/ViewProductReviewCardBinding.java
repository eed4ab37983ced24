/*
 * Binds the six views that view_product_review_card adds to a caller-supplied parent: a divider, a
 * product image, a card container, a FourReviewsView and two TextViews. The single inflate
 * overload attaches the layout's content to parent and then binds against parent. getRoot
 * therefore returns that parent, and lookups run over its descendants. bind checks the IDs in
 * alphabetical field order; the first one missing stops it and is named in the thrown exception.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.review.FourReviewsView;

public final class ViewProductReviewCardBinding implements ViewBinding {
  /**
   * Holds the view given to bind; through inflate this is the parent, not a newly created root.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View imgDivider;

  @NonNull
  public final ImageView imgProduct;

  /**
   * A nested ConstraintLayout within the bound tree; lookups search all descendants of the root,
   * so children inside it are found as well.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * A custom view class from the app's review package, found by ID and cast through the generic
   * lookup like the platform views.
   */
  @NonNull
  public final FourReviewsView reviews;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textTitle;

  private ViewProductReviewCardBinding(@NonNull View rootView, @NonNull View imgDivider,
      @NonNull ImageView imgProduct, @NonNull ConstraintLayout layoutCard,
      @NonNull FourReviewsView reviews, @NonNull TextView textProductName,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgDivider = imgDivider;
    this.imgProduct = imgProduct;
    this.layoutCard = layoutCard;
    this.reviews = reviews;
    this.textProductName = textProductName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a named exception, since the annotation is
    // not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent is what gets
    // bound next.
    inflater.inflate(R.layout.view_product_review_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductReviewCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imgDivider;
      View imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.reviews;
      // If the view under this ID is not a FourReviewsView, the assignment throws
      // ClassCastException instead of reaching the null check.
      FourReviewsView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Checked last: when both textProductName and textTitle are absent, only textProductName is
      // reported, because the lookups stop at the first gap.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains all six IDs can be bound.
      return new ViewProductReviewCardBinding(rootView, imgDivider, imgProduct, layoutCard, reviews,
          textProductName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
