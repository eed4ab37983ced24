/*
 * Binds the item_category_grid layout, whose root is a MaterialCardView holding a category image
 * and a name text. inflate creates the card from the layout and delegates to bind, which checks
 * the two children by id and throws if either is absent. The card is exposed both through getRoot
 * and through the public cardRoot field.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;

public final class ItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView textName;

  private ItemCategoryGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull ImageView imgCategory,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imgCategory = imgCategory;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException before missing children are considered; cardRoot and rootView end up as
    // the same object.
    MaterialCardView cardRoot = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemCategoryGridBinding((MaterialCardView) rootView, cardRoot, imgCategory,
          textName);
    }
    // Converts the numeric id left by the break into its resource name, for example
    // ru.tormerix.mobileapp:id/textName when only the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
