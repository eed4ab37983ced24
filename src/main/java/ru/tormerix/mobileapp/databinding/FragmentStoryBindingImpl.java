/*
 * Completes FragmentStoryBinding for a layout that has no variables or expressions. mapBindings
 * collects the four views, the private constructor hands them to the base class, and invalidateAll
 * schedules the first pass. Nothing is observed, so no local fields are registered and
 * onFieldChange always returns false.
 */
package ru.tormerix.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

/**
 * Binding of fragment_story, a layout without variables: the root is slot 0, the three views with
 * ids take slots 1 to 3, and a rebind only clears the dirty flag.
 */
public class FragmentStoryBindingImpl extends FragmentStoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storyWebView, 1);
    sViewsWithIds.put(R.id.viewProgress, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1; in both cases
   * hasPendingBindings reports true.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since no values are observed. The casts fail with ClassCastException if a
    // view in the layout has a different type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.webkit.WebView) bindings[1]
        , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[2]
        );
    // Clears the layout tag used to locate the root, then stores this binding on the root view.
    this.layoutRoot.setTag(null);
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
    // Any variable id and value is accepted and dropped, and true is returned.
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
