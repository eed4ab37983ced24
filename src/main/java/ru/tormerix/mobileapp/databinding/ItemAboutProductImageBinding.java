/*
 * Gives typed access to three image views in the item_about_product_image layout, whose root is a
 * ConstraintLayout. inflate builds the views without attaching them, adds them to the parent if
 * asked, and then calls bind. bind looks up img3dVisualization, imgCatalog and imgFavorite in that
 * order, so the returned binding always holds all three.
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

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img3dVisualization;

  @NonNull
  public final ImageView imgCatalog;

  @NonNull
  public final ImageView imgFavorite;

  private ItemAboutProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img3dVisualization, @NonNull ImageView imgCatalog,
      @NonNull ImageView imgFavorite) {
    this.rootView = rootView;
    this.img3dVisualization = img3dVisualization;
    this.imgCatalog = imgCatalog;
    this.imgFavorite = imgFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attach false; the root is added below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the id of the first
    // missing image for the error message.
    missingId: {
      id = R.id.img3dVisualization;
      ImageView img3dVisualization = ViewBindings.findChildViewById(rootView, id);
      if (img3dVisualization == null) {
        break missingId;
      }

      id = R.id.imgCatalog;
      ImageView imgCatalog = ViewBindings.findChildViewById(rootView, id);
      if (imgCatalog == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemAboutProductImageBinding((ConstraintLayout) rootView, img3dVisualization,
          imgCatalog, imgFavorite);
    }
    // Converts the missing id to its resource name and throws, so callers never receive a binding
    // with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
