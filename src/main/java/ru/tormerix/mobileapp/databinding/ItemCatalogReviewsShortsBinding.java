/*
 * Binds a short review item whose LinearLayout root holds a date text, a name text and an image.
 * inflate builds the layout and passes its root to bind. bind resolves the three child ids in
 * order, throws for the first missing one, and otherwise builds the binding. rootLayout is not
 * looked up as a child: it is the root view itself.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemCatalogReviewsShortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView reviewImage;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCatalogReviewsShortsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView nameText, @NonNull ImageView reviewImage,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.reviewImage = reviewImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; adding the root to a container is left to the
   * caller.
   */
  @NonNull
  public static ItemCatalogReviewsShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogReviewsShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only provides layout params, and addView below attaches,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_reviews_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in a fixed order, so with several ids missing only the first in that
   * order is reported.
   */
  @NonNull
  public static ItemCatalogReviewsShortsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot fail as missing; it only requires the root to
      // be a LinearLayout, or it throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView and rootLayout are passed as the same object, which is why getRoot and rootLayout
      // return one view.
      return new ItemCatalogReviewsShortsBinding((LinearLayout) rootView, dateText, nameText,
          reviewImage, rootLayout);
    }
    // Example: if dateText exists but nameText does not, id holds R.id.nameText here and the
    // exception text names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
