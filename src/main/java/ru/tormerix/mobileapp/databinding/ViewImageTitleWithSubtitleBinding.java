/*
 * Binds the ImageView and two TextViews that view_image_title_with_subtitle adds into a
 * caller-supplied parent. The only inflate overload attaches the layout's content to parent and
 * then calls bind on parent itself. As a result, getRoot returns the parent, and the three
 * children are searched for among the parent's descendants. bind checks imgCorner, textSubtitle
 * and textTitle in that order and reports the first one missing.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ViewImageTitleWithSubtitleBinding implements ViewBinding {
  /**
   * Plain View, since the root is whichever view was bound, usually the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCorner;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ViewImageTitleWithSubtitleBinding(@NonNull View rootView, @NonNull ImageView imgCorner,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCorner = imgCorner;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTitleWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a named exception, because the annotation is not checked
    // at runtime and the layout cannot be inflated without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent, and
    // not a returned child, is bound next.
    inflater.inflate(R.layout.view_image_title_with_subtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageTitleWithSubtitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imgCorner;
      ImageView imgCorner = ViewBindings.findChildViewById(rootView, id);
      if (imgCorner == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is needed, so any View containing all three IDs can serve as root.
      return new ViewImageTitleWithSubtitleBinding(rootView, imgCorner, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
