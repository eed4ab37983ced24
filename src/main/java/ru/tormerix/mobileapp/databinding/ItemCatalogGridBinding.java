/*
 * Binds the grid catalog card: a MaterialCardView root plus twenty child views, among them basket,
 * quantity and subscribe buttons, two barriers, two groups, images, a progress bar, several text
 * fields and a RatingView. Callers either use an inflate overload, which always ends in bind, or
 * call bind on a view they already have. bind resolves each id in a fixed order and builds the
 * binding only when all are present. The first absent view stops it with a NullPointerException
 * that names it. All fields are final and set once, so a binding always refers to the view tree it
 * was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.RatingView;

public final class ItemCatalogGridBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as MaterialCardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToBasket;

  /**
   * Barriers and groups are Views here and are looked up like any other child, so taking one out
   * of the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottomControls;

  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final MaterialButton btnMinus;

  @NonNull
  public final MaterialButton btnPlus;

  /**
   * groupPriceOld and groupResponses are Group objects while groupQuantity is a LinearLayout, so
   * different methods are available on each despite the similar names.
   */
  @NonNull
  public final Group groupPriceOld;

  @NonNull
  public final LinearLayout groupQuantity;

  @NonNull
  public final Group groupResponses;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ProgressBar progressBar;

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
   * Private, so instances come only from bind, which checks every argument for null first. Many
   * parameters share a type, so the argument order in bind must match this list exactly; swapping
   * two TextViews would still compile but would wire the wrong views.
   */
  private ItemCatalogGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToBasket, @NonNull Barrier barrierBottomControls,
      @NonNull Barrier barrierPrice, @NonNull MaterialButton btnMinus,
      @NonNull MaterialButton btnPlus, @NonNull Group groupPriceOld,
      @NonNull LinearLayout groupQuantity, @NonNull Group groupResponses,
      @NonNull ImageView imgDot, @NonNull ImageView imgFavorite, @NonNull ImageView imgProduct,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton subscribe,
      @NonNull TextView textName, @NonNull TextView textNoResponses, @NonNull TextView textPrice,
      @NonNull TextView textPriceOld, @NonNull TextView textResponses, @NonNull TextView tvDiscount,
      @NonNull TextView tvQuantity, @NonNull RatingView viewRating) {
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.barrierBottomControls = barrierBottomControls;
    this.barrierPrice = barrierPrice;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.groupPriceOld = groupPriceOld;
    this.groupQuantity = groupQuantity;
    this.groupResponses = groupResponses;
    this.imgDot = imgDot;
    this.imgFavorite = imgFavorite;
    this.imgProduct = imgProduct;
    this.progressBar = progressBar;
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
   * Returns the same card object every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalog_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; its root must be a MaterialCardView holding every id below.
   */
  @NonNull
  public static ItemCatalogGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a lookup fails, the shared exit after the
    // block sees the id of that lookup.
    missingId: {
      // Lookups run in this fixed order, and only the first missing one is reported. For example,
      // if both btnPlus and textName are absent, the message names btnPlus alone.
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

      id = R.id.barrierPrice;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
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

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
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
      // The found view is assigned to a RatingView. A view of another class with this id fails
      // with ClassCastException here, not through the missing-view path.
      RatingView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Runs only after all twenty null checks pass. A root that is not a MaterialCardView throws
      // ClassCastException at this cast.
      return new ItemCatalogGridBinding((MaterialCardView) rootView, addToBasket,
          barrierBottomControls, barrierPrice, btnMinus, btnPlus, groupPriceOld, groupQuantity,
          groupResponses, imgDot, imgFavorite, imgProduct, progressBar, subscribe, textName,
          textNoResponses, textPrice, textPriceOld, textResponses, tvDiscount, tvQuantity,
          viewRating);
    }
    // Turns the numeric id kept from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
