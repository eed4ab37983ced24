/*
 * Wraps the inflated item_about_product_similar layout, exposing its ConstraintLayout root plus a
 * RecyclerView and a TextView found by id. Callers either inflate a new hierarchy, which then
 * flows into bind, or pass an existing root straight to bind. In both cases bind resolves every
 * child before the object is built, so a constructed binding holds non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class ItemAboutProductSimilarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSimilar;

  @NonNull
  public final TextView textSimilar;

  private ItemAboutProductSimilarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSimilar, @NonNull TextView textSimilar) {
    this.rootView = rootView;
    this.recyclerSimilar = recyclerSimilar;
    this.textSimilar = textSimilar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutProductSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutProductSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params. The addView below then does the attaching, and bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_about_product_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutProductSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves it naming the
    // first child that was not found.
    missingId: {
      id = R.id.recyclerSimilar;
      RecyclerView recyclerSimilar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimilar == null) {
        break missingId;
      }

      id = R.id.textSimilar;
      TextView textSimilar = ViewBindings.findChildViewById(rootView, id);
      if (textSimilar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemAboutProductSimilarBinding((ConstraintLayout) rootView, recyclerSimilar,
          textSimilar);
    }
    // Reached only through a break. Turns the numeric id into its package:id/name resource name,
    // such as the entry for textSimilar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
