/*
 * Binds a layout with sixteen ImageViews under a RelativeLayout root to the named fields of
 * ConcertDrumPadsBaseBinding. The id table numbers the views 1 to 16 in one order, and the base
 * constructor takes them alphabetically by name. The array constructor therefore reorders slots to
 * put each view under its own name. Binding methods only track a pending flag because nothing is
 * bound to variables.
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

public class FragmentConcertBinding extends ConcertDrumPadsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot numbers follow this registration order, not the field names; the constructor's
        // index for each field must be the number given here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imv_fragment_concert__bass, 1);
        VIEW_IDS.put(R.id.imv_fragment_concert__snare, 2);
        VIEW_IDS.put(R.id.imv_fragment_concert__hihat, 3);
        VIEW_IDS.put(R.id.imv_fragment_concert__snare2, 4);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash4, 5);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash3, 6);
        VIEW_IDS.put(R.id.imv_fragment_concert__tom5, 7);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash2, 8);
        VIEW_IDS.put(R.id.imv_fragment_concert__tom3, 9);
        VIEW_IDS.put(R.id.imv_fragment_concert__tom4, 10);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash8, 11);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash1, 12);
        VIEW_IDS.put(R.id.imv_fragment_concert__tom2, 13);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash5, 14);
        VIEW_IDS.put(R.id.imv_fragment_concert__tom1, 15);
        VIEW_IDS.put(R.id.imv_fragment_concert__crash6, 16);
    }

    public FragmentConcertBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seventeen slots: the root at 0 plus sixteen ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // With a field count of 0, no observable is registered, so this always returns false.
        return false;
    }

    public FragmentConcertBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Traced against the table: bassImage ← slot 1, crash1Image ← 12, crash2Image ← 8,
        // crash3Image ← 6, crash4Image ← 5, crash5Image ← 14, crash6Image ← 16, crash8Image ← 11,
        // hihatImage ← 3, snareImage ← 2, snare2Image ← 4, tom1Image ← 15, tom2Image ← 13,
        // tom3Image ← 9, tom4Image ← 10, tom5Image ← 7. Every cast is ImageView, so a wrong index
        // compiles and shows the wrong pad view under a field.
        super(dataBindingComponent, view, 0, (ImageView) boundViews[1], (ImageView) boundViews[12], (ImageView) boundViews[8], (ImageView) boundViews[6], (ImageView) boundViews[5], (ImageView) boundViews[14], (ImageView) boundViews[16], (ImageView) boundViews[11], (ImageView) boundViews[3], (ImageView) boundViews[2], (ImageView) boundViews[4], (ImageView) boundViews[15], (ImageView) boundViews[13], (ImageView) boundViews[9], (ImageView) boundViews[10], (ImageView) boundViews[7]);
        this.dirtyFlags = -1L;
        // The root must be a RelativeLayout. Its tag is cleared, and then setRootTag records this
        // binding on the root view.
        this.rootLayout = (RelativeLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so running the bindings only clears the pending mask.
            this.dirtyFlags = 0L;
        }
    }
}
