/*
 * Wraps the item_self_results layout, whose root is a RecyclerView exposed both as the root and as
 * selfResultRecycler; no adapter or layout manager is set here. The one-argument inflate calls the
 * three-argument form with no parent, and that form hands the inflated view to bind.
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

public final class ItemSelfResultsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selfResultRecycler;

  private ItemSelfResultsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView selfResultRecycler) {
    this.rootView = rootView;
    this.selfResultRecycler = selfResultRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast holds only while the layout's root element is a RecyclerView; any other root makes
    // bind throw ClassCastException.
    RecyclerView selfResultRecycler = (RecyclerView) rootView;

    return new ItemSelfResultsBinding((RecyclerView) rootView, selfResultRecycler);
  }
}
