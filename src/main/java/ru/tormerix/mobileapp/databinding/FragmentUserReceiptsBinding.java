/*
 * View binding of the user receipts screen: a refreshable list, its error and progress views and
 * the add button.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;

/**
 * Holds the views of fragment_user_receipts, found once in bind. The root is a FrameLayout, and
 * every other field is a view that must be present under it, so no field is null once the object
 * exists.
 */
public final class FragmentUserReceiptsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final SwipeRefreshLayout layoutContent;

  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final RecyclerView recyclerReceipts;

  @NonNull
  public final AppProgressView viewProgress;

  private FragmentUserReceiptsBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAdd, @NonNull SwipeRefreshLayout layoutContent,
      @NonNull ErrorView layoutError, @NonNull RecyclerView recyclerReceipts,
      @NonNull AppProgressView viewProgress) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.recyclerReceipts = recyclerReceipts;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value the layout's own root,
    // which bind needs, while parent still supplies its layout params. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserReceiptsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and the block is left, the
    // error names that view. Lookups run in field order: if fabAdd and viewProgress are both
    // absent, only fabAdd is reported.
    int id;
    missingId: {
      id = R.id.fabAdd;
      ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      SwipeRefreshLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ErrorView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recyclerReceipts;
      RecyclerView recyclerReceipts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReceipts == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      AppProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentUserReceiptsBinding((FrameLayout) rootView, fabAdd, layoutContent,
          layoutError, recyclerReceipts, viewProgress);
    }
    // Reached only by a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
