/*
 * Wraps the view tree of the toolbar-with-close layout and gives typed references to its close
 * image and title text. Either inflate overload creates the tree detached from any parent, adds it
 * to the parent only if asked, and passes the root to bind. bind looks up both children by id and
 * builds the instance only if both exist.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewToolbarTitleWithCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ViewToolbarTitleWithCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTitleWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTitleWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when a parent is given. The parent only supplies layout
    // params, and the add happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_toolbar_title_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTitleWithCloseBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewToolbarTitleWithCloseBinding((LinearLayout) rootView, closeImage, textTitle);
    }
    // For example, if closeImage is found but textTitle is not, id still holds R.id.textTitle, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
