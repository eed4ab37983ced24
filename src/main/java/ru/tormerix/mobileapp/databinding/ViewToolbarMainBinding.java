/*
 * Builds or wraps the main toolbar and exposes two TextViews, textLogIn and textProfile, plus
 * toolbar. inflate creates the tree and delegates to bind, which requires both text views before
 * constructing the binding. toolbar is not looked up among the children. It is the root itself, so
 * toolbar and getRoot return the same ConstraintLayout.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLogIn;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final ConstraintLayout toolbar;

  private ViewToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLogIn,
      @NonNull TextView textProfile, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.textLogIn = textLogIn;
    this.textProfile = textProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent supplies layout params, and the flag then attaches the view, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMainBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its ID in "id".
    int id;
    // If textLogIn is missing, the break happens before textProfile is checked, so the message
    // always names the first missing view in this order.
    missingId: {
      id = R.id.textLogIn;
      TextView textLogIn = ViewBindings.findChildViewById(rootView, id);
      if (textLogIn == null) {
        break missingId;
      }

      id = R.id.textProfile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // There is no lookup here; the root is reused, so toolbar has no missing-id path. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ViewToolbarMainBinding((ConstraintLayout) rootView, textLogIn, textProfile,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
