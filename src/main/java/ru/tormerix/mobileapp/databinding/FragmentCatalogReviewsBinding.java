/*
 * Wraps the fragment_catalog_reviews layout in a binding that exposes its list, empty, error,
 * progress and root state views and carries a CatalogReviewsViewModel. Callers either inflate the
 * layout through a static inflate method or attach the binding to an existing view with bind. In
 * both paths the overload without a component uses DataBindingUtil.getDefaultComponent() and hands
 * off to the deprecated overload taking an Object. The views are final and assigned in the
 * constructor, while the view model is set later through setViewModel and read through
 * getViewModel.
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
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentCatalogReviewsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final EmptyListView emptyLayout;

    @NonNull
    public final ErrorView layoutError;

    @NonNull
    public final StateViewGroup layoutRoot;

    @NonNull
    public final AppProgressView viewProgress;

    @Bindable
    protected CatalogReviewsViewModel mViewModel;

    /**
     * Unlike the fields of the other screens, contentRecycler comes first here, so the concrete
     * subclass must pass the views in exactly this order.
     */
    protected FragmentCatalogReviewsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView contentRecycler, EmptyListView emptyLayout,
        ErrorView layoutError, StateViewGroup layoutRoot, AppProgressView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecycler = contentRecycler;
        this.emptyLayout = emptyLayout;
        this.layoutError = layoutError;
        this.layoutRoot = layoutRoot;
        this.viewProgress = viewProgress;
    }

    /**
     * Implemented by the concrete subclass; a null argument detaches the layout from any view
     * model.
     */
    public abstract void setViewModel(@Nullable CatalogReviewsViewModel viewModel);

    @Nullable
    public CatalogReviewsViewModel getViewModel() {
        // May return null if no view model has been assigned yet.
        return mViewModel;
    }

    @NonNull
    public static FragmentCatalogReviewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false it only supplies layout parameters for the
        // inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogReviewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_catalog_reviews and returns the binding created for it
        // as this type.
        return ViewDataBinding.<FragmentCatalogReviewsBinding>inflateInternal(inflater, R.layout.fragment_catalog_reviews, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree; the caller adds getRoot() to its container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogReviewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument overload called with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCatalogReviewsBinding>inflateInternal(inflater, R.layout.fragment_catalog_reviews, null, false, component);
    }

    @NonNull
    public static FragmentCatalogReviewsBinding bind(@NonNull View view) {
        // The view passed in is expected to be the root of a fragment_catalog_reviews hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogReviewsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind helper returns ViewDataBinding, hence the cast; the layout id decides
        // which binding is built.
        return (FragmentCatalogReviewsBinding)bind(component, view, R.layout.fragment_catalog_reviews);
    }
}
