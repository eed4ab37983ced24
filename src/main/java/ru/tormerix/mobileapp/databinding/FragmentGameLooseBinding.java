/*
 * Binds the fragment_game_loose layout, whose root is a LinearLayout holding a GameTimerView and a
 * MaterialTextView, and holds those two views for direct access. The inflate overloads inflate the
 * layout and then call bind. bind looks up each required child by ID and either builds the binding
 * or throws, naming the first ID it could not find.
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

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.GameTimerView;

public final class FragmentGameLooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameTimerView gameTimerView;

  @NonNull
  public final MaterialTextView listWinnersText;

  private FragmentGameLooseBinding(@NonNull LinearLayout rootView,
      @NonNull GameTimerView gameTimerView, @NonNull MaterialTextView listWinnersText) {
    this.rootView = rootView;
    this.gameTimerView = gameTimerView;
    this.listWinnersText = listWinnersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards; when attachToParent is true the
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_game_loose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break out of this block tells the code below which
    // view was missing.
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

      // Casts the root to LinearLayout, so binding a view whose root is some other type throws
      // ClassCastException.
      return new FragmentGameLooseBinding((LinearLayout) rootView, gameTimerView, listWinnersText);
    }
    // Turns the ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
