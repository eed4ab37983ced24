/*
 * Turns the prize card layout into a typed holder. inflate builds the view tree and passes its
 * root to bind, which finds the price text, prize image and name text by id and keeps them with
 * the card root. Callers then read the public fields instead of searching the tree again.
 * Instances are only created inside bind, after every lookup has succeeded, so no field of a built
 * binding is ever null.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class LayoutPrizeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final MaterialTextView prizeNameText;

  private LayoutPrizeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView priceText, @NonNull ImageView prizeImage,
      @NonNull MaterialTextView prizeNameText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.prizeImage = prizeImage;
    this.prizeNameText = prizeNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, and nothing is
    // attached, so the caller must place getRoot() into a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params that
    // suit parent without adding the view yet. Attaching is left to the flag below, so with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_prize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.prizeImage;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.prizeNameText;
      MaterialTextView prizeNameText = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the MaterialCardView itself; a root of any
      // other type throws ClassCastException here.
      return new LayoutPrizeCardBinding((MaterialCardView) rootView, priceText, prizeImage,
          prizeNameText);
    }
    // getResourceName turns the failing id into a name of the form package:id/priceText, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
