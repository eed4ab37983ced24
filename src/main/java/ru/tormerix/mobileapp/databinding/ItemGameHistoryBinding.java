/*
 * Binds the item_game_history layout: a ConstraintLayout root with date, info and results text
 * views and a RecyclerView for prizes. inflate builds the tree and delegates to bind. bind
 * resolves the four children in a fixed order and builds the binding only if all of them are
 * found. bind sets no adapter or layout manager on the RecyclerView; it only hands back the
 * reference.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemGameHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView gameDateText;

  @NonNull
  public final MaterialTextView gameInfoText;

  @NonNull
  public final RecyclerView gamePrizesRecycler;

  @NonNull
  public final MaterialTextView gameResultsText;

  private ItemGameHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView gameDateText, @NonNull MaterialTextView gameInfoText,
      @NonNull RecyclerView gamePrizesRecycler, @NonNull MaterialTextView gameResultsText) {
    this.rootView = rootView;
    this.gameDateText = gameDateText;
    this.gameInfoText = gameInfoText;
    this.gamePrizesRecycler = gamePrizesRecycler;
    this.gameResultsText = gameResultsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout parameters resolve against it, but attach is false; the view is
    // added only when requested below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, info, prizes, results; if both the recycler and the results text are
    // missing, only gamePrizesRecycler is reported, because the first break ends the block.
    missingId: {
      id = R.id.gameDateText;
      MaterialTextView gameDateText = ViewBindings.findChildViewById(rootView, id);
      if (gameDateText == null) {
        break missingId;
      }

      id = R.id.gameInfoText;
      MaterialTextView gameInfoText = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoText == null) {
        break missingId;
      }

      id = R.id.gamePrizesRecycler;
      RecyclerView gamePrizesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gamePrizesRecycler == null) {
        break missingId;
      }

      id = R.id.gameResultsText;
      MaterialTextView gameResultsText = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsText == null) {
        break missingId;
      }

      return new ItemGameHistoryBinding((ConstraintLayout) rootView, gameDateText, gameInfoText,
          gamePrizesRecycler, gameResultsText);
    }
    // Resolves the leftover id to its resource name for the message; the exception thrown is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
