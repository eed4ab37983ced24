/*
 * Wraps the item_response_details_footer layout, whose root is itself a MaterialTextView, so one
 * view serves as both the root and footerDateText. Both inflate overloads end in bind, which
 * callers may also use directly on a view they inflated themselves.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemResponseDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView footerDateText;

  private ItemResponseDetailsFooterBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView footerDateText) {
    this.rootView = rootView;
    this.footerDateText = footerDateText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_response_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseDetailsFooterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null view is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView footerDateText = (MaterialTextView) rootView;

    return new ItemResponseDetailsFooterBinding((MaterialTextView) rootView, footerDateText);
  }
}
