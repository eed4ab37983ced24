/*
 * Binds the reviews-by-network section: a ConstraintLayout root with a RecyclerView and two text
 * views. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * returns a holder or throws a NullPointerException naming the first missing id. The root is
 * exposed twice, privately through getRoot and publicly as rootLayout, and both refer to the same
 * object.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemReviewsByNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Not a separate child: bind fills this with the root view itself, cast rather than searched
   * for, so it is never missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final TextView titleText;

  private ItemReviewsByNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewsRecycler, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView showAllText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.reviewsRecycler = reviewsRecycler;
    this.rootLayout = rootLayout;
    this.showAllText = showAllText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsByNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsByNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params. Attaching happens below, and
    // only when asked for; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_reviews_by_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemReviewsByNetworkBinding.bind(root);
  }

  @NonNull
  public static ItemReviewsByNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reviewsRecycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      // This step does not update id, because nothing is searched here and nothing can fail. If a
      // later lookup fails, id still names that failing view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The first and third arguments are the same cast root, which is why getRoot() and
      // rootLayout return one object.
      return new ItemReviewsByNetworkBinding((ConstraintLayout) rootView, reviewsRecycler,
          rootLayout, showAllText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
