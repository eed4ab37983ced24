/*
 * Wraps the wallet action card layout, whose content is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's children to that parent
 * and binds the parent itself, so getRoot returns the container that was passed in. bind then
 * requires a description text, an image and a title text among its descendants, checked in that
 * order.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewWalletActionCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller supplied, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView actionDescriptionText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final MaterialTextView actionTitleText;

  private ViewWalletActionCardBinding(@NonNull View rootView,
      @NonNull MaterialTextView actionDescriptionText, @NonNull ImageView actionImage,
      @NonNull MaterialTextView actionTitleText) {
    this.rootView = rootView;
    this.actionDescriptionText = actionDescriptionText;
    this.actionImage = actionImage;
    this.actionTitleText = actionTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime despite the annotation, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children land in parent and the parent
    // is what gets bound.
    inflater.inflate(R.layout.view_wallet_action_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWalletActionCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.actionDescriptionText;
      MaterialTextView actionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionText == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionTitleText;
      MaterialTextView actionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleText == null) {
        break missingId;
      }

      // rootView is not cast, so any View type works as long as the three children are found.
      return new ViewWalletActionCardBinding(rootView, actionDescriptionText, actionImage,
          actionTitleText);
    }
    // If actionImage is missing, for instance, the block exits at the second check and the message
    // names R.id.actionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
