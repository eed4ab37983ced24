/*
 * Builds or wraps the toolbar with a back icon and a title, exposing backImage and the
 * MaterialTextView textTitle. inflate creates the tree and delegates to bind, which finds both
 * children under the LinearLayout root before constructing the binding. So neither field is ever
 * null.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarTitleWithBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewToolbarTitleWithBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. A true attachToParent
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_title_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTitleWithBackBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // Lookups run backImage then textTitle, with id set first, so after a break id holds the first
    // missing child. A present backImage and absent textTitle reports textTitle.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      // If the view with this id is not a MaterialTextView, the assignment throws
      // ClassCastException rather than breaking out.
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewToolbarTitleWithBackBinding((LinearLayout) rootView, backImage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
