/*
 * Gives typed access to the item_chest_results layout, whose root is itself the winners
 * RecyclerView, so bind only casts the root and needs no child lookups. inflate creates the layout
 * and passes the root to bind, and getRoot and chestWinnersRecycler return the same object.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

/** Binding for the item_chest_results layout. */
@SuppressWarnings("all")
public final class ItemChestResultsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  /** List of chest winners; this is the root view. */
  public final RecyclerView chestWinnersRecycler;

  private ItemChestResultsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chestWinnersRecycler) {
    this.rootView = rootView;
    this.chestWinnersRecycler = chestWinnersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chest_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChestResultsBinding bind(@NonNull View rootView) {
    // Rejects null explicitly so the failure names the argument; a root that is not a RecyclerView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView chestWinnersRecycler = (RecyclerView) rootView;

    return new ItemChestResultsBinding((RecyclerView) rootView, chestWinnersRecycler);
  }
}
