/*
 * Inflates the view_send_code layout directly into a caller-supplied parent, which becomes the
 * binding's root. The layout holds a check button, a code field inside its TextInputLayout, a mail
 * image, three TextViews, and two plain Views named viewLeft and viewRight. bind searches the root
 * for all nine children in a fixed order and stops at the first one absent. A single missing view
 * is therefore reported by its resource name, and no partly filled binding ever exists.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewSendCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonCheck;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final TextInputLayout layoutCode;

  @NonNull
  public final TextView textLookItUpPartOne;

  @NonNull
  public final TextView textLookItUpPartTwo;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Stores the views found by bind. The constructor is private, so bind is the only way to obtain
   * an instance.
   */
  private ViewSendCodeBinding(@NonNull View rootView, @NonNull MaterialButton buttonCheck,
      @NonNull TextInputEditText editTextCode, @NonNull ImageView imgMail,
      @NonNull TextInputLayout layoutCode, @NonNull TextView textLookItUpPartOne,
      @NonNull TextView textLookItUpPartTwo, @NonNull TextView textOr, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.buttonCheck = buttonCheck;
    this.editTextCode = editTextCode;
    this.imgMail = imgMail;
    this.layoutCode = layoutCode;
    this.textLookItUpPartOne = textLookItUpPartOne;
    this.textLookItUpPartTwo = textLookItUpPartTwo;
    this.textOr = textOr;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws NullPointerException
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the layout's views to it, which is why bind then searches
    // parent itself.
    inflater.inflate(R.layout.view_send_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order listed. With buttonCheck and editTextCode present but imgMail
    // absent, the break leaves id at R.id.imgMail and the six remaining lookups are skipped.
    missingId: {
      id = R.id.buttonCheck;
      MaterialButton buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.imgMail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      TextInputLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.textLookItUpPartOne;
      TextView textLookItUpPartOne = ViewBindings.findChildViewById(rootView, id);
      if (textLookItUpPartOne == null) {
        break missingId;
      }

      id = R.id.textLookItUpPartTwo;
      TextView textLookItUpPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (textLookItUpPartTwo == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      // viewLeft and viewRight are typed only as View, so any view class carrying those IDs
      // satisfies the lookup.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ViewSendCodeBinding(rootView, buttonCheck, editTextCode, imgMail, layoutCode,
          textLookItUpPartOne, textLookItUpPartTwo, textOr, viewLeft, viewRight);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the ID
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
