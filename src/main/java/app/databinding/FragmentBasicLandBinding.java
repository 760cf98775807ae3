/*
 * Binds the landscape form of the basic drum-kit layout. It uses the same fifteen pad ids, in the
 * same slots, as FragmentBasicBinding, so one base binding serves both. mapBindings fills a
 * 16-slot array, the array constructor passes the fifteen pad images up, and slot 0 becomes the
 * root layout. Rebinding only resets the dirty flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentBasicLandBinding extends ImageGridBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imv_fragment_basic__tom4, 1);
        sViewsWithIds.put(R.id.imv_fragment_basic__bass, 2);
        sViewsWithIds.put(R.id.imv_fragment_basic__snare, 3);
        sViewsWithIds.put(R.id.imv_fragment_basic__tom5, 4);
        sViewsWithIds.put(R.id.imv_fragment_basic__hihat, 5);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash4, 6);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash7, 7);
        sViewsWithIds.put(R.id.imv_fragment_basic__tom3, 8);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash5, 9);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash8, 10);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash2, 11);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash6, 12);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash1, 13);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash9, 14);
        sViewsWithIds.put(R.id.imv_fragment_basic__crash3, 15);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentBasicLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 leaves slot 0 for the root beside the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentBasicLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is bass, crash1 to crash9, hihat, snare, tom3, tom4, tom5 by id suffix, read
        // from slots 2, 13, 11, 15, 6, 9, 12, 7, 10, 14, 5, 3, 8, 1, 4. All are ImageView, so a
        // wrong index compiles and wires one pad to another's view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's existing tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and queues a rebind; the all-ones initializer has already run
        // between the super call and this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Reports pending for any nonzero flag, including the initial all-ones value.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
