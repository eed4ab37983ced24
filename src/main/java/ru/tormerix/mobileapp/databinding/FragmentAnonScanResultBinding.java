/*
 * Binds the anonymous scan-result layout, a FrameLayout root holding a product list and a log-in
 * button, to typed fields. inflate creates the view tree and then hands it to bind, which finds
 * both children by id and either builds the binding or throws naming the missing one.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;

public final class FragmentAnonScanResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabLogIn;

  @NonNull
  public final RecyclerView recyclerProducts;

  private FragmentAnonScanResultBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabLogIn,
      @NonNull RecyclerView recyclerProducts) {
    this.rootView = rootView;
    this.fabLogIn = fabLogIn;
    this.recyclerProducts = recyclerProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnonScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so this overload can never reach the addView call below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnonScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root; attaching, if requested,
    // is done separately on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anon_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnonScanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order sets which view the error names: if both views are missing, the exception
    // reports fabLogIn, because it is checked first.
    missingId: {
      id = R.id.fabLogIn;
      ExtendedFloatingActionButton fabLogIn = ViewBindings.findChildViewById(rootView, id);
      if (fabLogIn == null) {
        break missingId;
      }

      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new FragmentAnonScanResultBinding((FrameLayout) rootView, fabLogIn, recyclerProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
