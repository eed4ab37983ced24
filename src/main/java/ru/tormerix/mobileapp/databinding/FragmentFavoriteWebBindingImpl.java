/*
 * Concrete binding for fragment_favorite_web that has no variables and observes nothing, so a
 * binding pass only clears the dirty flags. The constructor collects the four views by slot, hands
 * them to the parent class and then marks the binding dirty once. setVariable, onFieldChange and
 * executeBindings accept their calls, but they have no views to update.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentFavoriteWebBindingImpl extends FragmentFavoriteWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root FrameLayout is not listed; it fills slot 0, read back as bindings[0].
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.webViewBasket, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
    }

    public FragmentFavoriteWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: the layout binds no expression.
        super(bindingComponent, root, 0
            , (ru.tormerix.mobileapp.presentation.views.WebErrorView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it belongs to no variable.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there are no cases, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
