/*
 * Binds the catalog list layout to a BaseCatalogListViewModel and gives typed, non-null access to
 * its twelve views. Because the property is typed by the base class, any subclass of
 * BaseCatalogListViewModel can be set on it. A binding is obtained either by inflating
 * fragment_catalog_list through one of the static inflate methods or by binding an existing view
 * with bind. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes the component as an Object. The view fields are
 * final and set once in the constructor, and the view model is handed over afterwards through
 * setViewModel.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentCatalogListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyListView emptyLayout;

    @NonNull
    public final TextView emptySearchStateText;

    @NonNull
    public final ImageView imgGridOrder;

    @NonNull
    public final ImageView imgLinearOrder;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ErrorView layoutError;

    @NonNull
    public final StateViewGroup layoutRoot;

    @NonNull
    public final RecyclerView recyclerCatalog;

    @NonNull
    public final Spinner spinnerSortBy;

    @NonNull
    public final TextView textFindCount;

    @NonNull
    public final View viewPanel;

    @NonNull
    public final AppProgressView viewProgress;

    @Bindable
    protected BaseCatalogListViewModel mViewModel;

    /**
     * Stores the twelve view references in the order the concrete subclass passes them; reordering
     * the parameters would silently swap views of the same type, such as the two ImageViews or the
     * two TextViews.
     */
    protected FragmentCatalogListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyListView emptyLayout, TextView emptySearchStateText,
        ImageView imgGridOrder, ImageView imgLinearOrder, ConstraintLayout layoutContent,
        ErrorView layoutError, StateViewGroup layoutRoot, RecyclerView recyclerCatalog,
        Spinner spinnerSortBy, TextView textFindCount, View viewPanel, AppProgressView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptySearchStateText = emptySearchStateText;
        this.imgGridOrder = imgGridOrder;
        this.imgLinearOrder = imgLinearOrder;
        this.layoutContent = layoutContent;
        this.layoutError = layoutError;
        this.layoutRoot = layoutRoot;
        this.recyclerCatalog = recyclerCatalog;
        this.spinnerSortBy = spinnerSortBy;
        this.textFindCount = textFindCount;
        this.viewPanel = viewPanel;
        this.viewProgress = viewProgress;
    }

    /**
     * The concrete subclass implements this and stores the value for the layout's expressions;
     * passing null clears the view model.
     */
    public abstract void setViewModel(@Nullable BaseCatalogListViewModel viewModel);

    @Nullable
    public BaseCatalogListViewModel getViewModel() {
        // Returns whatever mViewModel holds at the moment, which is null before any view model has
        // been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when false, root only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_catalog_list and returns the matching binding, typed
        // as FragmentCatalogListBinding by the explicit type argument.
        return ViewDataBinding.<FragmentCatalogListBinding>inflateInternal(inflater, R.layout.fragment_catalog_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as calling the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentCatalogListBinding>inflateInternal(inflater, R.layout.fragment_catalog_list, null, false, component);
    }

    @NonNull
    public static FragmentCatalogListBinding bind(@NonNull View view) {
        // Use this when the view hierarchy was inflated from fragment_catalog_list by other means.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view; the cast narrows the base
        // ViewDataBinding result.
        return (FragmentCatalogListBinding)bind(component, view, R.layout.fragment_catalog_list);
    }
}
