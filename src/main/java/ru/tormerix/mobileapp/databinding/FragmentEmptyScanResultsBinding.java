/*
 * Holds typed references to the views of the fragment_empty_scan_results layout, whose root must
 * be a LinearLayout. The inflate overloads create the layout detached and hand its root to bind.
 * bind looks up the four required children in turn and builds the holder, or throws naming the
 * first one it cannot find.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;

public final class FragmentEmptyScanResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabScanAgain;

  @NonNull
  public final ImageView imgNoResults;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textEmptyHint;

  private FragmentEmptyScanResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton fabScanAgain, @NonNull ImageView imgNoResults,
      @NonNull TextView textEmpty, @NonNull TextView textEmptyHint) {
    this.rootView = rootView;
    this.fabScanAgain = fabScanAgain;
    this.imgNoResults = imgNoResults;
    this.textEmpty = textEmpty;
    this.textEmptyHint = textEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyScanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns this layout's root; it is added to
    // parent afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_scan_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyScanResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in this order, so only the first missing view is reported.
      id = R.id.fabScanAgain;
      ExtendedFloatingActionButton fabScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (fabScanAgain == null) {
        break missingId;
      }

      id = R.id.imgNoResults;
      ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResults == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEmptyHint;
      TextView textEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyHint == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentEmptyScanResultsBinding((LinearLayout) rootView, fabScanAgain,
          imgNoResults, textEmpty, textEmptyHint);
    }
    // Converts the id kept from the failed lookup into a readable resource name, such as
    // package:id/textEmpty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
