/*
 * Binds the item_game_timer layout: a FrameLayout root wrapping one GameTimerView. inflate creates
 * the tree and passes it to bind, which requires the timer view by id and throws with its resource
 * name if it is absent. The binding holds only the two view references and no other state.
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
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView;

public final class ItemGameTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameTimerView gameTimerView;

  private ItemGameTimerBinding(@NonNull FrameLayout rootView, @NonNull GameTimerView gameTimerView) {
    this.rootView = rootView;
    this.gameTimerView = gameTimerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the view is added to parent
    // afterwards, and parent then must be non-null.
    View root = inflater.inflate(R.layout.item_game_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameTimerView;
      GameTimerView gameTimerView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails with ClassCastException
      // after the timer view was found.
      return new ItemGameTimerBinding((FrameLayout) rootView, gameTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
