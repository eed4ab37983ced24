/*
 * Gives typed access to the views of the fragment_catalog_details_responses layout and holds the
 * CatalogResponsesViewModel bound to it. Instances come from the static inflate methods, which
 * build the view tree from that layout, or from bind, which wraps a view already inflated from it.
 * The short overloads only add DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated twins. View references are fixed once in the constructor, while the view model is
 * supplied later through the abstract setViewModel.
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
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.EmptyListView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentCatalogDetailsResponsesBinding extends ViewDataBinding {

    @NonNull
    public final EmptyListView emptyView;

    @NonNull
    public final ErrorView layoutError;

    @NonNull
    public final StateViewGroup layoutRoot;

    @NonNull
    public final RecyclerView recyclerResponses;

    @NonNull
    public final AppProgressView viewProgress;

    @Bindable
    protected CatalogResponsesViewModel mViewModel;

    /**
     * Parameter order must match the call in the concrete subclass, since the views are passed
     * positionally; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentCatalogDetailsResponsesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyListView emptyView, ErrorView layoutError,
        StateViewGroup layoutRoot, RecyclerView recyclerResponses, AppProgressView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.layoutError = layoutError;
        this.layoutRoot = layoutRoot;
        this.recyclerResponses = recyclerResponses;
        this.viewProgress = viewProgress;
    }

    /**
     * Left abstract so the concrete subclass decides how the new value reaches mViewModel and the
     * bound expressions; null is allowed and detaches the layout from any view model.
     */
    public abstract void setViewModel(@Nullable CatalogResponsesViewModel viewModel);

    @Nullable
    public CatalogResponsesViewModel getViewModel() {
        // Returns the field as it stands, so callers must handle null before a view model has been
        // set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCatalogDetailsResponsesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogDetailsResponsesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through data binding and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentCatalogDetailsResponsesBinding>inflateInternal(inflater, R.layout.fragment_catalog_details_responses, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogDetailsResponsesBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogDetailsResponsesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCatalogDetailsResponsesBinding>inflateInternal(inflater, R.layout.fragment_catalog_details_responses, null, false, component);
    }

    @NonNull
    public static FragmentCatalogDetailsResponsesBinding bind(@NonNull View view) {
        // Meant for a view whose tree was already inflated from
        // fragment_catalog_details_responses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCatalogDetailsResponsesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast is needed; the layout id tells
        // it which binding to create.
        return (FragmentCatalogDetailsResponsesBinding)bind(component, view, R.layout.fragment_catalog_details_responses);
    }
}
