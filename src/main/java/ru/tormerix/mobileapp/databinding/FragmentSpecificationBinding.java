/*
 * View binding of a product's specifications page: a state group (the root) around the list.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tormerix.mobileapp.R;
import ru.tormerix.mobileapp.presentation.views.state.StateViewGroup;

/**
 * Exposes two fields over one view: getRoot and stateGroup both return the StateViewGroup root.
 */
public final class FragmentSpecificationBinding implements ViewBinding {
  @NonNull
  private final StateViewGroup rootView;

  /**
   * The only child that bind looks up; if it is missing, bind throws.
   */
  @NonNull
  public final RecyclerView recyclerSpecifications;

  @NonNull
  public final StateViewGroup stateGroup;

  /**
   * Private; bind passes the same root object as both rootView and stateGroup.
   */
  private FragmentSpecificationBinding(@NonNull StateViewGroup rootView,
      @NonNull RecyclerView recyclerSpecifications, @NonNull StateViewGroup stateGroup) {
    this.rootView = rootView;
    this.recyclerSpecifications = recyclerSpecifications;
    this.stateGroup = stateGroup;
  }

  @Override
  @NonNull
  public StateViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, which is why the list is looked up while
      // stateGroup is cast.
      id = R.id.recyclerSpecifications;
      RecyclerView recyclerSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecifications == null) {
        break missingId;
      }

      // The root itself carries the stateGroup id.
      StateViewGroup stateGroup = (StateViewGroup) rootView;

      // A root that is not a StateViewGroup throws ClassCastException here instead of the
      // missing-id exception.
      return new FragmentSpecificationBinding((StateViewGroup) rootView, recyclerSpecifications,
          stateGroup);
    }
    // Only recyclerSpecifications can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
