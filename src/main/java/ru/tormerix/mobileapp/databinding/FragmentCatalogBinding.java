/*
 * Wraps the fragment_catalog layout, whose root is a FragmentContainerView, and gives typed access
 * to it. Both inflate overloads create the view tree and pass its root to bind, which checks it
 * and casts it.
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

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Points to the same object as rootView, because bind passes the single root view for both
   * constructor arguments.
   */
  @NonNull
  public final FragmentContainerView layoutContainer;

  private FragmentCatalogBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is created detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what rejects
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FragmentContainerView.
    return new FragmentCatalogBinding((FragmentContainerView) rootView,
        (FragmentContainerView) rootView);
  }
}
