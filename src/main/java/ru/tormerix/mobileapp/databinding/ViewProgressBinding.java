/*
 * Wraps a progress layout as a view binding whose root is the parent group the layout was merged
 * into. inflate attaches the layout to that parent, then bind wraps the parent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent itself, not a new
    // view, becomes the binding's root.
    inflater.inflate(R.layout.view_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProgressBinding(rootView);
  }
}
