/*
 * Holds direct references to the no-game screen's root LinearLayout and its two required children,
 * an EmptyListView and a GameTimerView. Both inflate overloads lead into bind, which looks each
 * child up once and fails at the first one that is absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;

public final class FragmentNoGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final GameTimerView gameTimerView;

  private FragmentNoGameBinding(@NonNull LinearLayout rootView, @NonNull EmptyListView emptyView,
      @NonNull GameTimerView gameTimerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gameTimerView = gameTimerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view
    // itself when attachToParent is set; bind works the same on the attached or detached root.
    View root = inflater.inflate(R.layout.fragment_no_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id on the first lookup that returned null, so the exception below
    // names that exact resource.
    missingId: {
      id = R.id.emptyView;
      EmptyListView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gameTimerView;
      GameTimerView gameTimerView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNoGameBinding((LinearLayout) rootView, emptyView, gameTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
