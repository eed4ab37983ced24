/*
 * Exposes the view_sort_item layout's LinearLayout root with its ImageView and TextView. The
 * inflate overloads create the tree and pass its root to bind. bind checks both children in order
 * and either returns a binding over them or throws naming the first absent one.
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

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSortBy;

  @NonNull
  public final TextView textSort;

  private ViewSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSortBy,
      @NonNull TextView textSort) {
    this.rootView = rootView;
    this.imgSortBy = imgSortBy;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here. Only attachToParent triggers addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If imgSortBy is absent, the break happens before textSort is searched, so the message names
    // imgSortBy even if both are missing.
    missingId: {
      id = R.id.imgSortBy;
      ImageView imgSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imgSortBy == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewSortItemBinding((LinearLayout) rootView, imgSortBy, textSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
