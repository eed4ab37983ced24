/*
 * Wraps the activity_open_chest layout: a vertical LinearLayout root (layoutContent) holding the
 * toolbar and the fragment container of the chest opening screens.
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

public final class ActivityOpenChestBinding implements ViewBinding {
  /**
   * Same LinearLayout object as layoutContent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, after it has resolved each view.
   */
  private ActivityOpenChestBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout layoutContent,
      @NonNull ToolbarView toolbarView) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params. addView
    // then runs only when attachToParent is true, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenChestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so break missingId leaves id naming the first
    // absent view, fragmentContainer before toolbarView.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root carries the layoutContent id. findChildViewById searches only below the root, so
      // the root is cast rather than looked up, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutContent_ = (LinearLayout) rootView;

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityOpenChestBinding((LinearLayout) rootView, fragmentContainer, layoutContent_,
          toolbarView);
    }
    // getResourceName turns the failing int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
