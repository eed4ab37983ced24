/*
 * Abstract data-binding holder for the fragment_catalog_details layout. It exposes the content
 * ConstraintLayout, a StateViewGroup root, a progress view, an error view, and a TabLayout next to
 * a ViewPager2, together with a bindable CatalogDetailsViewModel variable. Each static factory
 * passes R.layout.fragment_catalog_details to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component and, when
 * no parent is given, null and false. A caller inflates or binds first and then assigns the view
 * model through the subclass's setViewModel.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentCatalogDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final StateViewGroup layoutRoot;

  @NonNull
  public final AppProgressView progressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final ViewPager2 viewPagerCatalogDetails;

  /**
   * Holds the bindable view model and stays null until written, which getViewModel then returns.
   */
  @Bindable
  protected CatalogDetailsViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then keeps the
   * six child view references.
   */
  protected FragmentCatalogDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContent, StateViewGroup layoutRoot,
      AppProgressView progressView, TabLayout tabLayout, ErrorView viewError,
      ViewPager2 viewPagerCatalogDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.viewError = viewError;
    this.viewPagerCatalogDetails = viewPagerCatalogDetails;
  }

  /**
   * Abstract. getViewModel returns mViewModel directly, so the value seen there depends on the
   * subclass writing that field.
   */
  public abstract void setViewModel(@Nullable CatalogDetailsViewModel viewModel);

  @Nullable
  public CatalogDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the details layout into root, attaching only when attachToRoot is true, and returns
    // it as this type through the generic call.
    return ViewDataBinding.<FragmentCatalogDetailsBinding>inflateInternal(inflater, R.layout.fragment_catalog_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCatalogDetailsBinding>inflateInternal(inflater, R.layout.fragment_catalog_details, null, false, component);
  }

  @NonNull
  public static FragmentCatalogDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the details layout id and casts the returned
    // ViewDataBinding to this binding type.
    return (FragmentCatalogDetailsBinding)bind(component, view, R.layout.fragment_catalog_details);
  }
}
