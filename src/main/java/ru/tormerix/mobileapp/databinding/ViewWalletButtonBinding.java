/*
 * Wraps the wallet button layout, which shows a coin image, a coins text and a wallet title text.
 * inflate puts the layout's children directly into the given parent and binds that parent, so the
 * parent becomes the root. bind checks the three children in order and throws on the first one
 * missing.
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

public final class ViewWalletButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final MaterialTextView coinsText;

  @NonNull
  public final MaterialTextView walletTitleText;

  /**
   * Private constructor; bind is the only path, and it passes references it has already
   * null-checked.
   */
  private ViewWalletButtonBinding(@NonNull View rootView, @NonNull ImageView coinImage,
      @NonNull MaterialTextView coinsText, @NonNull MaterialTextView walletTitleText) {
    this.rootView = rootView;
    this.coinImage = coinImage;
    this.coinsText = coinsText;
    this.walletTitleText = walletTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since callers without nullness checking can still pass null; it
    // fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent, so calling it twice on the same parent adds a second set of
    // children.
    inflater.inflate(R.layout.view_wallet_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWalletButtonBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.coinImage;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coinsText;
      MaterialTextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.walletTitleText;
      MaterialTextView walletTitleText = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleText == null) {
        break missingId;
      }

      // rootView is kept uncast, so the binding's root is exactly the view passed in.
      return new ViewWalletButtonBinding(rootView, coinImage, coinsText, walletTitleText);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
