/*
 * Binds the product rating item: bind finds the rating bar, then the responses text, beneath the
 * root and wraps them with the LinearLayout root. The inflate forms create the layout detached and
 * pass it to bind. The first missing view stops the lookups and is named in a
 * NullPointerException.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * Binding for item_about_product_rating: a LinearLayout root with ratingBar and textResponses.
 */
public final class ItemAboutProductRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textResponses;

  private ItemAboutProductRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar, @NonNull TextView textResponses) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textResponses = textResponses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. The view is attached to
    // parent only afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_about_product_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductRatingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textResponses;
      TextView textResponses = ViewBindings.findChildViewById(rootView, id);
      if (textResponses == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast fails if the layout root is not a
      // LinearLayout.
      return new ItemAboutProductRatingBinding((LinearLayout) rootView, ratingBar, textResponses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
