/*
 * Wraps the view_product_selector layout so callers get its FrameLayout root and the imgProduct
 * image inside it as typed fields. Both inflate overloads build the view tree and hand its root to
 * bind. Only bind looks up the child, so every instance holds a child that was really found under
 * that root. The fields are final and never change afterwards.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewProductSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  private ViewProductSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSelectorBinding bind(@NonNull View rootView) {
    ImageView imgProduct = ViewBindings.findChildViewById(rootView, R.id.imgProduct);
    if (imgProduct == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgProduct);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewProductSelectorBinding((FrameLayout) rootView, imgProduct);
  }
}
