/*
 * Gives typed access to the item_about_product_markets layout: a ConstraintLayout root with a
 * RecyclerView and a title TextView. inflate builds the tree unattached and optionally adds it to
 * the parent. bind then finds recyclerMarket and textTitle by id and throws if either is absent.
 * No adapter or layout manager is set here, so callers must configure recyclerMarket themselves.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductMarketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textTitle;

  private ItemAboutProductMarketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMarket, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerMarket = recyclerMarket;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added afterwards, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_product_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductMarketsBinding bind(@NonNull View rootView) {
    int id;
    // recyclerMarket is checked before textTitle, so if both are missing the error names
    // recyclerMarket.
    missingId: {
      id = R.id.recyclerMarket;
      RecyclerView recyclerMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarket == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAboutProductMarketsBinding((ConstraintLayout) rootView, recyclerMarket,
          textTitle);
    }
    // Reached only by a break, with id still naming the missing view; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
