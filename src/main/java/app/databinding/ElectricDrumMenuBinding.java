/*
 * Resolves eight views of a menu layout and passes them to MainHeaderBindingBase. The static block
 * gives each R.id a slot from 1 to 8, and mapBindings fills a 9-slot array starting at the root.
 * The array constructor reorders the slots for the base and keeps slot 0 as mboundView0. The
 * dirty-flag methods only record and clear a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

public class ElectricDrumMenuBinding extends MainHeaderBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        includes = null;

        viewIds.put(R.id.rll_fragment_electric_drum_menu_topContainer, 1);
        viewIds.put(R.id.imb_fragment_electric_drum_menu__back, 2);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__normal, 3);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__basic, 4);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__concert, 5);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__double, 6);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__jazz, 7);
        viewIds.put(R.id.txv_fragment_electric_drum_menu__africa, 8);
    }

    public ElectricDrumMenuBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root at slot 0 and the eight mapped ids.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 9, includes, viewIds));
    }

    public ElectricDrumMenuBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order follows the sorted id names: the back image button (2), the top RelativeLayout
        // (1), then the six text views africa (8), basic (4), concert (5), double (6), jazz (7)
        // and normal (3). The six TextViewInterMedium casts share a type, so a swapped index still
        // compiles.
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[2],
                (android.widget.RelativeLayout) bindings[1],
                (TextViewInterMedium) bindings[8],
                (TextViewInterMedium) bindings[4],
                (TextViewInterMedium) bindings[5],
                (TextViewInterMedium) bindings[6],
                (TextViewInterMedium) bindings[7],
                (TextViewInterMedium) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind never sees an unset field.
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
