/*
 * Gives typed access to the item_paging_load_state layout, whose FrameLayout root contains a
 * single AppProgressView. inflate builds the layout and passes its root to bind. bind throws an
 * exception naming the progress view's id when that child is not found.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;

public final class ItemPagingLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppProgressView appProgressView;

  private ItemPagingLoadStateBinding(@NonNull FrameLayout rootView,
      @NonNull AppProgressView appProgressView) {
    this.rootView = rootView;
    this.appProgressView = appProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_paging_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a break here always means appProgressView was missing, and
      // id still holds its id for the message.
      id = R.id.appProgressView;
      AppProgressView appProgressView = ViewBindings.findChildViewById(rootView, id);
      if (appProgressView == null) {
        break missingId;
      }

      return new ItemPagingLoadStateBinding((FrameLayout) rootView, appProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
