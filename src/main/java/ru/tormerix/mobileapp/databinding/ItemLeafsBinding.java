/*
 * Binds the item_leafs layout: a FrameLayout root holding a single LeafsView. Both inflate
 * overloads end in bind, which looks up the LeafsView by id and throws NullPointerException naming
 * it if the layout lacks it.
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
import ru.tormerix.mobileapp.presentation.common.views.LeafsView;

public final class ItemLeafsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeafsView leafsView;

  private ItemLeafsBinding(@NonNull FrameLayout rootView, @NonNull LeafsView leafsView) {
    this.rootView = rootView;
    this.leafsView = leafsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeafsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeafsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the manual addView runs only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_leafs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeafsBinding bind(@NonNull View rootView) {
    int id;
    // This is the only required child, so a break always leaves id set to leafsView.
    missingId: {
      id = R.id.leafsView;
      LeafsView leafsView = ViewBindings.findChildViewById(rootView, id);
      if (leafsView == null) {
        break missingId;
      }

      return new ItemLeafsBinding((FrameLayout) rootView, leafsView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
