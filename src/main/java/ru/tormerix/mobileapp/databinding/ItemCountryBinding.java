/*
 * Binds the item_country layout: a LinearLayout root with a country name text and a
 * MaterialTextView held in countyFlagText. inflate builds the row and passes it to bind, which
 * looks up both children and throws NullPointerException naming the first one missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryNameText;

  @NonNull
  public final MaterialTextView countyFlagText;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryNameText,
      @NonNull MaterialTextView countyFlagText) {
    this.rootView = rootView;
    this.countryNameText = countryNameText;
    this.countyFlagText = countyFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the view is created without parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps one path for both cases; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryNameText;
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      // Reached only when the name view was found, so a failure here names countyFlagText in the
      // message.
      id = R.id.countyFlagText;
      MaterialTextView countyFlagText = ViewBindings.findChildViewById(rootView, id);
      if (countyFlagText == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCountryBinding((LinearLayout) rootView, countryNameText, countyFlagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
