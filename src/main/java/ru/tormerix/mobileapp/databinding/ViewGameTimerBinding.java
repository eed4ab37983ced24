/*
 * Exposes the nine children of the view_game_timer layout as typed fields on a ConstraintLayout
 * root: seven MaterialTextViews and two ImageViews. inflate builds the tree, optionally attaches
 * it to a parent, and hands it to bind. bind resolves the nine IDs in alphabetical field order and
 * constructs the binding only when every one is found. The binding holds references only; it sets
 * no text or images itself, so filling the timer is up to callers working through these fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewGameTimerBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; getRoot returns this same instance,
   * not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind reaches the
   * constructor only after all nine lookups succeed.
   */
  @NonNull
  public final MaterialTextView daysText;

  @NonNull
  public final MaterialTextView daysTitleText;

  @NonNull
  public final MaterialTextView hoursText;

  @NonNull
  public final MaterialTextView hoursTitleText;

  /**
   * The two leaf fields are plain ImageView; if a view with one of these IDs were of an unrelated
   * class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView leftLeafImage;

  @NonNull
  public final MaterialTextView minutesText;

  @NonNull
  public final MaterialTextView minutesTitleText;

  @NonNull
  public final ImageView rightLeafImage;

  @NonNull
  public final MaterialTextView timerTitleText;

  /**
   * Private, so instances come only from bind, which guarantees every argument has already been
   * found.
   */
  private ViewGameTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView daysText, @NonNull MaterialTextView daysTitleText,
      @NonNull MaterialTextView hoursText, @NonNull MaterialTextView hoursTitleText,
      @NonNull ImageView leftLeafImage, @NonNull MaterialTextView minutesText,
      @NonNull MaterialTextView minutesTitleText, @NonNull ImageView rightLeafImage,
      @NonNull MaterialTextView timerTitleText) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.daysTitleText = daysTitleText;
    this.hoursText = hoursText;
    this.hoursTitleText = hoursTitleText;
    this.leftLeafImage = leftLeafImage;
    this.minutesText = minutesText;
    this.minutesTitleText = minutesTitleText;
    this.rightLeafImage = rightLeafImage;
    this.timerTitleText = timerTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root gets layout params only once the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent, while the attach decision stays here.
    View root = inflater.inflate(R.layout.view_game_timer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameTimerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.daysText;
      MaterialTextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.daysTitleText;
      MaterialTextView daysTitleText = ViewBindings.findChildViewById(rootView, id);
      if (daysTitleText == null) {
        break missingId;
      }

      id = R.id.hoursText;
      MaterialTextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.hoursTitleText;
      MaterialTextView hoursTitleText = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitleText == null) {
        break missingId;
      }

      id = R.id.leftLeafImage;
      ImageView leftLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (leftLeafImage == null) {
        break missingId;
      }

      id = R.id.minutesText;
      MaterialTextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.minutesTitleText;
      MaterialTextView minutesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (minutesTitleText == null) {
        break missingId;
      }

      id = R.id.rightLeafImage;
      ImageView rightLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (rightLeafImage == null) {
        break missingId;
      }

      // timerTitleText is checked last. When several views are missing, only the first in this
      // order is reported: without both hoursText and timerTitleText, the message names hoursText.
      id = R.id.timerTitleText;
      MaterialTextView timerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timerTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewGameTimerBinding((ConstraintLayout) rootView, daysText, daysTitleText,
          hoursText, hoursTitleText, leftLeafImage, minutesText, minutesTitleText, rightLeafImage,
          timerTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the full resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
