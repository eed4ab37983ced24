/*
 * Binds the item_catalog_specification layout: a DotSpacingView plus two text views under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes it to bind, which
 * resolves all three children by id in a fixed order and fails on the first one that is absent.
 * The resulting object only holds references; it keeps no other state, and its fields never change
 * after construction.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.DotSpacingView;

public final class ItemCatalogSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotSpacingView lines;

  @NonNull
  public final TextView textCatalogDetail;

  @NonNull
  public final TextView textCatalogDetailDescription;

  private ItemCatalogSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotSpacingView lines, @NonNull TextView textCatalogDetail,
      @NonNull TextView textCatalogDetailDescription) {
    this.rootView = rootView;
    this.lines = lines;
    this.textCatalogDetail = textCatalogDetail;
    this.textCatalogDetailDescription = textCatalogDetailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout parameters;
    // attaching, when asked for, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_catalog_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported when several are missing: lines is checked
    // first, then the two text views.
    missingId: {
      id = R.id.lines;
      DotSpacingView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.textCatalogDetail;
      TextView textCatalogDetail = ViewBindings.findChildViewById(rootView, id);
      if (textCatalogDetail == null) {
        break missingId;
      }

      id = R.id.textCatalogDetailDescription;
      TextView textCatalogDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCatalogDetailDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException, after all the children were already found.
      return new ItemCatalogSpecificationBinding((ConstraintLayout) rootView, lines,
          textCatalogDetail, textCatalogDetailDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
