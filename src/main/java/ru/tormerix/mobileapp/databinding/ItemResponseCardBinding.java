/*
 * Binds a review card from R.layout.item_response_card: a MaterialCardView holding a rating bar, a
 * shop image and five text views for author, content, date, a show-all label and a title.
 * Instances come only from bind, reached through either inflate overload or directly with an
 * existing card, and each keeps fixed references to those seven children. A card missing any of
 * them cannot be bound at all.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemResponseCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView authorNameText;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final MaterialTextView showAllText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Seven children plus the root; the argument order matches the field order and the lookup order
   * in bind.
   */
  private ItemResponseCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView authorNameText, @NonNull MaterialTextView contentText,
      @NonNull MaterialTextView dateText, @NonNull RatingBar ratingBar,
      @NonNull ImageView shopImage, @NonNull MaterialTextView showAllText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.authorNameText = authorNameText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.ratingBar = ratingBar;
    this.shopImage = shopImage;
    this.showAllText = showAllText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_response_card, parent, false);
    // Adding the card by hand after inflating with false means the method still returns a binding
    // for the card, not for the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence; the first null breaks out with id pointing at it, so
    // supplying one missing view can expose the next one on the following run.
    missingId: {
      id = R.id.authorNameText;
      MaterialTextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.showAllText;
      MaterialTextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The MaterialCardView cast is the last check and runs only when all seven lookups succeed.
      return new ItemResponseCardBinding((MaterialCardView) rootView, authorNameText, contentText,
          dateText, ratingBar, shopImage, showAllText, titleText);
    }
    // Turns the failing ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
