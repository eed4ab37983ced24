/*
 * Builds or wraps the main search toolbar and exposes its erase icon and TextInputEditText as
 * typed fields. Both inflate overloads end in bind, which finds each required child under the
 * LinearLayout root and only then calls the private constructor. So a binding never exists with a
 * missing field.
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

import com.google.android.material.textfield.TextInputEditText;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErase;

  @NonNull
  public final TextInputEditText searchEdit;

  private ViewToolbarMainSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErase,
      @NonNull TextInputEditText searchEdit) {
    this.rootView = rootView;
    this.imgErase = imgErase;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. addView below runs only for
    // a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMainSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // id is set before each lookup, so a break leaves the id of the first absent child. If
    // imgErase is present but searchEdit is not, the message names searchEdit.
    missingId: {
      id = R.id.imgErase;
      ImageView imgErase = ViewBindings.findChildViewById(rootView, id);
      if (imgErase == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new ViewToolbarMainSearchBinding((LinearLayout) rootView, imgErase, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
