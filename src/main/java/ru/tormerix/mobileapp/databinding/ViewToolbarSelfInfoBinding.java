/*
 * Builds or wraps the self-info toolbar and exposes its back and done icons as typed fields.
 * inflate creates the tree and passes it to bind, which finds both icons before the private
 * constructor runs, so a binding always has both. getRoot returns the ConstraintLayout root.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarSelfInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  private ViewToolbarSelfInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDone) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. The flag then decides attachment
    // and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_toolbar_self_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSelfInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // id carries the child currently being looked up, so the resource name in the message is
    // always the one that failed. imgBack is checked before imgDone, so if both are missing the
    // message names imgBack.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new ViewToolbarSelfInfoBinding((ConstraintLayout) rootView, imgBack, imgDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
