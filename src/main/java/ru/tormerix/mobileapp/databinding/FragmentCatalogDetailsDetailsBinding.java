/*
 * Holds direct references to the views of the characteristics layout, which has a ConstraintLayout
 * root with one RecyclerView. Callers either use inflate, which builds the view tree and passes it
 * to bind, or call bind on an existing tree. bind finds the RecyclerView by id and fails at once
 * if it is absent.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

/**
 * A view binding class for the layout fragment_catalog_details_details.xml.
 *
 * <p>You should not create bindings instances directly.
 * Use {@link FragmentCatalogDetailsDetailsBinding#bind(android.view.View)}.
 */
public final class FragmentCatalogDetailsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null once constructed, because bind throws before construction when the view is not
   * found.
   */
  @NonNull
  public final RecyclerView recyclerCharacteristic;

  private FragmentCatalogDetailsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCharacteristic) {
    this.rootView = rootView;
    this.recyclerCharacteristic = recyclerCharacteristic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogDetailsDetailsBinding from the
   * provided {@link LayoutInflater}. This is equivalent to calling through to {@link
   * FragmentCatalogDetailsDetailsBinding#inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent = false}.
   *
   * @param inflater The inflater to use when inflating the layout.
   * @return An instance of the binding class.
   * @throws NullPointerException If the inflater is null.
   */
  @NonNull
  public static FragmentCatalogDetailsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogDetailsDetailsBinding from the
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
  public static FragmentCatalogDetailsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is never added twice; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_catalog_details_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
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
  public static FragmentCatalogDetailsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.recyclerCharacteristic;
      RecyclerView recyclerCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCharacteristic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentCatalogDetailsDetailsBinding((ConstraintLayout) rootView,
          recyclerCharacteristic);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
