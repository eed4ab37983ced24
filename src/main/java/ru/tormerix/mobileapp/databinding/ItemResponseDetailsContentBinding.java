/*
 * Wraps a details block from R.layout.item_response_details_content, a LinearLayout with a title
 * and a content MaterialTextView. The inflate overloads create the block and pass it to bind,
 * which finds both texts by ID and throws if either is missing.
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

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemResponseDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private; bind is the only caller.
   */
  private ItemResponseDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView contentText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the block is attached in the next step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_response_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    // contentText is sought before titleText, so a layout missing both reports contentText.
    missingId: {
      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      return new ItemResponseDetailsContentBinding((LinearLayout) rootView, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
