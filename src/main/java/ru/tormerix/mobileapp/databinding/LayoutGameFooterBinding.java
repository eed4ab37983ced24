/*
 * Binds a game footer: a ConstraintLayout root with rules and history texts and the app's
 * WalletButtonView. Both inflate overloads hand the new view to bind. bind resolves the three
 * children in order and returns a holder with direct references, or throws a NullPointerException
 * naming the first missing id.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.WalletButtonView;

public final class LayoutGameFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView gameRulesText;

  @NonNull
  public final MaterialTextView historyText;

  /**
   * findChildViewById returns a generic type. If a view of another class were under this id, the
   * assignment in bind would throw ClassCastException rather than reach the null check.
   */
  @NonNull
  public final WalletButtonView walletButton;

  private LayoutGameFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView gameRulesText, @NonNull MaterialTextView historyText,
      @NonNull WalletButtonView walletButton) {
    this.rootView = rootView;
    this.gameRulesText = gameRulesText;
    this.historyText = historyText;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, then attached only when attachToParent is true;
    // a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.layout_game_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutGameFooterBinding.bind(root);
  }

  @NonNull
  public static LayoutGameFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the message only. gameRulesText is checked first, so if both texts are
    // absent, the error names gameRulesText and historyText is never searched.
    missingId: {
      id = R.id.gameRulesText;
      MaterialTextView gameRulesText = ViewBindings.findChildViewById(rootView, id);
      if (gameRulesText == null) {
        break missingId;
      }

      id = R.id.historyText;
      MaterialTextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.walletButton;
      WalletButtonView walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // Cast after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutGameFooterBinding((ConstraintLayout) rootView, gameRulesText, historyText,
          walletButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
