/*
 * Binds the custom cookie layout: a ConstraintLayout root with action, message and title texts.
 * The public cookie field and the private root are the same ConstraintLayout, so code may use
 * either. bind resolves the three texts in order and throws a NullPointerException naming the
 * first one missing.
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

public final class LayoutCustomCookieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by a lookup, so this field and getRoot() always return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout cookie;

  @NonNull
  public final TextView textCookieAction;

  @NonNull
  public final TextView textCookieMessage;

  @NonNull
  public final TextView textCookieTitle;

  private LayoutCustomCookieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cookie, @NonNull TextView textCookieAction,
      @NonNull TextView textCookieMessage, @NonNull TextView textCookieTitle) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.textCookieAction = textCookieAction;
    this.textCookieMessage = textCookieMessage;
    this.textCookieTitle = textCookieTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutCustomCookieBinding.bind(root);
  }

  @NonNull
  public static LayoutCustomCookieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup or id assignment, so a root of the wrong type throws
      // ClassCastException at once. Every break below follows an assignment to id, so the error
      // path never reads an unset id.
      ConstraintLayout cookie = (ConstraintLayout) rootView;

      id = R.id.textCookieAction;
      TextView textCookieAction = ViewBindings.findChildViewById(rootView, id);
      if (textCookieAction == null) {
        break missingId;
      }

      id = R.id.textCookieMessage;
      TextView textCookieMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCookieMessage == null) {
        break missingId;
      }

      id = R.id.textCookieTitle;
      TextView textCookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCookieTitle == null) {
        break missingId;
      }

      // The root appears twice, once as the view returned by getRoot() and once as the public
      // cookie field.
      return new LayoutCustomCookieBinding((ConstraintLayout) rootView, cookie, textCookieAction,
          textCookieMessage, textCookieTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
