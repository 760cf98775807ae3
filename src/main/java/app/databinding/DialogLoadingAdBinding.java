/*
 * Binds a layout whose only mapped view is its LinearLayout root. sViewsWithIds is null, so
 * mapBindings fills a one-slot array with just the root. The array constructor keeps that view as
 * mRoot before tagging the root and calling invalidateAll. mDirtyFlags, guarded by the object's
 * lock, is the sole mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLoadingAdBinding extends LinearBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mRoot;
    /**
     * Nonzero means a rebind is pending; after construction it is only ever 1 or 0.
     */
    public long mDirtyFlags;

    public DialogLoadingAdBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // True while the bindings are dirty.
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound variables, so executing only clears the dirty flags.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public DialogLoadingAdBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // LinearBindingBase takes no child views, so only the component, the root and a zero
        // observed-field count go up.
        super(dataBindingComponent, root, 0);
        // Nonzero, so hasPendingBindings() is true from construction. invalidateAll() then sets 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRoot = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can mark the binding dirty.
        return false;
    }
}
