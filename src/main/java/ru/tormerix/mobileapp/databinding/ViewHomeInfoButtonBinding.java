/*
 * Gives typed access to view_home_info_button: a LinearLayout root holding a MaterialCardView
 * card, two MaterialTextViews named title and description, and an ImageView named image. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind an existing tree. Both
 * paths end in bind, which resolves the four IDs in field order and builds the binding only when
 * all are found.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewHomeInfoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookups in bind search the whole subtree under rootView, so this view and the others need
   * not be direct children of the root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView title;

  private ViewHomeInfoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull MaterialTextView description,
      @NonNull ImageView image, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent-derived layout params; the caller must add getRoot
    // to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching, if requested, happens in the
    // next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeInfoButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Lookups are confined to rootView, so a common ID like image resolves only within this tree
      // even if other views on screen share it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        // Reaching this break means the first three lookups succeeded, so the reported name is for
        // title.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after every
      // lookup has succeeded.
      return new ViewHomeInfoButtonBinding((LinearLayout) rootView, card, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
