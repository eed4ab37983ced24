/*
 * Binds item_allreview_instagram, whose root is the ImageView reviewImage itself, so bind does no
 * lookups and only checks and casts the given view.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ItemAllreviewInstagramBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView reviewImage;

  private ItemAllreviewInstagramBinding(@NonNull ImageView rootView,
      @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllreviewInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllreviewInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_allreview_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllreviewInstagramBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // reviewImage and getRoot() return the same object; a root that is not an ImageView fails this
    // cast.
    ImageView reviewImage = (ImageView) rootView;

    return new ItemAllreviewInstagramBinding((ImageView) rootView, reviewImage);
  }
}
