/*
 * Builds or wraps the main toolbar variant with a search area, exposing two icons, imgSearch and
 * imgSupport, and the ConstraintLayout serachZone. inflate creates the tree and hands it to bind.
 * bind must find all three views under the LinearLayout root before the private constructor runs.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarMainWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ConstraintLayout serachZone;

  private ViewToolbarMainWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSupport,
      @NonNull ConstraintLayout serachZone) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.imgSupport = imgSupport;
    this.serachZone = serachZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMainWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMainWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent gives only layout params. Attachment then follows the flag, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_main_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMainWithSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // Lookups run imgSearch, then imgSupport, then serachZone. The first null breaks out with id
    // still holding that child's id, so if both icons are missing only imgSearch is reported.
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.serachZone;
      // The result type comes from the declared variable. A view with this id that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than a null.
      ConstraintLayout serachZone = ViewBindings.findChildViewById(rootView, id);
      if (serachZone == null) {
        break missingId;
      }

      return new ViewToolbarMainWithSearchBinding((LinearLayout) rootView, imgSearch, imgSupport,
          serachZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
