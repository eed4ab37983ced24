/*
 * Holds direct references to the views of the chest list layout, without any data binding. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id, wraps the
 * included chest description layout in its own ItemChestDescriptionBinding and stores everything
 * in final fields. There is no state beyond these references, and any absent view makes bind throw
 * instead of returning a partly filled object.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class FragmentChestListBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The layout's top view, returned by getRoot; bind assumes it is a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier chestDescriptionBarrier;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.common.views.ChestDescriptionSwitcherView chestDescriptionSwitcherView;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.common.views.ChestIndicator chestIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 chestViewPager;
    @NonNull
    public final ru.tormerix.mobileapp.presentation.common.views.GameTimerView gameTimerView;
    /**
     * This is a binding for the included layout, not a plain view, so its children are reached
     * through this object.
     */
    @NonNull
    public final ru.tormerix.mobileapp.databinding.ItemChestDescriptionBinding openChestDescription;

    private FragmentChestListBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, 
        @NonNull androidx.constraintlayout.widget.Barrier chestDescriptionBarrier, 
        @NonNull ru.tormerix.mobileapp.presentation.common.views.ChestDescriptionSwitcherView chestDescriptionSwitcherView, 
        @NonNull ru.tormerix.mobileapp.presentation.common.views.ChestIndicator chestIndicator, 
        @NonNull androidx.viewpager2.widget.ViewPager2 chestViewPager, 
        @NonNull ru.tormerix.mobileapp.presentation.common.views.GameTimerView gameTimerView, 
        @NonNull ru.tormerix.mobileapp.databinding.ItemChestDescriptionBinding openChestDescription    ) {
        this.rootView = rootView;
        this.chestDescriptionBarrier = chestDescriptionBarrier;
        this.chestDescriptionSwitcherView = chestDescriptionSwitcherView;
        this.chestIndicator = chestIndicator;
        this.chestViewPager = chestViewPager;
        this.gameTimerView = gameTimerView;
        this.openChestDescription = openChestDescription;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChestListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container to build the root's layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand when asked, while parent
        // still supplies layout parameters. Passing attachToParent true with a null parent fails
        // with NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_chest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChestListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path while id still holds the
        // id being searched. The checks run in this order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.chestDescriptionBarrier;
            // findChildViewById returns null when no child has this id, which leads to the break.
            androidx.constraintlayout.widget.Barrier chestDescriptionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (chestDescriptionBarrier == null) {
                break missingId;
            }

            id = R.id.chestDescriptionSwitcherView;
            ru.tormerix.mobileapp.presentation.common.views.ChestDescriptionSwitcherView chestDescriptionSwitcherView = ViewBindings.findChildViewById(rootView, id);
            if (chestDescriptionSwitcherView == null) {
                break missingId;
            }

            id = R.id.chestIndicator;
            ru.tormerix.mobileapp.presentation.common.views.ChestIndicator chestIndicator = ViewBindings.findChildViewById(rootView, id);
            if (chestIndicator == null) {
                break missingId;
            }

            id = R.id.chestViewPager;
            androidx.viewpager2.widget.ViewPager2 chestViewPager = ViewBindings.findChildViewById(rootView, id);
            if (chestViewPager == null) {
                break missingId;
            }

            id = R.id.gameTimerView;
            ru.tormerix.mobileapp.presentation.common.views.GameTimerView gameTimerView = ViewBindings.findChildViewById(rootView, id);
            if (gameTimerView == null) {
                break missingId;
            }

            id = R.id.openChestDescription;
            // Found as a plain View because it is the root of an included layout.
            // ItemChestDescriptionBinding.bind then wraps it and resolves its own children.
            View openChestDescription = ViewBindings.findChildViewById(rootView, id);
            if (openChestDescription == null) {
                break missingId;
            }
            ru.tormerix.mobileapp.databinding.ItemChestDescriptionBinding binding_openChestDescription = ru.tormerix.mobileapp.databinding.ItemChestDescriptionBinding.bind(openChestDescription);

            // rootView is cast here, so a root of any other type throws ClassCastException.
            return new FragmentChestListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, chestDescriptionBarrier,
                    chestDescriptionSwitcherView, chestIndicator, chestViewPager, gameTimerView,
                    binding_openChestDescription);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
