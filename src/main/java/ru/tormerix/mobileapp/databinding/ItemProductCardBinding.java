/*
 * Wraps the item_product_card layout, whose root is a ProductCardView and which exposes no child
 * views. inflate builds the layout and bind simply casts the root, so getRoot is the only
 * accessor.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.ProductCardView;

public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  private final ProductCardView rootView;

  private ItemProductCardBinding(@NonNull ProductCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemProductCardBinding((ProductCardView) rootView);
  }
}
