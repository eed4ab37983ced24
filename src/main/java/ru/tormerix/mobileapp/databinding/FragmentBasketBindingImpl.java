/*
 * Implements the basket binding for a layout with no variables. Views come from the mapBindings
 * array by slot and are passed to the base constructor. A single dirty flag, guarded by this,
 * records whether a rebind is still pending. Because there are no expressions, executeBindings
 * only clears that flag.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentBasketBindingImpl extends FragmentBasketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the id-bearing children, and the root keeps slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.webViewBasket, 2);
        sViewsWithIds.put(R.id.viewProgress, 3);
    }

    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus three mapped ids; it must grow if the map gains an
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is layoutError, 0 is the root as layoutRoot, 3 is viewProgress and 2 is
        // webViewBasket, matching the map above.
        super(bindingComponent, root, 0
            , (ru.tormerix.mobileapp.presentation.views.WebErrorView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Removes the layout tag from the root once mapping has used it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due, including the all-ones value the
            // field starts with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
