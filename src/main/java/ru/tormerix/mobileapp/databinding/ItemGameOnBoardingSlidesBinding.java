/*
 * Binds the item_game_on_boarding_slides layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate creates the tree and passes it to bind, which finds both views by id and
 * fails on the first one missing. Only references are captured; the tabs are not linked to the
 * pager here.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.tormerix.mobileapp.R;

public final class ItemGameOnBoardingSlidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout onBoardingTabLayout;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  private ItemGameOnBoardingSlidesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout onBoardingTabLayout, @NonNull ViewPager2 onBoardingViewPager) {
    this.rootView = rootView;
    this.onBoardingTabLayout = onBoardingTabLayout;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameOnBoardingSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameOnBoardingSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the manual addView below runs only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_on_boarding_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameOnBoardingSlidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is looked up first, so it is the one named when both views are absent.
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

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new ItemGameOnBoardingSlidesBinding((LinearLayout) rootView, onBoardingTabLayout,
          onBoardingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
