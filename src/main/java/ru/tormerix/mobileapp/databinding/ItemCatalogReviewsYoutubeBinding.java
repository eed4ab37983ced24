/*
 * Wraps one inflated item_catalog_reviews_youtube layout and exposes its date text, nickname text,
 * review image and root as typed fields. Either inflate overload builds the view tree and hands it
 * to bind, or a caller with an existing tree calls bind directly. bind looks up each child once,
 * so the fields stay fixed for the binding's life. The root view is held twice: privately for
 * getRoot and publicly as rootLayout.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.tormerix.mobileapp.R;

public final class ItemCatalogReviewsYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ShapeableImageView reviewImage;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemCatalogReviewsYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView nickNameText,
      @NonNull ShapeableImageView reviewImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nickNameText = nickNameText;
    this.reviewImage = reviewImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogReviewsYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogReviewsYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // params; the view is then added by hand, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_catalog_reviews_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogReviewsYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in lookup order, and the exception message below reports that view.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ShapeableImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemCatalogReviewsYoutubeBinding((ConstraintLayout) rootView, dateText,
          nickNameText, reviewImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
