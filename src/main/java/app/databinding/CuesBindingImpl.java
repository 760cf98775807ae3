/*
 * Binds the cues layout. mapBindings fills a four-slot array, slots 1 to 3 go to the
 * CuesLayoutBinding constructor, and slot 0 is kept as the root RelativeLayout. The layout has no
 * binding expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings() just clears the flags. The two-argument constructor does the mapping and hands
 * the filled array to the three-argument one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class CuesBindingImpl extends CuesLayoutBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1, and the highest slot, 3, plus one gives the array size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_cues__clear, 1);
        sViewsWithIds.put(R.id.txv_cues__clearText, 2);
        sViewsWithIds.put(R.id.rcv_cues__list, 3);
    }

    public CuesBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Resets to a single bit rather than -1. Any nonzero value is enough for
            // hasPendingBindings() to report true.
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

    public CuesBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapBindings has read the tags. setRootTag then ties the
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is set, so the new binding is marked dirty and a
        // rebind is requested. This also replaces the initial -1 with 1.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never marks this binding dirty.
        return false;
    }
}
