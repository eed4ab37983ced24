/*
 * Binds item_about_product_title, whose root is itself the single TextView, so no child lookup is
 * needed and textTitle and the root are the same object.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private ItemAboutProductTitleBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only provides layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.item_about_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductTitleBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a named NullPointerException rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields are the same instance, so changes made through textTitle also act on getRoot().
    TextView textTitle = (TextView) rootView;

    return new ItemAboutProductTitleBinding((TextView) rootView, textTitle);
  }
}
