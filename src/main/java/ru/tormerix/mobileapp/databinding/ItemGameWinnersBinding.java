/*
 * Holds typed references to the winners block: a title, a chest type label, two leaf images and
 * the RecyclerView for the winners list, all found under a ConstraintLayout root. inflate builds
 * item_game_winners and passes its root to bind. bind resolves the five children by ID and either
 * returns a fully populated binding or throws, naming the first missing view. getRoot returns the
 * root layout, which has no public field of its own.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

/** Binding for the game winners block. */
@SuppressWarnings("all")
public final class ItemGameWinnersBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not looked up by ID but is the inflated root itself, reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /** Chest type label. */
  public final MaterialTextView chestTypeText;

  @NonNull
  /** List of game winners. */
  public final RecyclerView gameWinnersRecycler;

  @NonNull
  /** Leaf image on the left side. */
  public final ImageView leftLeafImage;

  @NonNull
  /** Leaf image on the right side. */
  public final ImageView rightLeafImage;

  @NonNull
  /** Title for the winners block. */
  public final MaterialTextView winnersTitleText;

  private ItemGameWinnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chestTypeText, @NonNull RecyclerView gameWinnersRecycler,
      @NonNull ImageView leftLeafImage, @NonNull ImageView rightLeafImage,
      @NonNull MaterialTextView winnersTitleText) {
    this.rootView = rootView;
    this.chestTypeText = chestTypeText;
    this.gameWinnersRecycler = gameWinnersRecycler;
    this.leftLeafImage = leftLeafImage;
    this.rightLeafImage = rightLeafImage;
    this.winnersTitleText = winnersTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation; the view is added afterwards if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWinnersBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the error after the labeled block can report which view was
    // absent.
    int id;
    // Each lookup searches under rootView; the first null result breaks out with id still set,
    // e.g. a missing leftLeafImage leaves id at R.id.leftLeafImage after chestTypeText and
    // gameWinnersRecycler were found, and the last two are never searched.
    missingId: {
      id = R.id.chestTypeText;
      MaterialTextView chestTypeText = ViewBindings.findChildViewById(rootView, id);
      if (chestTypeText == null) {
        break missingId;
      }

      id = R.id.gameWinnersRecycler;
      RecyclerView gameWinnersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameWinnersRecycler == null) {
        break missingId;
      }

      id = R.id.leftLeafImage;
      ImageView leftLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (leftLeafImage == null) {
        break missingId;
      }

      id = R.id.rightLeafImage;
      ImageView rightLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (rightLeafImage == null) {
        break missingId;
      }

      id = R.id.winnersTitleText;
      MaterialTextView winnersTitleText = ViewBindings.findChildViewById(rootView, id);
      if (winnersTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemGameWinnersBinding((ConstraintLayout) rootView, chestTypeText,
          gameWinnersRecycler, leftLeafImage, rightLeafImage, winnersTitleText);
    }
    // Converts the ID to its resource name, e.g. "ru.tormerix.mobileapp:id/winnersTitleText", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
