/*
 * Inflates the view_review_status layout into a required parent and binds its status ImageView and
 * main TextView. The parent itself becomes the root. bind looks up both children under it in order
 * and throws naming the first one missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewReviewStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textMain;

  private ViewReviewStatusBinding(@NonNull View rootView, @NonNull ImageView imgStatus,
      @NonNull TextView textMain) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.textMain = textMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the annotation alone does not stop it at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the new views to it, which is why bind receives parent rather
    // than the inflated result.
    inflater.inflate(R.layout.view_review_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReviewStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.textMain;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      return new ViewReviewStatusBinding(rootView, imgStatus, textMain);
    }
    // id names the child that failed, e.g. R.id.textMain when imgStatus was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
