/*
 * Binds a winner row: a LinearLayout root with two MaterialTextViews for the winner's name and
 * info. bind looks up the info text before the name text, so when both are absent the error names
 * the info text. Both inflate overloads end in bind, which either returns the holder or throws a
 * NullPointerException carrying the resource name.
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

public final class ItemWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView winnerInfoText;

  @NonNull
  public final MaterialTextView winnerNameText;

  private ItemWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView winnerInfoText, @NonNull MaterialTextView winnerNameText) {
    this.rootView = rootView;
    this.winnerInfoText = winnerInfoText;
    this.winnerNameText = winnerNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. The view joins the parent only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemWinnerBinding.bind(root);
  }

  @NonNull
  public static ItemWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the error path, with id already set to the view
    // that was missing.
    missingId: {
      id = R.id.winnerInfoText;
      MaterialTextView winnerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (winnerInfoText == null) {
        break missingId;
      }

      id = R.id.winnerNameText;
      MaterialTextView winnerNameText = ViewBindings.findChildViewById(rootView, id);
      if (winnerNameText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the view passed in has another type.
      return new ItemWinnerBinding((LinearLayout) rootView, winnerInfoText, winnerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
