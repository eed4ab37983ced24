/*
 * Wraps the item_prizes layout, whose root view is itself the RecyclerView exposed as
 * prizesRecycler. There are no child lookups: bind only checks for null and casts the root.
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

public final class ItemPrizesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView prizesRecycler;

  private ItemPrizesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView prizesRecycler) {
    this.rootView = rootView;
    this.prizesRecycler = prizesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // prizesRecycler and rootView are the same object, and a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView prizesRecycler = (RecyclerView) rootView;

    return new ItemPrizesBinding((RecyclerView) rootView, prizesRecycler);
  }
}
