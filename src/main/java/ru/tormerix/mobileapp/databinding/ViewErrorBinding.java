/*
 * Binds an error view made of an action button, two guidelines, an image, a progress bar and title
 * and description texts. inflate adds the layout into a caller's container and binds against it,
 * so the container is the root that getRoot returns. bind resolves the seven ids in a fixed order
 * and builds the binding only when every one is found. The guidelines are bound as well, so
 * callers can reach them in the same way as the visible views.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAction;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper; it is bound like the visible
   * views and must also exist in the layout.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView img;

  /**
   * A standard ProgressBar, listed among the required views, so the layout must always contain it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewErrorBinding(@NonNull View rootView,
      @NonNull ExtendedFloatingActionButton btnAction, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView img, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.img = img;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, since a null container cannot receive the
    // views this path adds.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent immediately, and bind then searches parent, so a view with a
    // matching id that parent already held can be picked up too.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAction;
      ExtendedFloatingActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast can fail here whatever container the caller used.
      return new ViewErrorBinding(rootView, btnAction, guideEnd, guideStart, img, progressBar,
          textDescription, textTitle);
    }
    // With guideStart absent, the earlier lookups for btnAction and guideEnd succeed, id is left
    // at guideStart, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
