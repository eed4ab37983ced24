/*
 * Binds the view_rating layout: a ConstraintLayout root with a star ImageView and a rating
 * TextView. Both inflate overloads create the tree and delegate to bind. bind finds the two
 * children in order and stops at the first absent one, throwing with its resource name. Otherwise
 * it returns a binding whose fields never change.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textRating;

  private ViewRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imgStar,
      @NonNull TextView textRating) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgStar = imgStar;
    this.textRating = textRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The explicit addView below does that only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Despite its name, frameLayout is the root cast to ConstraintLayout, so it and getRoot()
      // are one object. A root of another type throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      return new ViewRatingBinding((ConstraintLayout) rootView, frameLayout, imgStar, textRating);
    }
    // Reached only by a break, with id holding the child that was not found, e.g. R.id.textRating
    // when only the star was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
