/*
 * Binds the item_not_opened_winners layout, a LinearLayout root around one RecyclerView. inflate
 * creates the tree and passes it to bind, which requires the RecyclerView by id and throws
 * otherwise. The recycler is returned bare: no adapter or layout manager is set here.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemNotOpenedWinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notOpenedWinnersRecycler;

  private ItemNotOpenedWinnersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notOpenedWinnersRecycler) {
    this.rootView = rootView;
    this.notOpenedWinnersRecycler = notOpenedWinnersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotOpenedWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotOpenedWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the root is added to parent afterwards only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_not_opened_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotOpenedWinnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so when the block breaks, id is always notOpenedWinnersRecycler.
      id = R.id.notOpenedWinnersRecycler;
      RecyclerView notOpenedWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notOpenedWinnersRecycler == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and fails with ClassCastException otherwise.
      return new ItemNotOpenedWinnersBinding((LinearLayout) rootView, notOpenedWinnersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
