/*
 * Declares the typed view fields for the prize screen and the factory methods that build a binding
 * for the fragment_prize layout. Subclasses receive views that are already located through the
 * constructor and must implement setViewModel. FragmentPrizeBindingImpl stores the view model in
 * mViewModel, which is the value getViewModel returns. The inflate overloads inflate the layout
 * and build the binding in one step, while bind wraps a view that is already inflated. Each
 * non-deprecated overload delegates to a deprecated one and passes
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel;
import ru.tormerix.mobileapp.presentation.views.AppProgressView;
import ru.tormerix.mobileapp.presentation.views.ErrorView;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

public abstract class FragmentPrizeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonInstruction;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final AppProgressView progressView;

    @NonNull
    public final StateViewGroup stateGroup;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDateTitle;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textDetails;

    @NonNull
    public final TextView textDetailsTitle;

    @NonNull
    public final TextView textGuarantee;

    @NonNull
    public final TextView textGuaranteeDateTitle;

    @NonNull
    public final TextView textManagerComment;

    @NonNull
    public final TextView textManagerCommentTitle;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceTitle;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textStatusTitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ErrorView viewError;

    @Bindable
    protected PrizeViewModel mViewModel;

    /**
     * Each view field is final and set exactly once here from the subclass's casts.
     * _localFieldCount goes to the base class as the number of observable listener slots the
     * subclass will register; FragmentPrizeBindingImpl passes 11.
     */
    protected FragmentPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonInstruction, ImageView imgProduct, LinearLayout layoutContent,
        AppProgressView progressView, StateViewGroup stateGroup, TextView textDate,
        TextView textDateTitle, TextView textDescription, TextView textDetails,
        TextView textDetailsTitle, TextView textGuarantee, TextView textGuaranteeDateTitle,
        TextView textManagerComment, TextView textManagerCommentTitle, TextView textPrice,
        TextView textPriceTitle, TextView textStatus, TextView textStatusTitle, TextView textTitle,
        ErrorView viewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonInstruction = buttonInstruction;
        this.imgProduct = imgProduct;
        this.layoutContent = layoutContent;
        this.progressView = progressView;
        this.stateGroup = stateGroup;
        this.textDate = textDate;
        this.textDateTitle = textDateTitle;
        this.textDescription = textDescription;
        this.textDetails = textDetails;
        this.textDetailsTitle = textDetailsTitle;
        this.textGuarantee = textGuarantee;
        this.textGuaranteeDateTitle = textGuaranteeDateTitle;
        this.textManagerComment = textManagerComment;
        this.textManagerCommentTitle = textManagerCommentTitle;
        this.textPrice = textPrice;
        this.textPriceTitle = textPriceTitle;
        this.textStatus = textStatus;
        this.textStatusTitle = textStatusTitle;
        this.textTitle = textTitle;
        this.viewError = viewError;
    }

    /**
     * FragmentPrizeBindingImpl stores the view model, sets its view-model dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PrizeViewModel viewModel);

    @Nullable
    public PrizeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to
        // root; when false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentPrizeBinding>inflateInternal(inflater, R.layout.fragment_prize, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentPrizeBinding>inflateInternal(inflater, R.layout.fragment_prize, null, false, component);
    }

    /**
     * Wraps a view that already holds the fragment_prize layout instead of inflating a new one.
     */
    public static FragmentPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view; the result
        // is cast to this abstract type.
        return (FragmentPrizeBinding)bind(component, view, R.layout.fragment_prize);
    }
}
