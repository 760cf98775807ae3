/*
 * Binds a layout with the same ten ImageView ids, slot table and argument order as
 * FragmentJazzDrumBinding, and extends the same ImageGridBinding base. mapBindings fills an
 * 11-slot array from root. The array constructor passes slots 1 to 10 to the base, keeps slot 0 as
 * mRoot, tags the root and calls invalidateAll. mDirtyFlags, guarded by the object's lock, is the
 * only mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentJazzDrumLandBinding extends ImageGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This table matches the portrait one slot for slot; any change to it must be mirrored in
        // the indices the constructor below reads.
        sparseIntArray.put(R.id.imv_fragment_jazz_drum_bass, 1);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum_snare, 2);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__hihat, 3);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__crash4, 4);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom3, 5);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom2, 6);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom2_2, 7);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__ride2, 8);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__crash3, 9);
        sViewsWithIds.put(R.id.imv_fragment_jazz_drum__cowbell3, 10);
    }

    public FragmentJazzDrumLandBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    public FragmentJazzDrumLandBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Example: the fourth argument is bindings[4], the __crash4 view, and the last is
        // bindings[5], __tom3. An index typo still compiles because every argument is an
        // ImageView.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5]);
        // Nonzero, so hasPendingBindings() reports dirty from the start.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        // Clears the root's own tag before setRootTag records this binding on root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0.
        return false;
    }
}
