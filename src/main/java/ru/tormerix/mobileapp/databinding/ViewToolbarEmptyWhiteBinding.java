/*
 * Wraps view_toolbar_empty_white, a layout whose only bound view is its FrameLayout root. inflate
 * creates it detached and adds it to the parent on request, and bind casts and stores the root.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarEmptyWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewToolbarEmptyWhiteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added here rather than by the inflater, so the binding
    // still gets the layout root. parent must then be non-null.
    View root = inflater.inflate(R.layout.view_toolbar_empty_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarEmptyWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewToolbarEmptyWhiteBinding((FrameLayout) rootView);
  }
}
