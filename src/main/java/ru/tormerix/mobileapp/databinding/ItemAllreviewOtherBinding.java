/*
 * Binds item_allreview_other, a LinearLayout root with dateText, reviewImage and titleText
 * children. inflate builds the tree and calls bind, which looks up the children by id in that
 * order and builds the binding only when all are found. The root is also exposed as rootLayout. A
 * child that is not found ends in a NullPointerException naming its resource.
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

public final class ItemAllreviewOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private ItemAllreviewOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView reviewImage, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.reviewImage = reviewImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllreviewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllreviewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent feeds layout params, and addView attaches when
    // requested.
    View root = inflater.inflate(R.layout.item_allreview_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllreviewOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. dateText is checked first, so if it and titleText
    // are both absent, the error names dateText.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child lookup, so it cannot be absent and is the same
      // object as getRoot().
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAllreviewOtherBinding((LinearLayout) rootView, dateText, reviewImage,
          rootLayout, titleText);
    }
    // id still holds the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
