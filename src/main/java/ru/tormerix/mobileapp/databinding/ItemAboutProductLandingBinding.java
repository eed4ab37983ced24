/*
 * Gives typed access to the item_about_product_landing layout: a FrameLayout root holding one
 * image. bind looks up only imgLanding; layoutLanding is the root itself, so it and getRoot return
 * the same view.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLanding;

  @NonNull
  public final FrameLayout layoutLanding;

  private ItemAboutProductLandingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLanding, @NonNull FrameLayout layoutLanding) {
    this.rootView = rootView;
    this.imgLanding = imgLanding;
    this.layoutLanding = layoutLanding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_about_product_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductLandingBinding bind(@NonNull View rootView) {
    int id;
    // Only the image is looked up by id, so it is the only view that can make bind throw.
    missingId: {
      id = R.id.imgLanding;
      ImageView imgLanding = ViewBindings.findChildViewById(rootView, id);
      if (imgLanding == null) {
        break missingId;
      }

      // The root is reused as layoutLanding rather than found by id; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutLanding = (FrameLayout) rootView;

      return new ItemAboutProductLandingBinding((FrameLayout) rootView, imgLanding, layoutLanding);
    }
    // Reached only when imgLanding is missing; the resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
