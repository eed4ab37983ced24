/*
 * Binds the chest indicator: a TabLayout flanked by next and previous images. inflate adds the
 * layout into a caller's container and binds against it, so that container becomes getRoot. bind
 * resolves the three ids in order and fails with the name of the first one absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.tormerix.mobileapp.R;

public final class ViewChestIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Material TabLayout; tabs are added by callers through this reference, since bind only finds
   * the view.
   */
  @NonNull
  public final TabLayout chestIndicatorTabLayout;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  private ViewChestIndicatorBinding(@NonNull View rootView,
      @NonNull TabLayout chestIndicatorTabLayout, @NonNull ImageView nextImage,
      @NonNull ImageView previousImage) {
    this.rootView = rootView;
    this.chestIndicatorTabLayout = chestIndicatorTabLayout;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChestIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null container up front with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent in the same call and then binds parent, so the ids are searched in all of
    // parent's content, including views that were there before this call.
    inflater.inflate(R.layout.view_chest_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChestIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chestIndicatorTabLayout;
      TabLayout chestIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chestIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.previousImage;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      // Only reached once all three lookups have returned non-null views.
      return new ViewChestIndicatorBinding(rootView, chestIndicatorTabLayout, nextImage,
          previousImage);
    }
    // With no tab layout present, id still holds chestIndicatorTabLayout when control leaves the
    // block, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
