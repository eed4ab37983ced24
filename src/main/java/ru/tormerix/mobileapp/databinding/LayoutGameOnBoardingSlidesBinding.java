/*
 * Binds the onboarding slides: a NestedScrollView root containing a Lottie animation view, a
 * TabLayout and a ViewPager2. bind checks all three in a fixed order and throws a
 * NullPointerException naming the first one missing. The binding only holds references; nothing
 * here connects the tabs to the pager or starts the animation, so callers must do that after
 * inflating.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import ru.tormerix.mobileapp.R;

public final class LayoutGameOnBoardingSlidesBinding implements ViewBinding {
  /**
   * findChildViewById searches each child's whole subtree, not only direct children. The three
   * views can therefore sit inside the scroll view's content container and still be found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView onBoardingAnimationView;

  @NonNull
  public final TabLayout onBoardingTabLayout;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private LayoutGameOnBoardingSlidesBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView onBoardingAnimationView,
      @NonNull TabLayout onBoardingTabLayout, @NonNull ViewPager2 onBoardingViewPager) {
    this.rootView = rootView;
    this.onBoardingAnimationView = onBoardingAnimationView;
    this.onBoardingTabLayout = onBoardingTabLayout;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameOnBoardingSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameOnBoardingSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater only uses a non-null parent for layout params. The addView
    // below performs the attach, and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_game_on_boarding_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutGameOnBoardingSlidesBinding.bind(root);
  }

  @NonNull
  public static LayoutGameOnBoardingSlidesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a miss, control leaves this block with id set to the failed lookup. For example, if the
    // animation view and tab layout are found but the pager is not, id is
    // R.id.onBoardingViewPager.
    missingId: {
      id = R.id.onBoardingAnimationView;
      LottieAnimationView onBoardingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingAnimationView == null) {
        break missingId;
      }

      id = R.id.onBoardingTabLayout;
      TabLayout onBoardingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTabLayout == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if the view passed in has another
      // type, but only once all three lookups have passed.
      return new LayoutGameOnBoardingSlidesBinding((NestedScrollView) rootView,
          onBoardingAnimationView, onBoardingTabLayout, onBoardingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
