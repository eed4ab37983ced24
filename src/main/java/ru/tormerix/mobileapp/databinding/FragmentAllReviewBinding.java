/*
 * Binds the all-reviews screen layout, whose root is a LinearLayout, to typed fields so callers
 * can reach its views without calling findViewById. Both inflate overloads lead to bind, and bind
 * is the only place that builds an instance. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. Once the object exists, every field is non-null
 * and stays tied to the same inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

/**
 * Holds the views of one inflation of the layout; to get fresh views, call inflate again.
 */
public final class FragmentAllReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppProgressView appProgressView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final StateViewGroup contentStateView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so code that needs a toolbar-specific API must cast it first.
   */
  @NonNull
  public final View toolbar;

  private FragmentAllReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppProgressView appProgressView, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout contentGroup, @NonNull StateViewGroup contentStateView,
      @NonNull ErrorView errorView, @NonNull RecyclerView reviewsRecycler,
      @NonNull LinearLayout rootLayout, @NonNull TextView showAllText, @NonNull TextView titleText,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.appProgressView = appProgressView;
    this.closeImage = closeImage;
    this.contentGroup = contentGroup;
    this.contentStateView = contentStateView;
    this.errorView = errorView;
    this.reviewsRecycler = reviewsRecycler;
    this.rootLayout = rootLayout;
    this.showAllText = showAllText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_all_review, parent, false);
    // When attachToParent is true the caller must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the code after the block can name it; only a full pass reaches the return.
    missingId: {
      id = R.id.appProgressView;
      AppProgressView appProgressView = ViewBindings.findChildViewById(rootView, id);
      if (appProgressView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentStateView;
      StateViewGroup contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.reviewsRecycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      // Takes the root itself with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.showAllText;
      TextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAllReviewBinding((LinearLayout) rootView, appProgressView, closeImage,
          contentGroup, contentStateView, errorView, reviewsRecycler, rootLayout, showAllText,
          titleText, toolbar);
    }
    // Turns the failing id into its resource name in package:type/entry form, for example
    // ru.tormerix.mobileapp:id/titleText, so the exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
