/*
 * Builds the banner binding from an inflated view. mapBindings collects the root and image into a
 * slots array, the private constructor passes the image to the base class, and the dirty flag then
 * drives a single rebind that binds nothing.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

/**
 * Binding of item_banner, a layout without variables: the FrameLayout root is slot 0 and the
 * banner image slot 1; a rebind only clears the dirty flag.
 */
public class ItemBannerBindingImpl extends ItemBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storyImage, 1);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor narrows it to one bit, and
   * executeBindings clears it, after which hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Clearing the root's layout tag and then storing this binding as the root tag lets the
    // library find the binding again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // The layout declares no variables, so any id is accepted and the value ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
