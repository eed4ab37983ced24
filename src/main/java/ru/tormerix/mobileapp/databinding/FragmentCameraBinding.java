/*
 * Binds the scanning camera screen, where a CameraX PreviewView sits under a finder border
 * alongside buttons, images and a text label, all inside a ConstraintLayout root. inflate creates
 * the view tree and then calls bind. bind looks up nine required children by id in a fixed order
 * and builds the binding only if all of them exist; otherwise it throws and names the first one
 * that was missing. The fields never change after construction.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.FinderBorderView;

/**
 * Each instance belongs to one inflated tree; the views it holds are the ones on screen only while
 * that tree is attached.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFromGallery;

  @NonNull
  public final MaterialButton buttonWithoutScan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSimpleBG;

  @NonNull
  public final ImageView imgSimpleBGBottom;

  @NonNull
  public final ImageView imgStatusBar;

  @NonNull
  public final TextView textScan;

  /**
   * A CameraX PreviewView, the surface that a camera preview use case is connected to.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Typed as the app's own FinderBorderView, so the layout must use exactly that class for the
   * lookup to succeed.
   */
  @NonNull
  public final FinderBorderView viewFinderBorder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFromGallery, @NonNull MaterialButton buttonWithoutScan,
      @NonNull ImageView imgBack, @NonNull ImageView imgSimpleBG,
      @NonNull ImageView imgSimpleBGBottom, @NonNull ImageView imgStatusBar,
      @NonNull TextView textScan, @NonNull PreviewView viewFinder,
      @NonNull FinderBorderView viewFinderBorder) {
    this.rootView = rootView;
    this.buttonFromGallery = buttonFromGallery;
    this.buttonWithoutScan = buttonWithoutScan;
    this.imgBack = imgBack;
    this.imgSimpleBG = imgSimpleBG;
    this.imgSimpleBGBottom = imgSimpleBGBottom;
    this.imgStatusBar = imgStatusBar;
    this.textScan = textScan;
    this.viewFinder = viewFinder;
    this.viewFinderBorder = viewFinderBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the root rather than the parent; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id the error reports: if imgBack and textScan are both
    // missing, the message names imgBack, because it is checked first.
    missingId: {
      id = R.id.buttonFromGallery;
      MaterialButton buttonFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonFromGallery == null) {
        break missingId;
      }

      id = R.id.buttonWithoutScan;
      MaterialButton buttonWithoutScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithoutScan == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSimpleBG;
      ImageView imgSimpleBG = ViewBindings.findChildViewById(rootView, id);
      if (imgSimpleBG == null) {
        break missingId;
      }

      id = R.id.imgSimpleBGBottom;
      ImageView imgSimpleBGBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgSimpleBGBottom == null) {
        break missingId;
      }

      id = R.id.imgStatusBar;
      ImageView imgStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusBar == null) {
        break missingId;
      }

      id = R.id.textScan;
      TextView textScan = ViewBindings.findChildViewById(rootView, id);
      if (textScan == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewFinderBorder;
      FinderBorderView viewFinderBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBorder == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast assumes a ConstraintLayout and
      // otherwise throws ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, buttonFromGallery,
          buttonWithoutScan, imgBack, imgSimpleBG, imgSimpleBGBottom, imgStatusBar, textScan,
          viewFinder, viewFinderBorder);
    }
    // Turns the failing id into a name such as ru.tormerix.mobileapp:id/viewFinder, so the message
    // says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
