/*
 * Collects the eight views of a chest card: its bought, name, open, price and users texts, an
 * animated chest image, a coin image and a group that covers the price views. inflate adds the
 * layout to a caller's container and binds against that container, so the container is the
 * binding's root. bind tries the ids in a fixed order and stops at the first one that is missing.
 * The binding holds only references and adds no behaviour, so everything shown on the card is set
 * by callers through these fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewChestCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView chestBoughtText;

  /**
   * The chest image is a Lottie animation view, not a plain ImageView, so the layout must declare
   * that widget type under this id for the lookup in bind to yield it.
   */
  @NonNull
  public final LottieAnimationView chestImage;

  @NonNull
  public final MaterialTextView chestNameText;

  @NonNull
  public final MaterialTextView chestOpenText;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, which lets the price views be shown or hidden in one call.
   */
  @NonNull
  public final Group chestPriceGroup;

  @NonNull
  public final MaterialTextView chestPriceText;

  @NonNull
  public final MaterialTextView chestUsersText;

  @NonNull
  public final ImageView coinImage;

  private ViewChestCardViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView chestBoughtText, @NonNull LottieAnimationView chestImage,
      @NonNull MaterialTextView chestNameText, @NonNull MaterialTextView chestOpenText,
      @NonNull Group chestPriceGroup, @NonNull MaterialTextView chestPriceText,
      @NonNull MaterialTextView chestUsersText, @NonNull ImageView coinImage) {
    this.rootView = rootView;
    this.chestBoughtText = chestBoughtText;
    this.chestImage = chestImage;
    this.chestNameText = chestNameText;
    this.chestOpenText = chestOpenText;
    this.chestPriceGroup = chestPriceGroup;
    this.chestPriceText = chestPriceText;
    this.chestUsersText = chestUsersText;
    this.coinImage = coinImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChestCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked so that a null container fails early with the message "parent" instead of somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent by this call, and bind then searches parent, so any other
    // view already in parent that carries one of these ids can be matched as well.
    inflater.inflate(R.layout.view_chest_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChestCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chestBoughtText;
      MaterialTextView chestBoughtText = ViewBindings.findChildViewById(rootView, id);
      if (chestBoughtText == null) {
        break missingId;
      }

      id = R.id.chestImage;
      LottieAnimationView chestImage = ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
        break missingId;
      }

      id = R.id.chestNameText;
      MaterialTextView chestNameText = ViewBindings.findChildViewById(rootView, id);
      if (chestNameText == null) {
        break missingId;
      }

      id = R.id.chestOpenText;
      MaterialTextView chestOpenText = ViewBindings.findChildViewById(rootView, id);
      if (chestOpenText == null) {
        break missingId;
      }

      id = R.id.chestPriceGroup;
      // Group is a ConstraintLayout helper that is still a child view with an id, so the same
      // lookup finds it as for the visible views.
      Group chestPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (chestPriceGroup == null) {
        break missingId;
      }

      id = R.id.chestPriceText;
      MaterialTextView chestPriceText = ViewBindings.findChildViewById(rootView, id);
      if (chestPriceText == null) {
        break missingId;
      }

      id = R.id.chestUsersText;
      MaterialTextView chestUsersText = ViewBindings.findChildViewById(rootView, id);
      if (chestUsersText == null) {
        break missingId;
      }

      id = R.id.coinImage;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      // All eight references are checked non-null before this constructor runs, which is what the
      // field annotations rely on.
      return new ViewChestCardViewBinding(rootView, chestBoughtText, chestImage, chestNameText,
          chestOpenText, chestPriceGroup, chestPriceText, chestUsersText, coinImage);
    }
    // Since the ids are tried in declaration order, a layout lacking both chestNameText and
    // coinImage reports only chestNameText, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
