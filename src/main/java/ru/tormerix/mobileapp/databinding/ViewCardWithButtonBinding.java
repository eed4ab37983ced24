/*
 * Binds a layout that supplies no root view of its own. inflate adds the layout's content straight
 * into a caller's container, and bind then collects the action button, card layout, big title and
 * hint from that container. Because the container becomes the binding's root, getRoot returns the
 * caller's view, not one built from this layout. bind also works on any view that already holds
 * these four ids.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;

public final class ViewCardWithButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textBigTitle;

  @NonNull
  public final TextView textHint;

  private ViewCardWithButtonBinding(@NonNull View rootView, @NonNull MaterialButton buttonAction,
      @NonNull LinearLayout layoutCard, @NonNull TextView textBigTitle, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.layoutCard = layoutCard;
    this.textBigTitle = textBigTitle;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null container fail with the message "parent" before anything is
    // inflated, since the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, which is why bind
    // receives parent rather than the inflater's return value. Ids are then resolved across
    // everything parent holds, not only what this call added.
    inflater.inflate(R.layout.view_card_with_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardWithButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.textBigTitle;
      TextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBigTitle == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so a container of any type is
      // accepted.
      return new ViewCardWithButtonBinding(rootView, buttonAction, layoutCard, textBigTitle,
          textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that was not found, for example
    // package:id/buttonAction when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
