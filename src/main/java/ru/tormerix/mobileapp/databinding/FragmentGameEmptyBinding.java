/*
 * Gives typed access to the fragment_game_empty layout, whose root is an EmptyListView. Both
 * inflate overloads end in bind, which casts the root and keeps it in two fields.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;

public final class FragmentGameEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyListView rootView;

  @NonNull
  public final EmptyListView layoutEmpty;

  private FragmentGameEmptyBinding(@NonNull EmptyListView rootView,
      @NonNull EmptyListView layoutEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public EmptyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. So when attachToParent is
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the empty-list view, so getRoot and layoutEmpty return the same object. A
    // root of any other type fails this cast.
    EmptyListView layoutEmpty = (EmptyListView) rootView;

    return new FragmentGameEmptyBinding((EmptyListView) rootView, layoutEmpty);
  }
}
