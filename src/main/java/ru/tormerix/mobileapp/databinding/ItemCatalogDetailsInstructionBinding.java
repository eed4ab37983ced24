/*
 * Binds item_catalog_details_instruction, whose root is the MaterialButton buttonInstruction
 * itself. bind skips lookups and returns a binding whose two fields are the same button.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.tormerix.mobileapp.R;

public final class ItemCatalogDetailsInstructionBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonInstruction;

  private ItemCatalogDetailsInstructionBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonInstruction) {
    this.rootView = rootView;
    this.buttonInstruction = buttonInstruction;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogDetailsInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogDetailsInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_catalog_details_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogDetailsInstructionBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialButton fails this cast, so a view from another layout cannot
    // be bound.
    MaterialButton buttonInstruction = (MaterialButton) rootView;

    return new ItemCatalogDetailsInstructionBinding((MaterialButton) rootView, buttonInstruction);
  }
}
