/*
 * Gives typed access to the chest loose layout, whose only required child is closeButton; inflate
 * passes the new view tree to bind, which finds the button or throws.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;

public final class FragmentChestLooseBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    private FragmentChestLooseBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, 
        @NonNull com.google.android.material.button.MaterialButton closeButton    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChestLooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChestLooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only when asked. With attachToParent true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_chest_loose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChestLooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, on a miss, the error below names closeButton's
            // resource.
            id = R.id.closeButton;
            com.google.android.material.button.MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a different root type throws
            // ClassCastException.
            return new FragmentChestLooseBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
