/*
 * Inflates the view_single_form layout into a parent the caller must provide and binds its
 * MaterialCardView, two ImageViews and TextView. The parent serves as the root. bind finds the
 * four children in a fixed order, stops at the first missing one and throws naming it, so a
 * binding exists only when all four were found.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewSingleFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardForm;

  @NonNull
  public final ImageView imgForm;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textForm;

  private ViewSingleFormBinding(@NonNull View rootView, @NonNull MaterialCardView cardForm,
      @NonNull ImageView imgForm, @NonNull ImageView imgStatus, @NonNull TextView textForm) {
    this.rootView = rootView;
    this.cardForm = cardForm;
    this.imgForm = imgForm;
    this.imgStatus = imgStatus;
    this.textForm = textForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, so the children end up under parent and bind is
    // called on it.
    inflater.inflate(R.layout.view_single_form, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSingleFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardForm;
      MaterialCardView cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.imgForm;
      ImageView imgForm = ViewBindings.findChildViewById(rootView, id);
      if (imgForm == null) {
        break missingId;
      }

      // imgStatus and imgForm are both ImageViews, so only their distinct IDs keep the two lookups
      // apart.
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.textForm;
      TextView textForm = ViewBindings.findChildViewById(rootView, id);
      if (textForm == null) {
        break missingId;
      }

      return new ViewSingleFormBinding(rootView, cardForm, imgForm, imgStatus, textForm);
    }
    // id names the absent child, e.g. R.id.imgStatus when cardForm and imgForm were found but
    // imgStatus was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
