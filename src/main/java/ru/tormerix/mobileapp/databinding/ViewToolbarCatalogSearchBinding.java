/*
 * Builds or wraps the catalog search toolbar and exposes its back icon, erase icon and
 * TextInputEditText as typed fields. Both inflate overloads end in bind, which finds each required
 * child under the root and only then constructs the binding. So all three fields are non-null once
 * an instance exists. The root returned by getRoot is a LinearLayout.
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

public final class ViewToolbarCatalogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgErase;

  @NonNull
  public final TextInputEditText searchEdit;

  private ViewToolbarCatalogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgErase,
      @NonNull TextInputEditText searchEdit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgErase = imgErase;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCatalogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent gives only layout params. attachToParent then adds the view,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_catalog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarCatalogSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // Each lookup sets id first, so the break leaves the id of the first missing child. With
    // imgBack and imgErase present but searchEdit absent, the thrown message names searchEdit.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException here.
      return new ViewToolbarCatalogSearchBinding((LinearLayout) rootView, imgBack, imgErase,
          searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
