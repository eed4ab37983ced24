/*
 * Binds four ReviewUnitView children, formComment, formInstagam, formShorts and formYoutube, that
 * view_four_forms places into a caller-supplied parent. There is no standalone inflate: the one
 * overload adds the layout's content directly into parent and then binds against parent itself, so
 * getRoot returns that parent rather than a new view. bind checks the four IDs in field order, and
 * the first one not found becomes the reported failure.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.review.ReviewUnitView;

public final class ViewFourFormsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, which is the parent when the
   * binding comes through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ReviewUnitView formComment;

  @NonNull
  public final ReviewUnitView formInstagam;

  @NonNull
  public final ReviewUnitView formShorts;

  @NonNull
  public final ReviewUnitView formYoutube;

  private ViewFourFormsBinding(@NonNull View rootView, @NonNull ReviewUnitView formComment,
      @NonNull ReviewUnitView formInstagam, @NonNull ReviewUnitView formShorts,
      @NonNull ReviewUnitView formYoutube) {
    this.rootView = rootView;
    this.formComment = formComment;
    this.formInstagam = formInstagam;
    this.formShorts = formShorts;
    this.formYoutube = formYoutube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourFormsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail with a
    // named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so the four forms become
    // descendants of parent, and parent is searched next.
    inflater.inflate(R.layout.view_four_forms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFourFormsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.formComment;
      ReviewUnitView formComment = ViewBindings.findChildViewById(rootView, id);
      if (formComment == null) {
        break missingId;
      }

      id = R.id.formInstagam;
      ReviewUnitView formInstagam = ViewBindings.findChildViewById(rootView, id);
      if (formInstagam == null) {
        break missingId;
      }

      id = R.id.formShorts;
      ReviewUnitView formShorts = ViewBindings.findChildViewById(rootView, id);
      if (formShorts == null) {
        break missingId;
      }

      id = R.id.formYoutube;
      ReviewUnitView formYoutube = ViewBindings.findChildViewById(rootView, id);
      if (formYoutube == null) {
        break missingId;
      }

      // No cast is applied, so any View can act as the root as long as it contains all four IDs.
      return new ViewFourFormsBinding(rootView, formComment, formInstagam, formShorts, formYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
