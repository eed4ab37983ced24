/*
 * Binds the game onboarding layout's required children to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds each child by id, wraps the nested slides include in its own
 * binding, and throws as soon as any child is absent. The object holds only final references set
 * once in the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class FragmentGameOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gameRulesButton;

  @NonNull
  public final MaterialButton onBoardingActionButton;

  @NonNull
  public final MaterialTextView skipText;

  /**
   * This is a nested binding rather than a view, so the included layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutGameOnBoardingSlidesBinding slidesLayout;

  private FragmentGameOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gameRulesButton, @NonNull MaterialButton onBoardingActionButton,
      @NonNull MaterialTextView skipText, @NonNull LayoutGameOnBoardingSlidesBinding slidesLayout) {
    this.rootView = rootView;
    this.gameRulesButton = gameRulesButton;
    this.onBoardingActionButton = onBoardingActionButton;
    this.skipText = skipText;
    this.slidesLayout = slidesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_game_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameOnBoardingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the child that failed.
    // For example, if skipText is absent, the first two lookups pass and id holds R.id.skipText
    // when the message is built.
    int id;
    missingId: {
      id = R.id.gameRulesButton;
      MaterialButton gameRulesButton = ViewBindings.findChildViewById(rootView, id);
      if (gameRulesButton == null) {
        break missingId;
      }

      id = R.id.onBoardingActionButton;
      MaterialButton onBoardingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingActionButton == null) {
        break missingId;
      }

      id = R.id.skipText;
      MaterialTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.slidesLayout;
      View slidesLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidesLayout == null) {
        break missingId;
      }
      // The include's root is handed to the nested bind, which performs its own lookups and can
      // throw for its own children.
      LayoutGameOnBoardingSlidesBinding binding_slidesLayout = LayoutGameOnBoardingSlidesBinding.bind(slidesLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGameOnBoardingBinding((ConstraintLayout) rootView, gameRulesButton,
          onBoardingActionButton, skipText, binding_slidesLayout);
    }
    // Turns the integer id into its resource name so the exception shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
