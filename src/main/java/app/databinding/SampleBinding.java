/*
 * Binds a layout whose RelativeLayout root holds one RecyclerView. mapBindings fills a two-slot
 * array from root. The array constructor gives slot 1 to SampleLayoutBinding, keeps slot 0 as
 * mRoot, tags the root and calls invalidateAll. mDirtyFlags, read and written under the object's
 * lock, is the only mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;

public class SampleBinding extends SampleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;
    /**
     * Nonzero while a rebind is pending: -1 in the constructor, then 1, then 0 once
     * executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list gets slot 1 because slot 0 is the root; hence the array size 2 in the
        // constructor below.
        sparseIntArray.put(R.id.rcv_sample__list, 1);
    }

    public SampleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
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

    public SampleBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange returning false.
        super(dataBindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Nonzero, so hasPendingBindings() is true from construction. invalidateAll() then sets 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        // Clears the root view's own tag, then setRootTag stores this binding on root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
