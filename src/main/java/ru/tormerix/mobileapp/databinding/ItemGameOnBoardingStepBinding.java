/*
 * Gives typed access to the item_game_on_boarding_step layout, which consists of one
 * MaterialTextView holding the step text. bind checks the root for null and casts it, so
 * onBoardingStepText and getRoot return the same view, and inflate builds the layout before
 * delegating to bind.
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

/** Binding for one onboarding step page. */
@SuppressWarnings("all")
public final class ItemGameOnBoardingStepBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  /** Onboarding step text; this is the root view. */
  public final MaterialTextView onBoardingStepText;

  private ItemGameOnBoardingStepBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView onBoardingStepText) {
    this.rootView = rootView;
    this.onBoardingStepText = onBoardingStepText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameOnBoardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameOnBoardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but left unattached; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_on_boarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameOnBoardingStepBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root of another view type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView onBoardingStepText = (MaterialTextView) rootView;

    return new ItemGameOnBoardingStepBinding((MaterialTextView) rootView, onBoardingStepText);
  }
}
