/*
 * Concrete binding for the drum menu fragment layout, which includes shimmer_native_250_layout
 * inside the view in slot 1. mapBindings fills a 10-slot array: slot 0 holds the root
 * RelativeLayout, slot 1 the include's parent, slot 2 the included binding, and slots 3 to 9 the
 * id-mapped views. The included binding is registered with setContainedBinding. This binding
 * forwards lifecycle-owner, invalidate, pending-check and execute calls to it, so parent and child
 * are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentDrumMenuBindingImpl extends ShimmerSectionBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set): hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * Binding of the included shimmer layout, taken from slot 2. The methods below call it without
     * a null check, so they depend on mapBindings having filled that slot.
     */
    @androidx.annotation.Nullable
    public final EmptyBindingBase mboundView1;

    static {
        // Capacity 10 matches the view count passed to mapBindings in the constructor below.
        // Raising one without the other breaks the slot numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 1 contains one include of shimmer_native_250_layout whose
        // binding goes to slot 2. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1
                , new String[]{"shimmer_native_250_layout"}
                , new int[]{2}
                , new int[]{R.layout.shimmer_native_250_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 9, after the root and the two include slots. The highest
        // slot, 9, plus one gives the size of 10.
        sViewsWithIds.put(R.id.rll_fragment_drum_menu_topContainer, 3);
        sViewsWithIds.put(R.id.imb_fragment_drum_menu__back, 4);
        sViewsWithIds.put(R.id.txv_fragment_drum_menu__drumpad, 5);
        sViewsWithIds.put(R.id.txv_fragment_drum_menu__ludwingDrum, 6);
        sViewsWithIds.put(R.id.txv_fragment_drum_menu__electricDrum, 7);
        sViewsWithIds.put(R.id.rll_fragment_drum_menu__adContainer, 8);
        sViewsWithIds.put(R.id.lnl_fragment_drum_menu__nativeAdContainer, 9);
    }

    public FragmentDrumMenuBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the single flag bit and cascades to the included binding before calling requestRebind(),
     * so parent and child are marked together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears this binding's flags, then passes the included binding to executeBindingsOn. This
     * binding has no expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    public FragmentDrumMenuBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ShimmerFrameLayout, so the include's parent view in the layout must
        // have that type or the cast throws. The three text views arrive as slots 5, 7, 6, not in
        // slot order.
        super(bindingComponent
                , root
                , 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) bindings[5]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) bindings[7]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) bindings[6]
        );
        // Clears the tag on the shimmerLayout view, as is done for the root below, once
        // mapBindings has read the tags.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EmptyBindingBase) bindings[2];
        // Links the child to this binding, so a rebind request from the child is passed up to this
        // binding rather than handled alone.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must run after mboundView1 is assigned, because invalidateAll() calls into it. Calling
        // it earlier would hit a null field.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
