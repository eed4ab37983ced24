/*
 * Wraps the item_product_review_multiple layout, whose root is a ProductReviewCardView. That root
 * is exposed twice, through getRoot and through viewCardReview, because both fields hold the same
 * object. inflate creates the view, and bind checks and casts it without looking up any child ids.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.review.ProductReviewCardView;

public final class ItemProductReviewMultipleBinding implements ViewBinding {
  @NonNull
  private final ProductReviewCardView rootView;

  @NonNull
  public final ProductReviewCardView viewCardReview;

  private ItemProductReviewMultipleBinding(@NonNull ProductReviewCardView rootView,
      @NonNull ProductReviewCardView viewCardReview) {
    this.rootView = rootView;
    this.viewCardReview = viewCardReview;
  }

  @Override
  @NonNull
  public ProductReviewCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the addView below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_review_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewMultipleBinding bind(@NonNull View rootView) {
    // Rejecting null here stops a binding from being built with null fields, since casting null
    // would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProductReviewCardView viewCardReview = (ProductReviewCardView) rootView;

    return new ItemProductReviewMultipleBinding((ProductReviewCardView) rootView, viewCardReview);
  }
}
