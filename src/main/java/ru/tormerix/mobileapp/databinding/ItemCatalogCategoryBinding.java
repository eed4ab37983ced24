/*
 * Binds item_catalog_category, a ConstraintLayout root containing an ImageView, a TextView and a
 * plain View, all located by id. Whether the root comes from inflate or from the caller, bind
 * resolves imgNext, textCatalogCategory and viewSeparator in turn. It constructs the binding only
 * when all three exist; if one is not found, it raises a NullPointerException carrying that
 * child's resource name.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView textCatalogCategory;

  @NonNull
  public final View viewSeparator;

  private ItemCatalogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView textCatalogCategory,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.textCatalogCategory = textCatalogCategory;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the addView below does the attaching, so bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still naming it, and later children
    // are not searched.
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.textCatalogCategory;
      TextView textCatalogCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCatalogCategory == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Typed as View, so any view class at this id is accepted without a cast failure.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemCatalogCategoryBinding((ConstraintLayout) rootView, imgNext,
          textCatalogCategory, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
