/*
 * Gives typed access to the views of the fragment_catalog_subcategory layout and holds the
 * CatalogSubcategoryViewModel bound to it. Callers get an instance from one of the static inflate
 * overloads, or from bind on a view that already exists. Every path ends in a ViewDataBinding call
 * with the same layout id. Afterwards setViewModel hands over the model, and the concrete subclass
 * implementing it applies the model to these views.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

@SuppressWarnings("unchecked")
public abstract class FragmentCatalogSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final StateViewGroup layoutRoot;

  @NonNull
  public final RecyclerView recyclerSubcategories;

  @NonNull
  public final AppProgressView viewProgress;

  /**
   * getViewModel returns this field as is, so it reads null until something assigns a model.
   */
  @Bindable
  protected CatalogSubcategoryViewModel mViewModel;

  protected FragmentCatalogSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView layoutError, StateViewGroup layoutRoot,
      RecyclerView recyclerSubcategories, AppProgressView viewProgress) {
    // The base constructor receives the binding component, the root view and the count of observed
    // local fields. The four view references are then stored in final fields, so they cannot be
    // replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.recyclerSubcategories = recyclerSubcategories;
    this.viewProgress = viewProgress;
  }

  /**
   * Abstract so the concrete binding can both store the model and refresh the views that depend on
   * it. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable CatalogSubcategoryViewModel viewModel);

  @Nullable
  public CatalogSubcategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any view
    // group and the caller must attach it.
    return ViewDataBinding.<FragmentCatalogSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_subcategory, null, false, component);
  }

  public static FragmentCatalogSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogSubcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (FragmentCatalogSubcategoryBinding)bind(component, view, R.layout.fragment_catalog_subcategory);
  }
}
