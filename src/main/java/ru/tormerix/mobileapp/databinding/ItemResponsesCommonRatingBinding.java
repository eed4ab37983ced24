/*
 * Binds the rating summary laid out in R.layout.item_responses_common_rating: a LinearLayout
 * holding a response-count text and a RatingView. inflate creates the view, and bind resolves both
 * children by ID, failing with a NullPointerException that names the first missing one.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.RatingView;

public final class ItemResponsesCommonRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textResponsesCount;

  /**
   * Typed as the app's own RatingView, so the view under R.id.viewRating must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RatingView viewRating;

  private ItemResponsesCommonRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textResponsesCount, @NonNull RatingView viewRating) {
    this.rootView = rootView;
    this.textResponsesCount = textResponsesCount;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponsesCommonRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponsesCommonRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as this view, not the parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_responses_common_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponsesCommonRatingBinding bind(@NonNull View rootView) {
    int id;
    // textResponsesCount is looked up first, so if both children are missing the message names it.
    missingId: {
      id = R.id.textResponsesCount;
      MaterialTextView textResponsesCount = ViewBindings.findChildViewById(rootView, id);
      if (textResponsesCount == null) {
        break missingId;
      }

      id = R.id.viewRating;
      RatingView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ItemResponsesCommonRatingBinding((LinearLayout) rootView, textResponsesCount,
          viewRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
