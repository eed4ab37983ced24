/*
 * Gives typed access to an image and two text views in the item_about_product_description layout,
 * whose root is a ConstraintLayout. inflate creates the view tree without attaching it, adds it to
 * the parent if asked, and then binds it. bind checks for the image first, then the description,
 * then the title, and fails on the first one it cannot find.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ItemAboutProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDescription, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgDescription = imgDescription;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root rather than the parent keeps the lookups scoped to this item's own views.
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it holds the id of the view that was
    // absent.
    missingId: {
      id = R.id.imgDescription;
      ImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAboutProductDescriptionBinding((ConstraintLayout) rootView, imgDescription,
          textDescription, textTitle);
    }
    // Reached only by a break; getResourceName gives the readable name of the missing id, and a
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
