/*
 * Gives typed access to the views of the fragmnet_all_winners layout, whose root is a
 * LinearLayout. inflate builds the view tree unattached, optionally adds it to the parent, and
 * then passes it to bind. bind looks up each required child by id and throws if any is absent, so
 * a returned binding always has all of its fields set.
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
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView;

public final class FragmnetAllWinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final RecyclerView winnersRecycler;

  private FragmnetAllWinnersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ToolbarView toolbarView,
      @NonNull RecyclerView winnersRecycler) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.toolbarView = toolbarView;
    this.winnersRecycler = winnersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetAllWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetAllWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always gets the inflated root; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragmnet_all_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetAllWinnersBinding bind(@NonNull View rootView) {
    // layoutRoot is the root view itself rather than a looked-up child; this cast throws
    // ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id first, so after a break the exception names the view that was
    // missing; the first absent view ends the block.
    missingId: {
      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.winnersRecycler;
      RecyclerView winnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (winnersRecycler == null) {
        break missingId;
      }

      return new FragmnetAllWinnersBinding((LinearLayout) rootView, layoutRoot, toolbarView,
          winnersRecycler);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
