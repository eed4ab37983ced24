/*
 * Wraps the view_leafs layout, a ConstraintLayout root with two leaf ImageViews and two
 * MaterialTextViews, titleText and messageText. inflate creates the tree, optionally attaches it,
 * and delegates to bind. bind can also bind a tree that was inflated elsewhere. It checks the four
 * IDs in alphabetical field order and constructs the binding only when all are present, so no
 * field is ever null afterwards.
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

public final class ViewLeafsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; getRoot exposes the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left and right images are typed as plain ImageView; a view with that ID of another class
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView leftLeafImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ImageView rightLeafImage;

  @NonNull
  public final MaterialTextView titleText;

  private ViewLeafsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftLeafImage,
      @NonNull MaterialTextView messageText, @NonNull ImageView rightLeafImage,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.leftLeafImage = leftLeafImage;
    this.messageText = messageText;
    this.rightLeafImage = rightLeafImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeafsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until the
    // caller adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeafsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, leaving the attach decision to the flag.
    View root = inflater.inflate(R.layout.view_leafs, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeafsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.leftLeafImage;
      ImageView leftLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (leftLeafImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rightLeafImage;
      ImageView rightLeafImage = ViewBindings.findChildViewById(rootView, id);
      if (rightLeafImage == null) {
        break missingId;
      }

      // Checked last: if both messageText and titleText are missing, the message names
      // messageText, because it is looked up first.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewLeafsBinding((ConstraintLayout) rootView, leftLeafImage, messageText,
          rightLeafImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this point means id names the first lookup that returned null, and that ID's
    // resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
