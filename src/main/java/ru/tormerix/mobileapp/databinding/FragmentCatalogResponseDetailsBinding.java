/*
 * Gives typed access to the response details layout, whose LinearLayout root holds a RecyclerView
 * and a ToolbarView. inflate creates the tree and passes it to bind. bind finds the two children
 * by id in order, list first, and builds the binding only when both exist. The root is exposed
 * twice: as rootView through getRoot and as rootLayout.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView;

/**
 * A view binding class for the layout fragment_catalog_response_details.xml.
 *
 * <p>You should not create bindings instances directly.
 * Use {@link FragmentCatalogResponseDetailsBinding#bind(android.view.View)}.
 */
public final class FragmentCatalogResponseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView responseRecycler;

  /**
   * Always the same object as rootView, since bind casts the root itself rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentCatalogResponseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView responseRecycler, @NonNull LinearLayout rootLayout,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.responseRecycler = responseRecycler;
    this.rootLayout = rootLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogResponseDetailsBinding from the
   * provided {@link LayoutInflater}. This is equivalent to calling through to {@link
   * FragmentCatalogResponseDetailsBinding#inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent = false}.
   *
   * @param inflater The inflater to use when inflating the layout.
   * @return An instance of the binding class.
   * @throws NullPointerException If the inflater is null.
   */
  @NonNull
  public static FragmentCatalogResponseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogResponseDetailsBinding from the
   * provided {@link LayoutInflater}, with the option to attach the root view to a parent.
   *
   * @param inflater The inflater to use when inflating the layout.
   * @param parent   An optional parent to be used for proper initialization of any
   *                 LayoutParams.
   * @param attachToParent Whether to attach the inflated hierarchy to parent.
   * @return An instance of the binding class.
   * @throws NullPointerException If the inflater is null.
   */
  @NonNull
  public static FragmentCatalogResponseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional attach happens below by hand.
    View root = inflater.inflate(R.layout.fragment_catalog_response_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a newly-created instance of the related binding
   * class.
   *
   * @param rootView The root at which to start searching for views to bind.
   * @return An instance of the binding class.
   * @throws NullPointerException If any required view ID is missing.
   * @throws NullPointerException If the rootView is null.
   */
  @NonNull
  public static FragmentCatalogResponseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view being sought,
    // so the exception names the first missing view; the toolbar is checked only if the list was
    // found.
    missingId: {
      id = R.id.responseRecycler;
      RecyclerView responseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (responseRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Searched from the root like the list, so the toolbar may sit at any depth below it.
      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentCatalogResponseDetailsBinding(
          (LinearLayout) rootView, responseRecycler, rootLayout, toolbarView);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
