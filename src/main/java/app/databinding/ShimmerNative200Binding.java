/*
 * Binds a layout that has only a LinearLayout root and no child ids, extending SimpleBaseBinding.
 * mapBindings returns a one-slot array holding the root, which becomes rootLayout. The dirty-flag
 * methods follow the same pending-rebind cycle as the other bindings, with nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerNative200Binding extends SimpleBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Null means no child ids are mapped, so only the root view gets a slot.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ShimmerNative200Binding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot: the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings clears the mask.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    public ShimmerNative200Binding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The base class takes no views, so only the root is kept here.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called after rootLayout is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
