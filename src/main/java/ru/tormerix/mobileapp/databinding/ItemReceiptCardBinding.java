/*
 * Gives typed access to a receipt card laid out in R.layout.item_receipt_card, whose LinearLayout
 * root holds two images, a ConstraintLayout and three text views. Control always passes from
 * inflate to bind, and bind may also be called alone on a view inflated elsewhere. The six lookups
 * in bind share one id variable, which is how a failure reports the exact view that is missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemReceiptCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFence;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textReceiptTitle;

  @NonNull
  public final TextView textStatus;

  /**
   * Only bind calls this, after confirming that all six views are present.
   */
  private ItemReceiptCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFence,
      @NonNull ImageView imgReceipt, @NonNull ConstraintLayout layoutProduct,
      @NonNull TextView textDescription, @NonNull TextView textReceiptTitle,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imgFence = imgFence;
    this.imgReceipt = imgReceipt;
    this.layoutProduct = layoutProduct;
    this.textDescription = textDescription;
    this.textReceiptTitle = textReceiptTitle;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_receipt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFence;
      ImageView imgFence = ViewBindings.findChildViewById(rootView, id);
      if (imgFence == null) {
        break missingId;
      }

      id = R.id.imgReceipt;
      ImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      // findChildViewById is generic, so the ConstraintLayout type comes from this variable; a
      // view of another class under this ID fails here with ClassCastException.
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textReceiptTitle;
      TextView textReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptTitle == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child has been found.
      return new ItemReceiptCardBinding((LinearLayout) rootView, imgFence, imgReceipt,
          layoutProduct, textDescription, textReceiptTitle, textStatus);
    }
    // Example: a card whose layout lacks textStatus passes five lookups, then reaches this line
    // with id equal to R.id.textStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
