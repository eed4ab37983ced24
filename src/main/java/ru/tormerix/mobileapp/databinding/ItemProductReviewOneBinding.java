/*
 * Wraps the item_product_review_one layout, whose root is a ProductReviewCardView; viewCardReview
 * and getRoot return that same root. Apart from the layout it inflates, it matches
 * ItemProductReviewMultipleBinding, so both rows give callers the same view type.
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

public final class ItemProductReviewOneBinding implements ViewBinding {
  @NonNull
  private final ProductReviewCardView rootView;

  @NonNull
  public final ProductReviewCardView viewCardReview;

  private ItemProductReviewOneBinding(@NonNull ProductReviewCardView rootView,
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
  public static ItemProductReviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens in the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_review_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, so the only possible failures are a null root or a root that is
    // not a ProductReviewCardView.
    ProductReviewCardView viewCardReview = (ProductReviewCardView) rootView;

    return new ItemProductReviewOneBinding((ProductReviewCardView) rootView, viewCardReview);
  }
}
