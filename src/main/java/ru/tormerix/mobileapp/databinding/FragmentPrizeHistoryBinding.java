/*
 * Wraps the prize-history layout as a ViewBinding with direct references to its root FrameLayout,
 * an extended floating action button and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each required child by ID. It either returns a complete binding or throws on the first
 * absent child.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;

public final class FragmentPrizeHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabNextGiveaway;

  @NonNull
  public final RecyclerView recyclerUserPrizes;

  private FragmentPrizeHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabNextGiveaway,
      @NonNull RecyclerView recyclerUserPrizes) {
    this.rootView = rootView;
    this.fabNextGiveaway = fabNextGiveaway;
    this.recyclerUserPrizes = recyclerUserPrizes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout params.
    // Passing attachToParent true therefore needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_prize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out on the first missing child. At that point id
    // still holds that child's ID, so the message names the exact view; for example, a missing
    // recyclerUserPrizes reports R.id.recyclerUserPrizes.
    missingId: {
      id = R.id.fabNextGiveaway;
      ExtendedFloatingActionButton fabNextGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (fabNextGiveaway == null) {
        break missingId;
      }

      id = R.id.recyclerUserPrizes;
      RecyclerView recyclerUserPrizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserPrizes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPrizeHistoryBinding((FrameLayout) rootView, fabNextGiveaway,
          recyclerUserPrizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
