/*
 * Binds a small review item: a LinearLayout root holding a date text, an image and a title text.
 * inflate builds the layout and passes its root to bind. bind resolves the three ids in order and
 * throws, naming the first missing one, if any lookup comes back empty.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemCatalogReviewsOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView reviewDateText;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final MaterialTextView reviewTitleText;

  private ItemCatalogReviewsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView reviewDateText, @NonNull ImageView reviewImage,
      @NonNull MaterialTextView reviewTitleText) {
    this.rootView = rootView;
    this.reviewDateText = reviewDateText;
    this.reviewImage = reviewImage;
    this.reviewTitleText = reviewTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller is left to add getRoot where it belongs.
   */
  @NonNull
  public static ItemCatalogReviewsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogReviewsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. parent only supplies layout params, and the addView
    // below attaches, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_catalog_reviews_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view. For example, if reviewImage and reviewTitleText are both
   * absent, the message names reviewImage.
   */
  @NonNull
  public static ItemCatalogReviewsOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reviewDateText;
      // The date and title are MaterialTextView fields, so a plain TextView with these ids fails
      // the assignment with ClassCastException.
      MaterialTextView reviewDateText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateText == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.reviewTitleText;
      MaterialTextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      // Only runs when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemCatalogReviewsOtherBinding((LinearLayout) rootView, reviewDateText, reviewImage,
          reviewTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
