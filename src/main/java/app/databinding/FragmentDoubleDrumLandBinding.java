/*
 * Binds the double drum Land layout with the same id table, slot count and argument order as
 * FragmentDoubleDrumBinding, so both fill AbstractDoubleDrumBinding with the same views from
 * layouts that use these ids. The root and thirteen views are resolved into fourteen slots by
 * mapBindings. dirtyFlags is the only mutable field declared here, guarded by this instance's
 * lock.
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

public class FragmentDoubleDrumLandBinding extends AbstractDoubleDrumBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // This table must stay in step with FragmentDoubleDrumBinding's: both classes use the same
        // slot numbers in the same super call.
        viewsWithIds.put(R.id.imv_fragment_double_drum__crash9, 1);
        viewsWithIds.put(R.id.rll_fragment_double_drum__bassContainer, 2);
        viewsWithIds.put(R.id.imv_fragment_double_dum__bass1, 3);
        viewsWithIds.put(R.id.imv_fragment_double_dum__bass2, 4);
        viewsWithIds.put(R.id.imv_fragment_double_dum__snare, 5);
        viewsWithIds.put(R.id.imv_fragment_double_dum__hihat, 6);
        viewsWithIds.put(R.id.imv_fragment_double_drum_crash10, 7);
        viewsWithIds.put(R.id.imv_fragment_double_drum__tom1, 8);
        viewsWithIds.put(R.id.imv_fragment_double_drum__tom2, 9);
        viewsWithIds.put(R.id.imv_fragment_double_drum__tom3, 10);
        viewsWithIds.put(R.id.imv_fragment_double_drum__crash5, 11);
        viewsWithIds.put(R.id.imv_fragment_double_drum__crash8, 12);
        viewsWithIds.put(R.id.imv_fragment_double_drum__crash3, 13);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    public FragmentDoubleDrumLandBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot for the root plus one per id, thirteen in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    public FragmentDoubleDrumLandBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The -1 set above becomes 1 here, and a rebind request follows outside the lock.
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
        // No local fields are registered, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false; no view changes.
            this.dirtyFlags = 0;
        }
    }
}
