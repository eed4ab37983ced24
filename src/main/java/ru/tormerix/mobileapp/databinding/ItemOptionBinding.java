/*
 * Gives typed access to the views of the item_option layout: a FrameLayout root, three ImageViews
 * and a MaterialCardView. inflate creates the layout and hands its root to bind, which can also be
 * called on a view that is already inflated. bind looks up the four children in a fixed order and
 * builds the instance only when all of them are found; otherwise it throws, naming the first
 * missing id.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.tormerix.mobileapp.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAnimationClick;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final MaterialCardView layoutCard;

  private ItemOptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAnimationClick,
      @NonNull ImageView imgOption, @NonNull ImageView imgSelected,
      @NonNull MaterialCardView layoutCard) {
    this.rootView = rootView;
    this.imgAnimationClick = imgAnimationClick;
    this.imgOption = imgOption;
    this.imgSelected = imgSelected;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing; for example, if imgOption is absent, the message carries the resource name of
    // R.id.imgOption.
    missingId: {
      id = R.id.imgAnimationClick;
      ImageView imgAnimationClick = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimationClick == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a FrameLayout.
      return new ItemOptionBinding((FrameLayout) rootView, imgAnimationClick, imgOption,
          imgSelected, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
