/*
 * Builds or wraps the toolbar with a back icon, a back label and a centered title, exposing
 * backImage, backTitle, textTitle and linearLayout. inflate creates the tree from the layout
 * resource and hands it to bind, which finds the three children by id before calling the private
 * constructor. linearLayout is not looked up. It is the root ConstraintLayout itself, so it and
 * getRoot return the same object.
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

public final class ViewToolbarTitleWithBackTextCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialTextView backTitle;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewToolbarTitleWithBackTextCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull MaterialTextView backTitle,
      @NonNull ConstraintLayout linearLayout, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backTitle = backTitle;
    this.linearLayout = linearLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTitleWithBackTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTitleWithBackTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation leaves attachment to the flag below, so parent only supplies layout
    // params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_title_with_back_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTitleWithBackTextCenterBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // Checks run backImage, backTitle, then textTitle, with id set before each, so the message
    // names the first missing view. If only textTitle is absent, it is the one reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backTitle;
      MaterialTextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewToolbarTitleWithBackTextCenterBinding((ConstraintLayout) rootView, backImage,
          backTitle, linearLayout, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
