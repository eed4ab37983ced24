/*
 * Offers a typed handle to the review dialog layout, whose root is a single FrameLayout exposed
 * both through getRoot and as the container field; inflate builds the view and passes it to bind.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ActivityReviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityReviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root is always the layout's own
    // FrameLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDialogBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the container, so both fields reference one view; a non-FrameLayout root
    // throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityReviewDialogBinding((FrameLayout) rootView, container);
  }
}
