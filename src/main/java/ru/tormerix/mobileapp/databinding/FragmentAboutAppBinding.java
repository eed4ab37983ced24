/*
 * Binds the fragment_about_app layout, a NestedScrollView holding two ImageViews and a
 * MaterialTextView, and exposes those three children. inflate builds the tree and passes it to
 * bind. bind looks each child up by id in a fixed order and throws on the first one missing, so an
 * instance only exists with every field filled.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView tormerixLogoImage;

  @NonNull
  public final ImageView rmrLogoImage;

  @NonNull
  public final MaterialTextView versionText;

  private FragmentAboutAppBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView tormerixLogoImage, @NonNull ImageView rmrLogoImage,
      @NonNull MaterialTextView versionText) {
    this.rootView = rootView;
    this.tormerixLogoImage = tormerixLogoImage;
    this.rmrLogoImage = rmrLogoImage;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view itself, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params, and the view is added below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: if the first image is absent, the message names it and the
      // later ids are never checked.
      id = R.id.tormerixLogoImage;
      ImageView tormerixLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (tormerixLogoImage == null) {
        break missingId;
      }

      id = R.id.rmrLogoImage;
      ImageView rmrLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (rmrLogoImage == null) {
        break missingId;
      }

      id = R.id.versionText;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new FragmentAboutAppBinding((NestedScrollView) rootView, tormerixLogoImage, rmrLogoImage,
          versionText);
    }
    // The numeric id of the failed lookup becomes its resource name, so the message says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
