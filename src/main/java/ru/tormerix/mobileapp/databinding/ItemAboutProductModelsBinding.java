/*
 * Binds the product-models item: bind finds the single model selector view beneath the given root,
 * and both inflate forms create the layout and pass its root to bind. A missing selector makes
 * bind throw a NullPointerException naming the id, and a root that is not a LinearLayout makes the
 * cast fail.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.ProductModelSelectorView;

import ru.tormerix.mobileapp.R;

/**
 * Binding for item_about_product_models: a LinearLayout root with viewModelSelector.
 */
public final class ItemAboutProductModelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductModelSelectorView viewModelSelector;

  private ItemAboutProductModelsBinding(@NonNull LinearLayout rootView, @NonNull ProductModelSelectorView viewModelSelector) {
    this.rootView = rootView;
    this.viewModelSelector = viewModelSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root for bind; parent only lends layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_product_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductModelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewModelSelector;
      ProductModelSelectorView viewModelSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewModelSelector == null) {
        break missingId;
      }

      return new ItemAboutProductModelsBinding((LinearLayout) rootView, viewModelSelector);
    }
    // Only a break reaches here, with id set to the selector's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
