/*
 * Wraps the views of one chest offer row (chest image, coin icon, price, participant and quantity
 * labels) so callers get typed references instead of repeated lookups. A binding comes either from
 * inflate, which builds the item_chest_for_buy layout and hands its root to bind, or from bind on
 * a view that is already inflated. bind resolves each child by ID and either returns a binding
 * with every field set or throws, so a constructed binding never holds a null view.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

/** Binding for the item_chest_for_buy layout. */
@SuppressWarnings("all")
public final class ItemChestForBuyBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object as layoutContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /** Chest image. */
  public final ImageView boxImage;

  @NonNull
  /** Participant count label. */
  public final MaterialTextView boxParticipantText;

  @NonNull
  /** Chest price label. */
  public final MaterialTextView boxPriceText;

  @NonNull
  /** Coin icon next to the price. */
  public final ImageView coinImage;

  @NonNull
  /** Content layout; this is the root view. */
  public final ConstraintLayout layoutContent;

  @NonNull
  /** Quantity label. */
  public final MaterialTextView quantityText;

  private ItemChestForBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boxImage,
      @NonNull MaterialTextView boxParticipantText, @NonNull MaterialTextView boxPriceText,
      @NonNull ImageView coinImage, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView quantityText) {
    this.rootView = rootView;
    this.boxImage = boxImage;
    this.boxParticipantText = boxParticipantText;
    this.boxPriceText = boxPriceText;
    this.coinImage = coinImage;
    this.layoutContent = layoutContent;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChestForBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestForBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false defers attaching to
    // the addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chest_for_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestForBuyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the block below reports exactly
    // the view that was absent.
    int id;
    // Lookups run in field order and stop at the first absent view; for example, if coinImage is
    // missing, the three earlier views resolve, the break leaves id at R.id.coinImage and
    // quantityText is never searched.
    missingId: {
      id = R.id.boxImage;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.boxParticipantText;
      MaterialTextView boxParticipantText = ViewBindings.findChildViewById(rootView, id);
      if (boxParticipantText == null) {
        break missingId;
      }

      id = R.id.boxPriceText;
      MaterialTextView boxPriceText = ViewBindings.findChildViewById(rootView, id);
      if (boxPriceText == null) {
        break missingId;
      }

      id = R.id.coinImage;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is the content layout, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.quantityText;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new ItemChestForBuyBinding((ConstraintLayout) rootView, boxImage, boxParticipantText,
          boxPriceText, coinImage, layoutContent, quantityText);
    }
    // Turns the numeric ID into its resource name, e.g. "ru.tormerix.mobileapp:id/quantityText",
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
