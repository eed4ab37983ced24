/*
 * Holds the view inflated from view_chest_indicator_tab_icon, where the whole layout is a single
 * ImageView and getRoot returns it. The inflate overloads produce the view and pass it to bind,
 * which null-checks and casts it.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ViewChestIndicatorTabIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewChestIndicatorTabIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChestIndicatorTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChestIndicatorTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding the view to it happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chest_indicator_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChestIndicatorTabIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the ImageView, so bind needs no id lookup; a root of another view type
    // fails with ClassCastException.
    return new ViewChestIndicatorTabIconBinding((ImageView) rootView);
  }
}
