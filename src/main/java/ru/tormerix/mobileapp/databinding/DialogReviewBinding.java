/*
 * Holds the views of the dialog_review layout together with a ReviewViewModel variable for data
 * binding. Every static inflate and bind overload passes R.layout.dialog_review to
 * ViewDataBinding, which inflates or binds the view and returns this binding type. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). The
 * constructor takes views that have already been looked up and hands the root and field count to
 * the base class. getViewModel reads the protected mViewModel field, and the setter is left
 * abstract for a subclass.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.product.review.ReviewViewModel;
import ru.tormerix.mobileapp.presentation.views.review.RejectedReviewView;
import ru.tormerix.mobileapp.presentation.views.review.ReviewSimpleStatusView;
import ru.tormerix.mobileapp.presentation.views.review.SendCodeView;

public abstract class DialogReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFillIn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textConditions;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout toolbarMock;

  @NonNull
  public final RejectedReviewView viewRejected;

  @NonNull
  public final SendCodeView viewSendCode;

  @NonNull
  public final ReviewSimpleStatusView viewSimpleReview;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * _bindingComponent is passed through untouched. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected DialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFillIn, ImageView imgClose, ImageView imgIcon, LinearLayout layoutRoot,
      ConstraintLayout layoutTitle, NestedScrollView scrollView, TextView textAbout,
      TextView textConditions, TextView textTitle, FrameLayout toolbarMock,
      RejectedReviewView viewRejected, SendCodeView viewSendCode,
      ReviewSimpleStatusView viewSimpleReview) {
    // The Java language requires the base constructor to run before any field assignment, and it
    // records the root view this binding belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFillIn = buttonFillIn;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textAbout = textAbout;
    this.textConditions = textConditions;
    this.textTitle = textTitle;
    this.toolbarMock = toolbarMock;
    this.viewRejected = viewRejected;
    this.viewSendCode = viewSendCode;
    this.viewSimpleReview = viewSimpleReview;
  }

  /**
   * Abstract, so only a concrete subclass decides how the value is stored and how bound views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated, and the type argument makes inflateInternal
    // return this binding type without a cast at the call site.
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add binding.getRoot() to a parent.
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, null, false, component);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding, and the cast narrows the
    // base-class result to DialogReviewBinding.
    return (DialogReviewBinding)bind(component, view, R.layout.dialog_review);
  }
}
