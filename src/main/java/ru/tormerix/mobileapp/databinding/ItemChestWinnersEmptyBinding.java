/*
 * Gives typed access to the item_chest_winners_empty layout, a single LinearLayout used as the
 * empty state. Because the root is the only view, emptyView and getRoot refer to the same object.
 * inflate creates the layout and delegates to bind, which just checks and casts the root.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

/** Binding for the empty state shown when a chest has no winners. */
@SuppressWarnings("all")
public final class ItemChestWinnersEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /** Empty-state layout; this is the root view. */
  public final LinearLayout emptyView;

  private ItemChestWinnersEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChestWinnersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestWinnersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chest_winners_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestWinnersEmptyBinding bind(@NonNull View rootView) {
    // Null is reported as a NullPointerException naming rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting, not lookup: a root of another type throws ClassCastException here.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new ItemChestWinnersEmptyBinding((LinearLayout) rootView, emptyView);
  }
}
