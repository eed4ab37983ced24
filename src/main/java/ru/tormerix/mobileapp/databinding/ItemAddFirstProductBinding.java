/*
 * Binds item_add_first_product, a ConstraintLayout holding an AnimatedView and two TextViews.
 * Inflation produces the tree and hands its root to bind, which resolves imgWhale, textHint and
 * textTitle by id in that order. The binding is built only after all three are found, so its
 * public fields are never null.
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
import ru.tormerix.mobileapp.presentation.views.AnimatedView;

public final class ItemAddFirstProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedView imgWhale;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  private ItemAddFirstProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedView imgWhale, @NonNull TextView textHint, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgWhale = imgWhale;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFirstProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFirstProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent affects only layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_first_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFirstProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that child. For example, a missing
    // textHint skips the textTitle lookup and reports textHint.
    missingId: {
      id = R.id.imgWhale;
      // The AnimatedView type comes from the declared variable; the view found must really be that
      // class, or a ClassCastException follows.
      AnimatedView imgWhale = ViewBindings.findChildViewById(rootView, id);
      if (imgWhale == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemAddFirstProductBinding((ConstraintLayout) rootView, imgWhale, textHint,
          textTitle);
    }
    // Converts the failed id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
