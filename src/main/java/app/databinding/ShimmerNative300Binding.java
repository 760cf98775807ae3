/*
 * Binds a layout that maps only its root LinearLayout into a single slot, on top of
 * LinearContainerBindingBase, which only forwards to ViewDataBinding. With no id table, nothing
 * but the root is resolved. The dirty flag, guarded by this instance's lock, is raised by
 * invalidateAll at construction and lowered by executeBindings, which sets nothing on the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerNative300Binding extends LinearContainerBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ShimmerNative300Binding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot, the root; both tables are null, so no ids or includes are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public ShimmerNative300Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag changes; the layout is left as inflated.
            this.dirtyFlags = 0;
        }
    }
}
