/*
 * Declares typed view fields for the fragment_favorite_web layout (an error view, the root
 * FrameLayout, a progress view and a WebView) and the static entry points that inflate or bind
 * that layout. The constructor only stores the views it is given; a concrete subclass decides
 * which view fills each field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call inflateInternal
 * or bind with this layout's ID.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFavoriteWebBinding extends ViewDataBinding {
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.WebErrorView layoutError;
    @NonNull
    public final android.widget.FrameLayout layoutRoot;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.views.AppProgressView viewProgress;
    @NonNull
    public final WebView webViewBasket;
    protected FragmentFavoriteWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.tormerix.mobileapp.presentation.views.WebErrorView layoutError
        , android.widget.FrameLayout layoutRoot
        , ru.tormerix.mobileapp.presentation.views.AppProgressView viewProgress
        , WebView webViewBasket
    ) {
        // _localFieldCount tells the base class how many observed slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.layoutRoot = layoutRoot;
        this.viewProgress = viewProgress;
        this.webViewBasket = webViewBasket;
    }
    @NonNull
    public static FragmentFavoriteWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; the cast relies on that
        // layout producing this binding type.
        return (FragmentFavoriteWebBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.tormerix.mobileapp.R.layout.fragment_favorite_web, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentFavoriteWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a view tree itself.
        return (FragmentFavoriteWebBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.tormerix.mobileapp.R.layout.fragment_favorite_web, null, false, component);
    }

    public static FragmentFavoriteWebBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static FragmentFavoriteWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentFavoriteWebBinding)bind(component, view, ru.tormerix.mobileapp.R.layout.fragment_favorite_web);
    }
}
