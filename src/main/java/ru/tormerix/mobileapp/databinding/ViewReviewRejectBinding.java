/*
 * Inflates the view_review_reject layout straight into a parent the caller supplies, then binds
 * its resend MaterialButton, warning ImageView and reason TextView. There is no standalone
 * inflate: the parent becomes the binding's root. bind searches the parent for the three children
 * in order and throws with the name of the first one absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewReviewRejectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonSendAgain;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView textReason;

  private ViewReviewRejectBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonSendAgain, @NonNull ImageView imgWarning,
      @NonNull TextView textReason) {
    this.rootView = rootView;
    this.buttonSendAgain = buttonSendAgain;
    this.imgWarning = imgWarning;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewRejectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate attaches the layout's views to parent. That is why binding
    // is done against parent, and getRoot() returns the caller's own view group.
    inflater.inflate(R.layout.view_review_reject, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReviewRejectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonSendAgain;
      MaterialButton buttonSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendAgain == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is made and any view type can serve as root.
      return new ViewReviewRejectBinding(rootView, buttonSendAgain, imgWarning, textReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
