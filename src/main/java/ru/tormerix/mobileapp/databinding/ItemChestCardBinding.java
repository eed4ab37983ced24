/*
 * Binds a layout whose root is a single ChestCardView, exposing that view both as the binding root
 * and as chestCardView. Each inflate overload inflates and then delegates to bind, so one view
 * instance fills both fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ChestCardView;

/**
 * A view binding class for the layout file `res/layout/item_chest_card.xml`.
 */
public final class ItemChestCardBinding implements ViewBinding {
  private final ChestCardView rootView;

  public final ChestCardView chestCardView;

  private ItemChestCardBinding(ChestCardView rootView, ChestCardView chestCardView) {
    this.rootView = rootView;
    this.chestCardView = chestCardView;
  }

  @Override
  @NonNull
  public ChestCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets inflation use the parent's layout params;
    // attachment is done separately afterwards.
    View root = inflater.inflate(R.layout.item_chest_card, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the card, so any other view type fails this cast with ClassCastException.
    ChestCardView chestCardView = (ChestCardView) rootView;
    return new ItemChestCardBinding(chestCardView, chestCardView);
  }
}
