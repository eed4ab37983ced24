/*
 * Binds item_buy_box_history_games, whose root is a MaterialTextView used directly as historyText.
 * bind therefore needs no id lookups, and the binding holds one view under two names.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemBuyBoxHistoryGamesBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView historyText;

  private ItemBuyBoxHistoryGamesBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyBoxHistoryGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyBoxHistoryGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only shapes layout params, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_buy_box_history_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyBoxHistoryGamesBinding bind(@NonNull View rootView) {
    // Gives a null root a named NullPointerException before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a MaterialTextView, for example
    // when bind is given the root of a different layout.
    MaterialTextView historyText = (MaterialTextView) rootView;

    return new ItemBuyBoxHistoryGamesBinding((MaterialTextView) rootView, historyText);
  }
}
