/*
 * Binds a layout whose root is a single ImageView, exposing that view both as the binding root and
 * as reviewImage. Both inflate overloads end in bind, and bind can also wrap an existing view, so
 * one ImageView instance fills both fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

/**
 * A view binding class for the layout file `res/layout/item_catalog_reviews_instagram.xml`.
 */
public final class ItemCatalogReviewsInstagramBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView reviewImage;

  private ItemCatalogReviewsInstagramBinding(ImageView rootView, ImageView reviewImage) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogReviewsInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogReviewsInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view the parent's layout params;
    // any attaching happens below.
    View root = inflater.inflate(R.layout.item_catalog_reviews_instagram, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogReviewsInstagramBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the image itself, so a view that is not an ImageView fails here with
    // ClassCastException.
    ImageView reviewImage = (ImageView) rootView;
    return new ItemCatalogReviewsInstagramBinding(reviewImage, reviewImage);
  }
}
