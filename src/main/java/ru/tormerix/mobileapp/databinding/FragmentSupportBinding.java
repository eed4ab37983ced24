/*
 * Wraps the fragment_support layout, whose root is a LinearLayout: the call text, the open-chat
 * button and the four social link images. bind resolves every child by id and throws when one is
 * absent.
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

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;

/**
 * Holds the seven views of fragment_support; every field is final and set once through bind.
 */
public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind obtains it by casting the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this id binds.
   */
  @NonNull
  public final TextView callText;

  @NonNull
  public final ImageView imgOpenTelegram;

  @NonNull
  public final ImageView imgOpenTiktok;

  @NonNull
  public final ImageView imgOpenVkontakte;

  @NonNull
  public final ImageView imgOpenYoutube;

  @NonNull
  public final MaterialButton openChatButton;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView callText,
      @NonNull ImageView imgOpenTelegram, @NonNull ImageView imgOpenTiktok,
      @NonNull ImageView imgOpenVkontakte, @NonNull ImageView imgOpenYoutube,
      @NonNull MaterialButton openChatButton) {
    this.rootView = rootView;
    this.callText = callText;
    this.imgOpenTelegram = imgOpenTelegram;
    this.imgOpenTiktok = imgOpenTiktok;
    this.imgOpenVkontakte = imgOpenVkontakte;
    this.imgOpenYoutube = imgOpenYoutube;
    this.openChatButton = openChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the parent, when present, only supplies layout
    // params. addView runs afterwards only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the six lookups, so when several views are missing the
    // exception names the first in this order: callText, the four images, then openChatButton.
    int id;
    missingId: {
      id = R.id.callText;
      // findChildViewById searches below the root and returns null when the id is absent. A view
      // of another type under this id throws ClassCastException on assignment instead.
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.imgOpenTelegram;
      ImageView imgOpenTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenTelegram == null) {
        break missingId;
      }

      id = R.id.imgOpenTiktok;
      ImageView imgOpenTiktok = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenTiktok == null) {
        break missingId;
      }

      id = R.id.imgOpenVkontakte;
      ImageView imgOpenVkontakte = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenVkontakte == null) {
        break missingId;
      }

      id = R.id.imgOpenYoutube;
      ImageView imgOpenYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenYoutube == null) {
        break missingId;
      }

      id = R.id.openChatButton;
      MaterialButton openChatButton = ViewBindings.findChildViewById(rootView, id);
      if (openChatButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all children
      // have been found.
      return new FragmentSupportBinding((LinearLayout) rootView, callText, imgOpenTelegram,
          imgOpenTiktok, imgOpenVkontakte, imgOpenYoutube, openChatButton);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
