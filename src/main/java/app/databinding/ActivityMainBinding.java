/*
 * Binds a layout whose RelativeLayout root holds one FrameLayout container. The two-argument
 * constructor has mapBindings fill a two-slot array from root. The array constructor then hands
 * slot 1 to FrameContainerBinding, keeps slot 0 as mRoot, clears the root's tag, records this
 * binding on root and calls invalidateAll. mDirtyFlags is the only mutable state, and it is read
 * and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ActivityMainBinding extends FrameContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;
    /**
     * Nonzero means a rebind is pending: it is -1 during construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 belongs to the root, so the container takes slot 1, and the array size of 2
        // passed to mapBindings is one past the highest slot.
        sparseIntArray.put(R.id.frl_activity_main__fragmentContainer, 1);
    }

    public ActivityMainBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    public ActivityMainBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange, which has no observed fields to react to.
        super(dataBindingComponent, root, 0, (FrameLayout) bindings[1]);
        // Nonzero, so hasPendingBindings() reports dirty from construction. invalidateAll() below
        // then sets 1, which is still nonzero.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
