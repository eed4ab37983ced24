/*
 * Holds typed references to the views of the fragment_enter_email layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the layout detached and hand its root to bind.
 * bind looks up the send button, the edit field, its input container and the title in turn. It
 * then builds the holder, or throws naming the first view it cannot find.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.ProgressButtonView;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView btnSend;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextView textTitle;

  private FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView btnSend, @NonNull TextInputEditText editPhone,
      @NonNull TextInputLayout inputEmail, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editPhone = editPhone;
    this.inputEmail = inputEmail;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns this layout's root rather than
    // parent; adding it afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several views are absent.
      id = R.id.btnSend;
      ProgressButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, btnSend, editPhone,
          inputEmail, textTitle);
    }
    // Resolves the id left by the failed lookup into a name such as package:id/inputEmail for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
