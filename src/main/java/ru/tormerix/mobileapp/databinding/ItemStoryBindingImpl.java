/*
 * Concrete binding for item_story with one dirty bit and no variables. The constructor maps the
 * single root view, tags it, then calls invalidateAll. executeBindings only clears the bit, so
 * hasPendingBindings reports true from construction until the first rebind runs.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStoryBindingImpl extends ItemStoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemStoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps exactly one view, with no included layouts and no id lookup table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "this-escape"})
  private ItemStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root itself, cast to ImageView, and zero local fields are observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[0]
        );
    this.storyImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Dirty-flag reads and writes are synchronized because invalidation and execution may run on
    // different threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on variables, so the rebind consists only of clearing the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
