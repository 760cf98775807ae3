/*
 * Concrete binding for the drumpad_type_a layout. mapBindings fills a 13-slot array keyed by view
 * id: the root LinearLayout in slot 0 and the twelve pad buttons in slots 1 to 12. The
 * three-argument constructor casts those slots to the pad parameters of DrumpadTypeABinding, keeps
 * the root, tags it and marks the binding dirty. With no binding expressions, the remaining
 * methods only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class DrumpadTypeABindingImpl extends DrumpadTypeABinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() first runs.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Pad n maps to slot n. For example, imb_drumpad_type_a__10 goes to slot 10, which the
        // constructor then passes as the drumPad10 argument.
        sViewsWithIds.put(R.id.imb_drumpad_type_a__1, 1);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__2, 2);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__3, 3);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__4, 4);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__5, 5);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__6, 6);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__7, 7);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__8, 8);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__9, 9);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__10, 10);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__11, 11);
        sViewsWithIds.put(R.id.imb_drumpad_type_a__12, 12);
    }

    public DrumpadTypeABindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size must be at least the highest slot plus one: 12 pad slots plus the root
        // slot gives 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single set bit is enough to mark the binding pending. The value -1 only matters
            // before the constructor's own call here.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public DrumpadTypeABindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order (1, 10, 11, 12, 2 … 9), so each pad's
        // slot number matches the number in its field name.
        super(bindingComponent
                , root
                , 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's layout tag is cleared, so the root view now points at this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never mark this binding dirty.
        return false;
    }
}
