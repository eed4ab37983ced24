/*
 * Binds the chest counter layout: a chest image, count, "how many" and max texts, minus and plus
 * images, and an inner counter layout. inflate adds the layout into a caller's container and binds
 * against that container, which then serves as getRoot. bind looks up the seven ids one after
 * another and builds the binding only when all are present. The binding only holds the references;
 * updating the count text and handling the minus and plus images are left to callers.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewChestCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final MaterialTextView countText;

  /**
   * A ConstraintLayout found by id among the root's descendants; it is a separate inner view, not
   * the binding's root.
   */
  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final MaterialTextView howManyText;

  @NonNull
  public final MaterialTextView maxText;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView plusImage;

  private ViewChestCounterBinding(@NonNull View rootView, @NonNull ImageView chestImage,
      @NonNull MaterialTextView countText, @NonNull ConstraintLayout counterLayout,
      @NonNull MaterialTextView howManyText, @NonNull MaterialTextView maxText,
      @NonNull ImageView minusImage, @NonNull ImageView plusImage) {
    this.rootView = rootView;
    this.chestImage = chestImage;
    this.countText = countText;
    this.counterLayout = counterLayout;
    this.howManyText = howManyText;
    this.maxText = maxText;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChestCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check yields a clear "parent" error before inflation, because this inflate
    // path depends on a real container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent and returns parent, so parent is the
    // only sensible view to bind.
    inflater.inflate(R.layout.view_chest_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChestCounterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chestImage;
      ImageView chestImage = ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
        break missingId;
      }

      id = R.id.countText;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.counterLayout;
      // The counter layout is itself a ViewGroup, yet the lookup runs from rootView, so the same
      // search reaches it as it reaches the leaf views.
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.howManyText;
      MaterialTextView howManyText = ViewBindings.findChildViewById(rootView, id);
      if (howManyText == null) {
        break missingId;
      }

      id = R.id.maxText;
      MaterialTextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.minusImage;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      // The root stays an uncast View, so this binding accepts whatever container type the caller
      // supplied.
      return new ViewChestCounterBinding(rootView, chestImage, countText, counterLayout,
          howManyText, maxText, minusImage, plusImage);
    }
    // For example, a layout without plusImage gets past the first six lookups, leaves id set to
    // plusImage, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
