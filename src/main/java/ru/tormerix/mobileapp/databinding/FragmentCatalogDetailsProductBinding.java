/*
 * Gives typed access to the about-product layout: a ConstraintLayout root containing one
 * RecyclerView. inflate builds the tree and hands it to bind, while bind alone wraps a tree that
 * already exists. Either way the RecyclerView is looked up once by id, and the binding is never
 * created without it.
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
 * A view binding class for the layout fragment_catalog_details_product.xml.
 *
 * <p>You should not create bindings instances directly.
 * Use {@link FragmentCatalogDetailsProductBinding#bind(android.view.View)}.
 */
public final class FragmentCatalogDetailsProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never reassigned; bind makes sure the view is present before
   * constructing.
   */
  @NonNull
  public final RecyclerView recyclerAboutProduct;

  private FragmentCatalogDetailsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAboutProduct) {
    this.rootView = rootView;
    this.recyclerAboutProduct = recyclerAboutProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogDetailsProductBinding from the
   * provided {@link LayoutInflater}. This is equivalent to calling through to {@link
   * FragmentCatalogDetailsProductBinding#inflate(LayoutInflater, ViewGroup, boolean)} with {@code
   * attachToParent = false}.
   *
   * @param inflater The inflater to use when inflating the layout.
   * @return An instance of the binding class.
   * @throws NullPointerException If the inflater is null.
   */
  @NonNull
  public static FragmentCatalogDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the layout for a FragmentCatalogDetailsProductBinding from the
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
  public static FragmentCatalogDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is requested, because the root is added
    // by hand below and then bound.
    View root = inflater.inflate(R.layout.fragment_catalog_details_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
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
  public static FragmentCatalogDetailsProductBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.recyclerAboutProduct;
      RecyclerView recyclerAboutProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAboutProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentCatalogDetailsProductBinding((ConstraintLayout) rootView,
          recyclerAboutProduct);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
