/*
 * Implements the banner binding for a layout that has no variables or expressions. The constructor
 * collects views into an array, passes them to the base constructor by index, and marks the
 * binding dirty. The dirty flag is the only mutable state; it is guarded by this and is set by
 * invalidateAll and cleared by executeBindings. Because nothing is bound, a rebind just clears the
 * flag.
 */
package ru.tormerix.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.tormerix.mobileapp.R;

public class FragmentBannerBindingImpl extends FragmentBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id-bearing child an array slot from 1 to 4; slot 0 is left for the root,
        // which mapBindings fills on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.bannerWebView, 3);
        sViewsWithIds.put(R.id.viewProgress, 4);
    }

    public FragmentBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size, one root plus the four ids above; adding a view with an
        // id means growing both this number and the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds: 3 is bannerWebView, 2 is btnClose, 1 is
        // layoutError, 0 is the root as layoutRoot, and 4 is viewProgress.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (ru.tormerix.mobileapp.presentation.views.WebErrorView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.tormerix.mobileapp.presentation.views.AppProgressView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to find this view, so the tag does not stay
        // on the view after binding.
        this.layoutRoot.setTag(null);
        // Records this binding on the root so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the binding dirty, since this layout has no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held during the read so a concurrent invalidateAll or executeBindings
            // cannot leave a stale answer.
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
            // Clearing the flag is the whole rebind; once it runs, hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
