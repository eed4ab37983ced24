/*
 * Holds the splash layout's FrameLayout root and the one ImageView inside it, and needs no model
 * or dirty tracking. inflate builds the layout and then bind looks up the image by id. A missing
 * view fails at once with the resource name in the message.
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

import ru.tormerix.mobileapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAnimatedSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAnimatedSplash) {
    this.rootView = rootView;
    this.imgAnimatedSplash = imgAnimatedSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind always receives the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error code below, while success
    // returns from inside it.
    missingId: {
      id = R.id.imgAnimatedSplash;
      ImageView imgAnimatedSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimatedSplash == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, imgAnimatedSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
