/*
 * Wraps the activity_scan layout, whose root view is itself a FragmentContainerView, so getRoot()
 * and layoutContainer return the same object. Each inflate overload ends in bind(), which casts
 * the root and builds the binding.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView layoutContainer;

  private ActivityScanBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so attachToParent true
    // needs a non-null parent, while false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a FragmentContainerView.
    FragmentContainerView layoutContainer = (FragmentContainerView) rootView;

    return new ActivityScanBinding((FragmentContainerView) rootView, layoutContainer);
  }
}
