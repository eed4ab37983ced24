/*
 * Declares typed references to the views of the main-with-products layout, along with a bindable
 * view model slot, and leaves setViewModel abstract. The constructor receives views already found
 * by the subclass, plus the number of observed local fields, and stores them once. The static
 * inflate and bind overloads all hand the layout id to the data binding library. The
 * non-deprecated overloads supply the library's default component, and the library builds the
 * binding registered for this layout, returned here as this type.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.common.views.HomeInfoButtonView;
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;
import ru.tormerix.mobileapp.presentation.views.swiperefresh.CustomSwipeRefreshLayout;

/**
 * Abstract: only a subclass supplies setViewModel and the binding logic behind it.
 */
public abstract class FragmentMainWithProductsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allCategoriesText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 bannersPager;

  @NonNull
  public final RecyclerView bannersRecycler;

  @NonNull
  public final HomeInfoButtonView btnBalance;

  @NonNull
  public final HomeInfoButtonView btnReceipts;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final FloatingActionButton fabScrollUp;

  @NonNull
  public final CustomSwipeRefreshLayout layoutContent;

  @NonNull
  public final ErrorView layoutError;

  @NonNull
  public final StateViewGroup layoutRoot;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerCatalog;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final TextView tvPopularCategories;

  @NonNull
  public final TextView tvRecommendedProducts;

  @NonNull
  public final AppProgressView viewProgress;

  @Bindable
  protected MainWithProductsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already cast by the caller and are stored unchanged.
   */
  protected FragmentMainWithProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allCategoriesText, AppBarLayout appBarLayout,
      ViewPager2 bannersPager, RecyclerView bannersRecycler, HomeInfoButtonView btnBalance,
      HomeInfoButtonView btnReceipts, ConstraintLayout buttonsLayout,
      FloatingActionButton fabScrollUp, CustomSwipeRefreshLayout layoutContent,
      ErrorView layoutError, StateViewGroup layoutRoot, ConstraintLayout linearLayout2,
      CoordinatorLayout mainCoordinatorLayout, RecyclerView recyclerCatalog,
      RecyclerView recyclerCategories, RecyclerView storiesRecycler,
      TextView tvPopularCategories, TextView tvRecommendedProducts, AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesText = allCategoriesText;
    this.appBarLayout = appBarLayout;
    this.bannersPager = bannersPager;
    this.bannersRecycler = bannersRecycler;
    this.btnBalance = btnBalance;
    this.btnReceipts = btnReceipts;
    this.buttonsLayout = buttonsLayout;
    this.fabScrollUp = fabScrollUp;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.linearLayout2 = linearLayout2;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.recyclerCatalog = recyclerCatalog;
    this.recyclerCategories = recyclerCategories;
    this.storiesRecycler = storiesRecycler;
    this.tvPopularCategories = tvPopularCategories;
    this.tvRecommendedProducts = tvRecommendedProducts;
    this.viewProgress = viewProgress;
  }

  /**
   * Abstract, so the effect of setting the view model depends entirely on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable MainWithProductsViewModel viewModel);

  @Nullable
  public MainWithProductsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainWithProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWithProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_with_products under root, attaching only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<FragmentMainWithProductsBinding>inflateInternal(inflater, R.layout.fragment_main_with_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainWithProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWithProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root receives no parent layout params and is not attached.
    return ViewDataBinding.<FragmentMainWithProductsBinding>inflateInternal(inflater, R.layout.fragment_main_with_products, null, false, component);
  }

  @NonNull
  public static FragmentMainWithProductsBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWithProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is given the layout id and returns its general binding type, which this
    // cast narrows.
    return (FragmentMainWithProductsBinding)bind(component, view, R.layout.fragment_main_with_products);
  }
}
