/*
 * Binds the fragment_about_product layout: a ConstraintLayout with a background view, two buttons,
 * a reviews widget, a linear layout, three FieldWithValueView rows and an
 * ImageTitleWithSubtitleView. inflate creates the tree and hands it to bind. bind looks up all
 * nine children by id, in the order the fields are declared, and throws on the first absent one.
 * Any instance it returns therefore has every public field non-null, and callers reach the tree
 * through getRoot.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.FieldWithValueView;
import ru.tormerix.mobileapp.presentation.views.ImageTitleWithSubtitleView;
import ru.tormerix.mobileapp.presentation.views.review.FourReviewsView;

public final class FragmentAboutProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final MaterialButton buttonOpenCheck;

  @NonNull
  public final MaterialButton buttonOpenInstruction;

  @NonNull
  public final FourReviewsView layoutForms;

  @NonNull
  public final LinearLayout layoutLinear;

  /**
   * The three rows share the FieldWithValueView type, so only their ids tell them apart; bind
   * checks presence, not which row is which.
   */
  @NonNull
  public final FieldWithValueView textGuarantee;

  @NonNull
  public final FieldWithValueView textPrice;

  @NonNull
  public final FieldWithValueView textStore;

  @NonNull
  public final ImageTitleWithSubtitleView viewIncreaseChance;

  private FragmentAboutProductBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull MaterialButton buttonOpenCheck, @NonNull MaterialButton buttonOpenInstruction,
      @NonNull FourReviewsView layoutForms, @NonNull LinearLayout layoutLinear,
      @NonNull FieldWithValueView textGuarantee, @NonNull FieldWithValueView textPrice,
      @NonNull FieldWithValueView textStore,
      @NonNull ImageTitleWithSubtitleView viewIncreaseChance) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonOpenCheck = buttonOpenCheck;
    this.buttonOpenInstruction = buttonOpenInstruction;
    this.layoutForms = layoutForms;
    this.layoutLinear = layoutLinear;
    this.textGuarantee = textGuarantee;
    this.textPrice = textPrice;
    this.textStore = textStore;
    this.viewIncreaseChance = viewIncreaseChance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_about_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if textPrice is missing, bg through textGuarantee were found and the message names
    // R.id.textPrice.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttonOpenCheck;
      MaterialButton buttonOpenCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCheck == null) {
        break missingId;
      }

      id = R.id.buttonOpenInstruction;
      MaterialButton buttonOpenInstruction = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenInstruction == null) {
        break missingId;
      }

      id = R.id.layoutForms;
      FourReviewsView layoutForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutForms == null) {
        break missingId;
      }

      id = R.id.layoutLinear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.textGuarantee;
      FieldWithValueView textGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textGuarantee == null) {
        break missingId;
      }

      id = R.id.textPrice;
      FieldWithValueView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textStore;
      FieldWithValueView textStore = ViewBindings.findChildViewById(rootView, id);
      if (textStore == null) {
        break missingId;
      }

      id = R.id.viewIncreaseChance;
      ImageTitleWithSubtitleView viewIncreaseChance = ViewBindings.findChildViewById(rootView, id);
      if (viewIncreaseChance == null) {
        break missingId;
      }

      // The unchecked cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentAboutProductBinding((ConstraintLayout) rootView, bg, buttonOpenCheck,
          buttonOpenInstruction, layoutForms, layoutLinear, textGuarantee, textPrice, textStore,
          viewIncreaseChance);
    }
    // getResourceName renders the numeric id as its resource name, so the NullPointerException
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
