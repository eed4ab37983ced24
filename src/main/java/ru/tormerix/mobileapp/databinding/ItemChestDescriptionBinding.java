/*
 * Binds the item_chest_description layout: a ConstraintLayout root holding a MaterialTextView for
 * the description and an ImageView. Callers either inflate a fresh tree, which goes straight to
 * bind, or bind a tree they already have. Both paths end in the same lookups and the same
 * exception when a view is missing.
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

public final class ItemChestDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chestDescriptionText;

  @NonNull
  public final ImageView chestKitImage;

  private ItemChestDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chestDescriptionText, @NonNull ImageView chestKitImage) {
    this.rootView = rootView;
    this.chestDescriptionText = chestDescriptionText;
    this.chestKitImage = chestKitImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemChestDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chest_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw below while id still
    // holds the id that was not found; reaching the return means both children exist.
    missingId: {
      id = R.id.chestDescriptionText;
      MaterialTextView chestDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (chestDescriptionText == null) {
        break missingId;
      }

      id = R.id.chestKitImage;
      ImageView chestKitImage = ViewBindings.findChildViewById(rootView, id);
      if (chestKitImage == null) {
        break missingId;
      }

      return new ItemChestDescriptionBinding((ConstraintLayout) rootView, chestDescriptionText,
          chestKitImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
