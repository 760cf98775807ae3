/*
 * Binds a layout of eight ButtonInterMedium views, two ImageButtons and a TextViewInterMedium
 * under a RelativeLayout root to the fields of FragmentLoopBinding. mapBindings fills a
 * twelve-slot array from the id table. The array constructor hands the slots over in the base
 * constructor's parameter order and keeps slot 0 as rootLayout. The binding methods only manage
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

public class FragmentLoopBindingImpl extends FragmentLoopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slots 1–8 are the ButtonInterMedium views, 9 and 11 the ImageButtons, and 10 the
        // TextViewInterMedium; the constructor's indices depend on these numbers.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.btn_fragment_loop__in, 1);
        VIEW_IDS.put(R.id.btn_fragment_loop__out, 2);
        VIEW_IDS.put(R.id.btn_fragment_loop__1_4, 3);
        VIEW_IDS.put(R.id.btn_fragment_loop__1_2, 4);
        VIEW_IDS.put(R.id.btn_fragment_loop__1, 5);
        VIEW_IDS.put(R.id.btn_fragment_loop__2, 6);
        VIEW_IDS.put(R.id.btn_fragment_loop__4, 7);
        VIEW_IDS.put(R.id.btn_fragment_loop__8, 8);
        VIEW_IDS.put(R.id.imb_fragment_loop_prev, 9);
        VIEW_IDS.put(R.id.txv_fragment_loop__text, 10);
        VIEW_IDS.put(R.id.imb_fragment_loop_next, 11);
    }

    public FragmentLoopBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: root plus eleven ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDED_LAYOUTS, VIEW_IDS));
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
            // Marks one pending rebind under the lock; requestRebind then schedules
            // executeBindings, which clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    public FragmentLoopBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The base parameter order differs from slot order. The eight buttons are passed as slots
        // 5, 4, 3, 6, 7, 8, 1, 2, then the ImageButtons as 11 and 9, then the text as 10.
        // Reordering ids in the table without updating these indices silently swaps same-typed
        // views.
        super(dataBindingComponent, view, 0, (ButtonInterMedium) boundViews[5], (ButtonInterMedium) boundViews[4], (ButtonInterMedium) boundViews[3], (ButtonInterMedium) boundViews[6], (ButtonInterMedium) boundViews[7], (ButtonInterMedium) boundViews[8], (ButtonInterMedium) boundViews[1], (ButtonInterMedium) boundViews[2], (ImageButton) boundViews[11], (ImageButton) boundViews[9], (TextViewInterMedium) boundViews[10]);
        this.dirtyFlags = -1L;
        // The cast requires the layout's top element to be a RelativeLayout; the tag reset and
        // setRootTag then attach this binding to it.
        this.rootLayout = (RelativeLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
