/*
 * Binds the product price item: bind looks up the buy button, the old-price group and the two
 * price texts in that order beneath the root, and the inflate forms create the layout and hand its
 * root to bind. If any view is absent, id still holds the first failing lookup and the exception
 * names it. A root other than a ConstraintLayout fails the cast.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;

/**
 * Binding for item_about_product_price: a ConstraintLayout root with btnBuy, groupPriceOld, textPrice and textPriceOld.
 */
public final class ItemAboutProductPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one visibility
   * change covers all of them.
   */
  @NonNull
  public final Group groupPriceOld;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOld;

  private ItemAboutProductPriceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy, @NonNull Group groupPriceOld, @NonNull TextView textPrice, @NonNull TextView textPriceOld) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.groupPriceOld = groupPriceOld;
    this.textPrice = textPrice;
    this.textPriceOld = textPriceOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root that bind needs; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_about_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductPriceBinding bind(@NonNull View rootView) {
    // id tracks the last lookup so the message names the missing view. For example, with btnBuy
    // present but groupPriceOld absent, the break leaves id at R.id.groupPriceOld.
    int id;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.groupPriceOld;
      Group groupPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceOld == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceOld;
      TextView textPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOld == null) {
        break missingId;
      }

      return new ItemAboutProductPriceBinding((ConstraintLayout) rootView, btnBuy, groupPriceOld, textPrice, textPriceOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
