/*
 * Wraps the cabinet layout, whose root is itself a FragmentContainerView, so the container for
 * child fragments can be reached as a typed field. inflate creates the view and bind wraps it,
 * with no child lookups at all.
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

public final class FragmentCabinetBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FragmentContainerView layoutContainer;

  private FragmentCabinetBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the container itself; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinetBinding bind(@NonNull View rootView) {
    // The only failure path is a null argument, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView layoutContainer = (FragmentContainerView) rootView;

    return new FragmentCabinetBinding((FragmentContainerView) rootView, layoutContainer);
  }
}
