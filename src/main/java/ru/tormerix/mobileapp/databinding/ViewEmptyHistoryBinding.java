/*
 * Binds the empty history layout, whose root is a LinearLayout holding an extended floating action
 * button, an image and two texts. Either inflate overload builds the tree and passes its root to
 * bind, which finds the four children by id and casts the root. Callers read the fields to fill in
 * the texts or react to the button, and place getRoot into a container when inflating without
 * attaching.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;

public final class ViewEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabNextGiveaway;

  @NonNull
  public final ImageView imgEmptyHistory;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textEmptyDescription;

  private ViewEmptyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton fabNextGiveaway, @NonNull ImageView imgEmptyHistory,
      @NonNull TextView textEmpty, @NonNull TextView textEmptyDescription) {
    this.rootView = rootView;
    this.fabNextGiveaway = fabNextGiveaway;
    this.imgEmptyHistory = imgEmptyHistory;
    this.textEmpty = textEmpty;
    this.textEmptyDescription = textEmptyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding is decided by attachToParent alone; parent is still
    // passed so the root receives layout params that fit it. attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.view_empty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fabNextGiveaway;
      // An ExtendedFloatingActionButton, a Material button with an icon and text label.
      ExtendedFloatingActionButton fabNextGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (fabNextGiveaway == null) {
        break missingId;
      }

      id = R.id.imgEmptyHistory;
      ImageView imgEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyHistory == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEmptyDescription;
      TextView textEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyDescription == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewEmptyHistoryBinding((LinearLayout) rootView, fabNextGiveaway, imgEmptyHistory,
          textEmpty, textEmptyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id that failed, for example package:id/textEmpty when the title
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
