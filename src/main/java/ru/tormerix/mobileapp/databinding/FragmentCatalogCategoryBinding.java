/*
 * Abstract data-binding holder for the fragment_catalog_category layout. It exposes an error view,
 * a StateViewGroup, the categories RecyclerView and a progress view, plus a bindable
 * CatalogCategoryViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component and, where needed, a null parent. Callers
 * obtain an instance from one of these factories, then call setViewModel on the concrete subclass
 * so the layout can read the model.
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
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentCatalogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final StateViewGroup layoutRoot;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final AppProgressView viewProgress;

  /**
   * Backing field for the bindable viewModel variable; it holds null until something writes to it.
   */
  @Bindable
  protected CatalogCategoryViewModel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the four child
   * views looked up by the caller.
   */
  protected FragmentCatalogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView layoutError, StateViewGroup layoutRoot, RecyclerView recyclerCategories,
      AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.recyclerCategories = recyclerCategories;
    this.viewProgress = viewProgress;
  }

  /**
   * Left abstract. getViewModel only reads mViewModel, so it reflects a set only when the subclass
   * writes that field.
   */
  public abstract void setViewModel(@Nullable CatalogCategoryViewModel viewModel);

  @Nullable
  public CatalogCategoryViewModel getViewModel() {
    // Returns null if no view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_catalog_category under root, attaching only when attachToRoot is
    // true, and types the result through the generic parameter.
    return ViewDataBinding.<FragmentCatalogCategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is built without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentCatalogCategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_category, null, false, component);
  }

  @NonNull
  public static FragmentCatalogCategoryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the returned
    // ViewDataBinding to this type.
    return (FragmentCatalogCategoryBinding)bind(component, view, R.layout.fragment_catalog_category);
  }
}
