/*
 * Concrete binding for the drum pad fragment layout. mapBindings fills an 11-slot array with the
 * root RelativeLayout at slot 0 and ten id-mapped views at slots 1 to 10. The three-argument
 * constructor casts these slots into the FragmentDrumpadBinding fields, keeps the root, tags it
 * and flags itself for a rebind. The layout binds no expressions, so dirtyFlags is the only state
 * the other methods touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentDrumpadBindingImpl extends FragmentDrumpadBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding stays pending until executeBindings() runs.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, not the constructor's parameter order. The constructor
        // below reorders them; for example, slot 3, the record view, becomes its first view
        // argument.
        sViewsWithIds.put(R.id.rll_fragment_drumpad__topContainer, 1);
        sViewsWithIds.put(R.id.imb_fragment_drumpad__back, 2);
        sViewsWithIds.put(R.id.fragment_drumpad__record, 3);
        sViewsWithIds.put(R.id.txv_fragment_drumpad__typerA, 4);
        sViewsWithIds.put(R.id.txv_fragment_drumpad__typerB, 5);
        sViewsWithIds.put(R.id.rll_fragment_drumpad__bottomContainer, 6);
        sViewsWithIds.put(R.id.fragment_drumpad__typeA, 7);
        sViewsWithIds.put(R.id.fragment_drumpad__typeB, 8);
        sViewsWithIds.put(R.id.lnl_fragment_drumpad__adContainer, 9);
        sViewsWithIds.put(R.id.lnl_fragment_drumpad__bannerAdContainer, 10);
    }

    public FragmentDrumpadBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 11 is ten mapped views plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
            // One set bit marks the binding pending. requestRebind() then schedules
            // executeBindings(), which clears it.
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

    public FragmentDrumpadBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. Slot 9 becomes adContainer as a
        // RelativeLayout and slot 10 becomes bannerAdContainer as a LinearLayout, so those views
        // in the layout must have these types.
        super(bindingComponent
                , root
                , 0
                , (com.melbeto.musicmixer.djmixer.ui.view.RecordButton) bindings[3]
                , (com.melbeto.musicmixer.djmixer.ui.view.DrumPadAView) bindings[7]
                , (com.melbeto.musicmixer.djmixer.ui.view.DrumPadBView) bindings[8]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold) bindings[4]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding flagged with a rebind requested, so hasPendingBindings() is true
        // until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change marks this binding dirty.
        return false;
    }
}
