/*
 * Holds the view_selected_sort_item layout's LinearLayout root with its imgSelectedSortBy
 * ImageView and textSelectedSort TextView. The inflate overloads build the tree and pass its root
 * to bind. bind checks both children in order and either returns a binding over them or throws
 * naming the first absent one.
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
public final class ViewSelectedSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectedSortBy;

  @NonNull
  public final TextView textSelectedSort;

  private ViewSelectedSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectedSortBy, @NonNull TextView textSelectedSort) {
    this.rootView = rootView;
    this.imgSelectedSortBy = imgSelectedSortBy;
    this.textSelectedSort = textSelectedSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView, not by inflate, whose attach argument is
    // always false.
    View root = inflater.inflate(R.layout.view_selected_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedSortItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If imgSelectedSortBy is missing, textSelectedSort is never looked up and the error names
    // imgSelectedSortBy.
    missingId: {
      id = R.id.imgSelectedSortBy;
      ImageView imgSelectedSortBy = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedSortBy == null) {
        break missingId;
      }

      id = R.id.textSelectedSort;
      TextView textSelectedSort = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // children were already found.
      return new ViewSelectedSortItemBinding((LinearLayout) rootView, imgSelectedSortBy,
          textSelectedSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
