/*
 * Wraps the activity_personal_cabinet layout: a LinearLayout root holding the toolbar and the
 * fragment container of the cabinet screens. bind resolves both children by id and throws when
 * one is absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView;

public final class ActivityPersonalCabinetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind obtains it by casting the view passed in, so a root that is
   * not a LinearLayout throws ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants; if it is absent, bind throws before toolbarView is
   * searched.
   */
  @NonNull
  public final FragmentContainerView layoutContainer;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so bind is the only way to build one.
   */
  private ActivityPersonalCabinetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView layoutContainer, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCabinetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id is set before each one, so if both views are absent the
      // exception names layoutContainer.
      id = R.id.layoutContainer;
      FragmentContainerView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityPersonalCabinetBinding((LinearLayout) rootView, layoutContainer,
          toolbarView);
    }
    // Reached only through break missingId; the message carries the resource name of the last id
    // written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
