/*
 * Declares the views of fragment_story and the static ways to obtain a binding for it. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal with R.layout.fragment_story. bind
 * works the same way through ViewDataBinding.bind. Construction is protected, so the fields are
 * filled only by a subclass constructor that hands over the views it found.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;

/**
 * Data-binding base for fragment_story: the story WebView, its close button and progress view in a
 * FrameLayout root. The data-binding library picks the concrete subclass when inflating or binding.
 */
public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final WebView storyWebView;

  @NonNull
  public final AppProgressView viewProgress;

  /**
   * _localFieldCount is how many observable values the subclass registers; it goes straight to
   * ViewDataBinding along with the root.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout layoutRoot, WebView storyWebView,
      AppProgressView viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutRoot = layoutRoot;
    this.storyWebView = storyWebView;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_story, using the default component.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the result is cast to this
    // type.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
