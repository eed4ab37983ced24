/*
 * View binding for the item_winners layout, whose root view is itself a RecyclerView. getRoot and
 * winnersRecycler return the same object. inflate always inflates detached and attaches only on
 * request, and bind rejects null before casting.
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

public final class ItemWinnersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same instance as rootView, because the layout's only widget is its root.
   */
  @NonNull
  public final RecyclerView winnersRecycler;

  private ItemWinnersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView winnersRecycler) {
    this.rootView = rootView;
    this.winnersRecycler = winnersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is cast directly with no id lookup, so any non-RecyclerView root throws
    // ClassCastException here.
    RecyclerView winnersRecycler = (RecyclerView) rootView;

    return new ItemWinnersBinding((RecyclerView) rootView, winnersRecycler);
  }
}
