/*
 * Holds the title row of a scan-result list: a LinearLayout root with a hint text and a
 * products-in-receipt text. inflate builds the view tree and passes it to bind, which resolves
 * both texts or throws a NullPointerException naming the one it lacks.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemScanResultTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textProductsInReceipt;

  private ItemScanResultTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textHint,
      @NonNull TextView textProductsInReceipt) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.textProductsInReceipt = textProductsInReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the view, so the optional addView below is the only
    // place it joins the parent.
    View root = inflater.inflate(R.layout.item_scan_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemScanResultTitleBinding.bind(root);
  }

  @NonNull
  public static ItemScanResultTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still holding the lookup that failed. For example, if textHint is found but
    // textProductsInReceipt is not, id equals R.id.textProductsInReceipt and the message names
    // that resource.
    missingId: {
      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textProductsInReceipt;
      TextView textProductsInReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textProductsInReceipt == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemScanResultTitleBinding((LinearLayout) rootView, textHint,
          textProductsInReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
