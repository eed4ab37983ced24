/*
 * Gives typed access to the fourteen views that view_product_card adds to a caller-supplied
 * parent. These are ordinary views plus ConstraintLayout helpers: two Groups, a Guideline and a
 * Barrier. The only inflate overload attaches the layout's content to parent and binds parent
 * itself, so getRoot returns that parent. bind resolves every ID in alphabetical field order and
 * constructs the binding only after all fourteen are found. Helper objects count as required views
 * here exactly like visible ones, so removing a helper from the layout makes bind throw.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ViewProductCardBinding implements ViewBinding {
  /**
   * Plain View holding whichever view was bound; through inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * Group is a ConstraintLayout helper, and changing its visibility applies to the views it
   * references; the two Group fields let callers show or hide each block at once.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Group groupWhereBought;

  /**
   * Guideline and Barrier are helper views that only shape constraints; they are still located by
   * ID and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guidePrice;

  @NonNull
  public final ImageView imgFence;

  @NonNull
  public final ImageView imgProduct;

  /**
   * A nested ConstraintLayout inside the bound tree; the lookups search all descendants of the
   * root, so views inside it are found as well.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final Barrier productBarrier;

  @NonNull
  public final TextView textGuarantee;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceValue;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textWhereBought;

  @NonNull
  public final TextView textWhereBoughtValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDelimiter;

  private ViewProductCardBinding(@NonNull View rootView, @NonNull Group groupPrice,
      @NonNull Group groupWhereBought, @NonNull Guideline guidePrice, @NonNull ImageView imgFence,
      @NonNull ImageView imgProduct, @NonNull ConstraintLayout layoutProduct,
      @NonNull Barrier productBarrier, @NonNull TextView textGuarantee, @NonNull TextView textPrice,
      @NonNull TextView textPriceValue, @NonNull TextView textProductName,
      @NonNull TextView textWhereBought, @NonNull TextView textWhereBoughtValue,
      @NonNull View viewDelimiter) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.groupWhereBought = groupWhereBought;
    this.guidePrice = guidePrice;
    this.imgFence = imgFence;
    this.imgProduct = imgProduct;
    this.layoutProduct = layoutProduct;
    this.productBarrier = productBarrier;
    this.textGuarantee = textGuarantee;
    this.textPrice = textPrice;
    this.textPriceValue = textPriceValue;
    this.textProductName = textProductName;
    this.textWhereBought = textWhereBought;
    this.textWhereBoughtValue = textWhereBoughtValue;
    this.viewDelimiter = viewDelimiter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, making the fourteen views
    // descendants of parent for bind to find.
    inflater.inflate(R.layout.view_product_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.groupPrice;
      // Helpers are fetched with the same generic lookup as ordinary views; if the view under an
      // ID were of another class, this assignment would throw ClassCastException.
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.groupWhereBought;
      Group groupWhereBought = ViewBindings.findChildViewById(rootView, id);
      if (groupWhereBought == null) {
        break missingId;
      }

      id = R.id.guidePrice;
      Guideline guidePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidePrice == null) {
        break missingId;
      }

      id = R.id.imgFence;
      ImageView imgFence = ViewBindings.findChildViewById(rootView, id);
      if (imgFence == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.productBarrier;
      Barrier productBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productBarrier == null) {
        break missingId;
      }

      id = R.id.textGuarantee;
      TextView textGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textGuarantee == null) {
        break missingId;
      }

      // textPrice is the ninth lookup: if it is missing, the eight before it have already
      // succeeded, id holds R.id.textPrice, and the message ends in id/textPrice.
      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceValue;
      TextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textWhereBought;
      TextView textWhereBought = ViewBindings.findChildViewById(rootView, id);
      if (textWhereBought == null) {
        break missingId;
      }

      id = R.id.textWhereBoughtValue;
      TextView textWhereBoughtValue = ViewBindings.findChildViewById(rootView, id);
      if (textWhereBoughtValue == null) {
        break missingId;
      }

      // The last check; passing it means all fourteen references are non-null, which the
      // constructor's annotations assume.
      id = R.id.viewDelimiter;
      View viewDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (viewDelimiter == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View containing all fourteen IDs is accepted as
      // root.
      return new ViewProductCardBinding(rootView, groupPrice, groupWhereBought, guidePrice,
          imgFence, imgProduct, layoutProduct, productBarrier, textGuarantee, textPrice,
          textPriceValue, textProductName, textWhereBought, textWhereBoughtValue, viewDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
