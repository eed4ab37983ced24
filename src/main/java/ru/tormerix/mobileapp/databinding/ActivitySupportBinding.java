/*
 * Wraps the activity_support layout, whose root is a LinearLayout, and holds typed references to
 * its container frame, status-bar view and toolbar. Either inflate builds the view tree and hands
 * it to bind, or an existing tree goes straight to bind. bind resolves every required child by id
 * and throws when one is absent, so an instance only exists with all fields non-null.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusBarProtection;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivitySupportBinding(@NonNull LinearLayout root, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout rootView, @NonNull View statusBarProtection,
      @NonNull ToolbarView toolbarView) {
    this.root = root;
    this.layoutContainer = layoutContainer;
    this.rootView = rootView;
    this.statusBarProtection = statusBarProtection;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the view is added by
    // hand below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the view that was not found.
    missingId: {
      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // This cast has no type check: a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.statusBarProtection;
      View statusBarProtection = ViewBindings.findChildViewById(rootView, id);
      if (statusBarProtection == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, layoutContainer, rootView_,
          statusBarProtection, toolbarView);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message,
    // e.g. a missing toolbar reports the name of R.id.toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
