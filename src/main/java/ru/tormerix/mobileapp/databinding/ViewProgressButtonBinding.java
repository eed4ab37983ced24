/*
 * Exposes the view_progress_button layout as typed fields: a FrameLayout root holding a
 * ProgressBar and a title TextView. The inflate overloads create the tree and pass its root to
 * bind. bind checks each required child in a fixed order. It either returns a binding holding all
 * of them or throws naming the first one that is absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * Allows access to the child views (referenced by an ID in the layout) without using
 * findViewById.
 */
public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBtn;

  @NonNull
  public final TextView textBtnTitle;

  private ViewProgressButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull ProgressBar progressBtn,
      @NonNull TextView textBtnTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.progressBtn = progressBtn;
    this.textBtnTitle = textBtnTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches. The caller's attachToParent
    // flag decides instead, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent child. With
    // progressBtn present and textBtnTitle absent, the message names textBtnTitle.
    missingId: {
      // layoutRoot is the root itself, so layoutRoot and getRoot() return the same object.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.progressBtn;
      ProgressBar progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      id = R.id.textBtnTitle;
      TextView textBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBtnTitle == null) {
        break missingId;
      }

      return new ViewProgressButtonBinding((FrameLayout) rootView, layoutRoot, progressBtn,
          textBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
