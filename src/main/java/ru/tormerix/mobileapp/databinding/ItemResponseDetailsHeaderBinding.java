/*
 * Holds the author name, RatingBar and shop image of the header laid out in
 * R.layout.item_response_details_header, under a ConstraintLayout root. Either inflate overload
 * feeds the new view to bind, and bind can also wrap a header inflated by other means. bind checks
 * the three children in turn and only then builds the holder, whose fields never change
 * afterwards.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemResponseDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView authorNameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView shopImage;

  private ItemResponseDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView authorNameText, @NonNull RatingBar ratingBar,
      @NonNull ImageView shopImage) {
    this.rootView = rootView;
    this.authorNameText = authorNameText;
    this.ratingBar = ratingBar;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned header is detached and its root has no
    // LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_response_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; with authorNameText and ratingBar present but shopImage
    // absent, for example, control leaves the block with id equal to R.id.shopImage.
    missingId: {
      id = R.id.authorNameText;
      MaterialTextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, after all three children have been found.
      return new ItemResponseDetailsHeaderBinding((ConstraintLayout) rootView, authorNameText,
          ratingBar, shopImage);
    }
    // The exception is a NullPointerException whose message ends with the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
