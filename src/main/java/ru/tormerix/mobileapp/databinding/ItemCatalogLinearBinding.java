/*
 * Binds the linear catalog card: a MaterialCardView root with the same basket, quantity,
 * subscribe, price, response and rating views as the grid card. It adds a RecyclerView named
 * recyclerDetails and has no barrierPrice or imgDot. inflate creates the layout and always hands
 * the root to bind. bind looks up each id in turn and builds the binding only if none are missing,
 * or else throws a NullPointerException naming the first absent view. The fields are final, so a
 * binding is tied for good to the views it was given.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.RatingView;

public final class ItemCatalogLinearBinding implements ViewBinding {
  /**
   * Private behind getRoot and typed as MaterialCardView, which is the class bind casts the root
   * to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToBasket;

  /**
   * The only barrier in this layout; like the groups, it is a View found by id, so bind fails if
   * it is removed.
   */
  @NonNull
  public final Barrier barrierBottomControls;

  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final Group groupPriceOld;

  @NonNull
  public final LinearLayout groupQuantity;

  @NonNull
  public final Group groupResponses;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The nested list is bound only as a view. No adapter or layout manager is set here, so whoever
   * uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final MaterialButton subscribe;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNoResponses;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOld;

  @NonNull
  public final TextView textResponses;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final RatingView viewRating;

  /**
   * Only bind calls this, and only after every view is confirmed non-null. Parameter order must
   * match the call in bind because several neighbouring parameters share a type, so a swap would
   * compile and quietly attach the wrong view.
   */
  private ItemCatalogLinearBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToBasket, @NonNull Barrier barrierBottomControls,
      @NonNull MaterialButton btnMinus, @NonNull MaterialButton btnPlus,
      @NonNull Group groupPriceOld, @NonNull LinearLayout groupQuantity,
      @NonNull Group groupResponses, @NonNull ImageView imgFavorite, @NonNull ImageView imgProduct,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDetails,
      @NonNull MaterialButton subscribe, @NonNull TextView textName,
      @NonNull TextView textNoResponses, @NonNull TextView textPrice,
      @NonNull TextView textPriceOld, @NonNull TextView textResponses, @NonNull TextView tvDiscount,
      @NonNull TextView tvQuantity, @NonNull RatingView viewRating) {
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.barrierBottomControls = barrierBottomControls;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.groupPriceOld = groupPriceOld;
    this.groupQuantity = groupQuantity;
    this.groupResponses = groupResponses;
    this.imgFavorite = imgFavorite;
    this.imgProduct = imgProduct;
    this.progressBar = progressBar;
    this.recyclerDetails = recyclerDetails;
    this.subscribe = subscribe;
    this.textName = textName;
    this.textNoResponses = textNoResponses;
    this.textPrice = textPrice;
    this.textPriceOld = textPriceOld;
    this.textResponses = textResponses;
    this.tvDiscount = tvDiscount;
    this.tvQuantity = tvQuantity;
    this.viewRating = viewRating;
  }

  /**
   * Always the same MaterialCardView instance that was passed to the constructor.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot to its container.
   */
  @NonNull
  public static ItemCatalogLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent only shapes the layout params, and addView below
    // does the attaching, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_catalog_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated by any means, as long as its root is a MaterialCardView and holds
   * every id listed below.
   */
  @NonNull
  public static ItemCatalogLinearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search lets the code after the block report exactly which lookup
    // failed.
    missingId: {
      // The order of these steps decides which id is reported. If recyclerDetails and viewRating
      // are both missing, only recyclerDetails appears in the message.
      id = R.id.addToBasket;
      MaterialButton addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      id = R.id.barrierBottomControls;
      Barrier barrierBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomControls == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      MaterialButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.groupPriceOld;
      Group groupPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceOld == null) {
        break missingId;
      }

      id = R.id.groupQuantity;
      LinearLayout groupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (groupQuantity == null) {
        break missingId;
      }

      id = R.id.groupResponses;
      Group groupResponses = ViewBindings.findChildViewById(rootView, id);
      if (groupResponses == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerDetails;
      // The found view is assigned to a RecyclerView, so a different view class with this id
      // throws ClassCastException instead of the missing-view exception.
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNoResponses;
      TextView textNoResponses = ViewBindings.findChildViewById(rootView, id);
      if (textNoResponses == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceOld;
      TextView textPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOld == null) {
        break missingId;
      }

      id = R.id.textResponses;
      TextView textResponses = ViewBindings.findChildViewById(rootView, id);
      if (textResponses == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.viewRating;
      RatingView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast then requires the root
      // itself to be a MaterialCardView.
      return new ItemCatalogLinearBinding((MaterialCardView) rootView, addToBasket,
          barrierBottomControls, btnMinus, btnPlus, groupPriceOld, groupQuantity, groupResponses,
          imgFavorite, imgProduct, progressBar, recyclerDetails, subscribe, textName,
          textNoResponses, textPrice, textPriceOld, textResponses, tvDiscount, tvQuantity,
          viewRating);
    }
    // Converts the id left over from the failed step into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
