/*
 * Wraps a menu row inflated from R.layout.item_personal_cabinet_menu and gives typed access to its
 * text view and divider. Both inflate overloads end in bind, which finds each required child by ID
 * and builds the holder. bind can also wrap a row that already exists. menuItemRoot and getRoot()
 * return the same LinearLayout.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemPersonalCabinetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemRoot;

  @NonNull
  public final MaterialTextView menuTypeText;

  @NonNull
  public final View topDivider;

  private ItemPersonalCabinetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemRoot, @NonNull MaterialTextView menuTypeText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.menuItemRoot = menuItemRoot;
    this.menuTypeText = menuTypeText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCabinetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCabinetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step, so the parent only supplies layout params here,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_cabinet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCabinetMenuBinding bind(@NonNull View rootView) {
    // The root doubles as menuItemRoot, so it is cast first; a root of another type fails here
    // with ClassCastException before any child is looked up.
    LinearLayout menuItemRoot = (LinearLayout) rootView;

    int id;
    // id keeps the ID last tried, so leaving the block early makes the message name the first
    // missing view.
    missingId: {
      id = R.id.menuTypeText;
      MaterialTextView menuTypeText = ViewBindings.findChildViewById(rootView, id);
      if (menuTypeText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemPersonalCabinetMenuBinding((LinearLayout) rootView, menuItemRoot,
          menuTypeText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
