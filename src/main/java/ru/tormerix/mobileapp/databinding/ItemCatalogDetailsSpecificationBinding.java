/*
 * Wraps an inflated specification row and exposes its two text views as final fields, so callers
 * don't repeat id lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id and either builds the binding or throws, naming the missing view.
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

public final class ItemCatalogDetailsSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCharacteristic;

  @NonNull
  public final TextView textTitle;

  private ItemCatalogDetailsSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCharacteristic, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textCharacteristic = textCharacteristic;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemCatalogDetailsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogDetailsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, but it still receives parent so the root's
    // layout params come from it; attaching is done below by addView. A true flag therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_details_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate; it neither inflates nor
   * attaches anything.
   */
  @NonNull
  public static ItemCatalogDetailsSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textCharacteristic;
      TextView textCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (textCharacteristic == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemCatalogDetailsSpecificationBinding((ConstraintLayout) rootView,
          textCharacteristic, textTitle);
    }
    // Example: if textCharacteristic is found but textTitle is not, id still holds R.id.textTitle
    // at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
