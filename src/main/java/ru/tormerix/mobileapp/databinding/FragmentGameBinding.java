/*
 * Declares the typed views of the fragment_game layout, the bindable GameViewModel variable and
 * the static entry points that inflate or bind that layout. The views include a scroll view, an
 * empty-list view, two fragment containers, an error view, a state view group, a progress view, a
 * swipe-refresh layout and the binding of an included footer layout. The constructor only stores
 * what it receives. The concrete subclass supplies setViewModel, which stores the model and
 * schedules a rebind, while getViewModel reads back the stored value.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView contentLayout;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.EmptyListView emptyView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView gameContainer;
    /**
     * The footer is held as its own LayoutGameFooterBinding rather than as a plain view, so its
     * views are reached through that binding.
     */
    @NonNull
    public final LayoutGameFooterBinding gameFooterLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView layoutContainer;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.ErrorView layoutError;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.state.StateViewGroup layoutRoot;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.AppProgressView progress;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Stored here and read by getViewModel; only the subclass's setViewModel assigns it and marks
     * the binding dirty.
     */
    @Bindable
    protected ru.tormerix.mobileapp.presentation.main.game.GameViewModel mViewModel;
    protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView contentLayout
        , ru.tormerix.mobileapp.presentation.views.EmptyListView emptyView
        , androidx.fragment.app.FragmentContainerView gameContainer
        , LayoutGameFooterBinding gameFooterLayout
        , androidx.fragment.app.FragmentContainerView layoutContainer
        , ru.tormerix.mobileapp.presentation.views.ErrorView layoutError
        , ru.tormerix.mobileapp.presentation.views.state.StateViewGroup layoutRoot
        , ru.tormerix.mobileapp.presentation.views.AppProgressView progress
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        // _localFieldCount tells the base class how many observed slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.gameContainer = gameContainer;
        this.gameFooterLayout = gameFooterLayout;
        this.layoutContainer = layoutContainer;
        this.layoutError = layoutError;
        this.layoutRoot = layoutRoot;
        this.progress = progress;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The subclass stores the model, marks the binding dirty and requests a rebind, so views
     * update on the next pass.
     */
    public abstract void setViewModel(@Nullable ru.tormerix.mobileapp.presentation.main.game.GameViewModel ViewModel);
    /**
     * Returns the last model set, or null if none has been set.
     */
    public @Nullable ru.tormerix.mobileapp.presentation.main.game.GameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_game and returns its binding; the cast relies on that
        // layout producing this type.
        return (FragmentGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.tormerix.mobileapp.R.layout.fragment_game, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return (FragmentGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.tormerix.mobileapp.R.layout.fragment_game, null, false, component);
    }

    public static FragmentGameBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static FragmentGameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_game instead of inflating a new one.
        return (FragmentGameBinding)bind(component, view, ru.tormerix.mobileapp.R.layout.fragment_game);
    }
}
