/*
 * Binds item_allreview_youtube, a ConstraintLayout root with two TextViews and a Material
 * ShapeableImageView, and exposes the root a second time as rootLayout. inflate creates the view
 * tree and forwards its root to bind. bind finds dateText, nickNameText and reviewImage by id and
 * creates the binding only if each is present; otherwise it throws with the missing id's resource
 * name.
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

public final class ItemAllreviewYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ShapeableImageView reviewImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemAllreviewYoutubeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAllreviewYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllreviewYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and
    // addView handles attaching.
    View root = inflater.inflate(R.layout.item_allreview_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllreviewYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps to the error path, with id holding the first child not found in the order
    // dateText, nickNameText, reviewImage.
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
      // The variable's type fixes the expected class, so a plain ImageView at this id would fail
      // the cast.
      ShapeableImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // rootLayout and getRoot() return one object; this cast sits outside the id checks and
      // cannot trigger them.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemAllreviewYoutubeBinding((ConstraintLayout) rootView, dateText, nickNameText,
          reviewImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
