/*
 * Gives typed access to the four required children of the game win layout, whose root is a
 * LinearLayout. inflate builds the tree detached, adds it to the parent if asked, and passes the
 * root to bind. bind looks each child up by id and throws, naming the first one missing. All
 * references are final and set once.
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

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView;
import ru.tormerix.mobileapp.presentation.common.views.LeafsView;

public final class FragmentGameWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameTimerView gameTimerView;

  @NonNull
  public final MaterialTextView listWinnersText;

  @NonNull
  public final RecyclerView prizesRecycler;

  /**
   * Typed as LeafsView, not a text view; calls on it must follow that type.
   */
  @NonNull
  public final LeafsView wonTitleText;

  private FragmentGameWinBinding(@NonNull LinearLayout rootView,
      @NonNull GameTimerView gameTimerView, @NonNull MaterialTextView listWinnersText,
      @NonNull RecyclerView prizesRecycler, @NonNull LeafsView wonTitleText) {
    this.rootView = rootView;
    this.gameTimerView = gameTimerView;
    this.listWinnersText = listWinnersText;
    this.prizesRecycler = prizesRecycler;
    this.wonTitleText = wonTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind requires;
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.fragment_game_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWinBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the id being searched for. For example,
    // if prizesRecycler is absent, the message names it and wonTitleText is never checked.
    missingId: {
      id = R.id.gameTimerView;
      GameTimerView gameTimerView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimerView == null) {
        break missingId;
      }

      id = R.id.listWinnersText;
      MaterialTextView listWinnersText = ViewBindings.findChildViewById(rootView, id);
      if (listWinnersText == null) {
        break missingId;
      }

      id = R.id.prizesRecycler;
      RecyclerView prizesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prizesRecycler == null) {
        break missingId;
      }

      id = R.id.wonTitleText;
      LeafsView wonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wonTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentGameWinBinding((LinearLayout) rootView, gameTimerView, listWinnersText,
          prizesRecycler, wonTitleText);
    }
    // The resource name makes the failure readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
