/*
 * Holds typed references to the personal cabinet menu layout: the root ConstraintLayout, a header,
 * a wallet button, a progress view, a swipe-to-refresh container, the menu list and two user text
 * fields. inflate creates the view tree and hands it to bind, which resolves each child by id in a
 * fixed order. The binding is built only when all seven are found; otherwise bind throws with the
 * name of the first missing id. Field references are final and set once in the private
 * constructor.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.WalletButtonView;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;

public final class FragmentPersonalCabinetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppProgressView appProgressView;

  @NonNull
  public final WalletButtonView btnWallet;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as SwipeRefreshLayout, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final SwipeRefreshLayout layoutContent;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private FragmentPersonalCabinetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppProgressView appProgressView, @NonNull WalletButtonView btnWallet,
      @NonNull ConstraintLayout clHeader, @NonNull SwipeRefreshLayout layoutContent,
      @NonNull RecyclerView menuRecycler, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.appProgressView = appProgressView;
    this.btnWallet = btnWallet;
    this.clHeader = clHeader;
    this.layoutContent = layoutContent;
    this.menuRecycler = menuRecycler;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCabinetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCabinetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; addView follows when
    // attachToParent is set, then bind runs on the same root.
    View root = inflater.inflate(R.layout.fragment_personal_cabinet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCabinetMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, which leaves id on that view so the
    // message can name it.
    missingId: {
      id = R.id.appProgressView;
      AppProgressView appProgressView = ViewBindings.findChildViewById(rootView, id);
      if (appProgressView == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      WalletButtonView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      SwipeRefreshLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentPersonalCabinetMenuBinding((ConstraintLayout) rootView, appProgressView,
          btnWallet, clHeader, layoutContent, menuRecycler, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
