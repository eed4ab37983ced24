/*
 * Wraps the review-target row, a ConstraintLayout root holding a coin image, a cost text and a
 * type image, in one object whose fields point straight at those three views. Both inflate
 * overloads end in bind, which looks up the children in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemReviewTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final MaterialTextView reviewCostText;

  @NonNull
  public final ImageView reviewTypeImage;

  private ItemReviewTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImage, @NonNull MaterialTextView reviewCostText,
      @NonNull ImageView reviewTypeImage) {
    this.rootView = rootView;
    this.coinImage = coinImage;
    this.reviewCostText = reviewCostText;
    this.reviewTypeImage = reviewTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast, so it is the root of the tree that the
    // three child fields were found in.
    return rootView;
  }

  @NonNull
  public static ItemReviewTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent can still
    // supply its layout params. Attaching is done on the next line. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_review_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemReviewTargetBinding.bind(root);
  }

  @NonNull
  public static ItemReviewTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coinImage;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.reviewCostText;
      MaterialTextView reviewCostText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCostText == null) {
        break missingId;
      }

      id = R.id.reviewTypeImage;
      ImageView reviewTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewTypeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout; that
      // check comes only after all three lookups have succeeded.
      return new ItemReviewTargetBinding((ConstraintLayout) rootView, coinImage, reviewCostText,
          reviewTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
