/*
 * Binds the country picker's two views, a flag text and a triangle image, from a caller's
 * container. inflate places the layout inside that container and binds against it, so the
 * container is the root that getRoot returns.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewCountryPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The field name keeps the layout's id countyFlagText; renaming it requires changing the id in
   * the layout as well.
   */
  @NonNull
  public final MaterialTextView countyFlagText;

  @NonNull
  public final ImageView imgTriangle;

  private ViewCountryPickerBinding(@NonNull View rootView,
      @NonNull MaterialTextView countyFlagText, @NonNull ImageView imgTriangle) {
    this.rootView = rootView;
    this.countyFlagText = countyFlagText;
    this.imgTriangle = imgTriangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused explicitly with the message "parent", because inflating into and binding a
    // missing container cannot work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the content to parent in this call, so bind gets parent rather than a
    // new root.
    inflater.inflate(R.layout.view_country_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCountryPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.countyFlagText;
      MaterialTextView countyFlagText = ViewBindings.findChildViewById(rootView, id);
      if (countyFlagText == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, so neither field can be null.
      return new ViewCountryPickerBinding(rootView, countyFlagText, imgTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by resource name; with neither view present only countyFlagText
    // is named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
