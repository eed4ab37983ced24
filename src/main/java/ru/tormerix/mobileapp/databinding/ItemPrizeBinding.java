/*
 * Wraps a prize card inflated from R.layout.item_prize and exposes its image, inner LinearLayout
 * and two text views as final fields. Callers inflate through either overload or pass an existing
 * card to bind. Every path ends in bind, which resolves the four children in a fixed order and
 * fails on the first one that is absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgPrize;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textTitle;

  private ItemPrizeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgPrize,
      @NonNull LinearLayout layoutCard, @NonNull TextView textQuantity,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgPrize = imgPrize;
    this.layoutCard = layoutCard;
    this.textQuantity = textQuantity;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams and the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // Lookups run imgPrize, layoutCard, textQuantity, textTitle; if both textQuantity and
    // textTitle are missing, only textQuantity is reported, since the block is left at the first
    // null.
    int id;
    missingId: {
      id = R.id.imgPrize;
      ImageView imgPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgPrize == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The card cast happens only after every child is found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemPrizeBinding((MaterialCardView) rootView, imgPrize, layoutCard, textQuantity,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
