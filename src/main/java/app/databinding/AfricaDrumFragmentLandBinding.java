/*
 * Resolves eleven image views of a drum layout into an array and passes them to
 * AfricaDrumBindingBase. The static block gives each R.id a slot from 1 to 11, and mapBindings
 * fills a 12-slot array from the root. The array constructor forwards slots 1 to 11 and keeps slot
 * 0, the root RelativeLayout, as mboundView0. The dirty-flag methods only track a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;

public class AfricaDrumFragmentLandBinding extends AfricaDrumBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        includes = null;

        viewIds.put(R.id.imv_fragment_africa_drum__bass, 1);
        viewIds.put(R.id.imv_fragment_africa_drum__hihat, 2);
        viewIds.put(R.id.imv_fragment_africa_drum__snare, 3);
        viewIds.put(R.id.imv_fragment_africa_drum__tom2, 4);
        viewIds.put(R.id.imv_fragment_africa_drum__crash4, 5);
        viewIds.put(R.id.imv_fragment_africa_drum__bongoHigh, 6);
        viewIds.put(R.id.imv_fragment_africa_drum__bongoMid, 7);
        viewIds.put(R.id.imv_fragment_africa_drum__tom3, 8);
        viewIds.put(R.id.imv_fragment_africa_drum__ride2, 9);
        viewIds.put(R.id.imv_fragment_africa_drum__crash3, 10);
        viewIds.put(R.id.imv_fragment_africa_drum__bongoLow, 11);
    }

    public AfricaDrumFragmentLandBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is slot 0 for the root plus the eleven ids; every value in viewIds
        // must be smaller than 12.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 12, includes, viewIds));
    }

    public AfricaDrumFragmentLandBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments go in alphabetical order of the id suffixes: bass (1), bongoHigh (6), bongoLow
        // (11), bongoMid (7), crash3 (10), and so on to tom3 (8). All are ImageView casts, so a
        // wrong index still compiles and only shows as the wrong image behind a field.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[8]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root before the root is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
