/*
 * Holds the view inflated from layout_win_nothing, whose root is a LinearLayout with no child
 * views bound by id. Both inflate overloads pass the root to bind, which only checks it for null
 * and casts it.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class LayoutWinNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWinNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. If attachToParent is true,
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_win_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinNothingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so a non-null root of any LinearLayout type is enough; a view of
    // another type fails the cast.
    return new LayoutWinNothingBinding((LinearLayout) rootView);
  }
}
