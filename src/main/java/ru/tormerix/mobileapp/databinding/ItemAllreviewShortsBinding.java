/*
 * Binds item_allreview_shorts: a LinearLayout root with dateText, nameText and reviewImage
 * children, plus rootLayout pointing at the root. bind receives either a newly inflated root from
 * inflate or an existing view. It resolves the three children by id and constructs the binding
 * only when every lookup succeeds, so all fields are non-null afterwards.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemAllreviewShortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemAllreviewShortsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull ImageView reviewImage,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.reviewImage = reviewImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllreviewShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllreviewShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always gets the layout's own root; addView then attaches it when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_allreview_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllreviewShortsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order dateText, nameText, reviewImage. The first one absent
    // triggers the break, and the later ones are not searched.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // This cast of the root comes after the lookups. Unlike them, it cannot lead to the
      // missing-id path, though a root that is not a LinearLayout would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemAllreviewShortsBinding((LinearLayout) rootView, dateText, nameText,
          reviewImage, rootLayout);
    }
    // id names the failed child, for example nameText when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
