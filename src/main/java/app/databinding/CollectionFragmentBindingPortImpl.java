/*
 * Binds a layout with a back button, a RecyclerView and a LinearLayout under a LinearLayout root
 * to the fields of RecyclerLayoutBinding. The id table gives each child a slot, and mapBindings
 * returns an array of four. The array constructor passes slots to the base class and keeps slot 0
 * as rootLayout. The dirty-flag methods track only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;

public class CollectionFragmentBindingPortImpl extends RecyclerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot 1 is the ImageButton, 2 the RecyclerView and 3 the LinearLayout; slot 0 is reserved
        // for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imb_fragment_collection__back, 1);
        VIEW_IDS.put(R.id.rcv_fragment_collection__list, 2);
        VIEW_IDS.put(R.id.lnl_fragment__collection__empty, 3);
    }

    public CollectionFragmentBindingPortImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus three ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEW_IDS));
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
        // No variables or observables are bound (field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    public CollectionFragmentBindingPortImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the base parameter order: slot 1, then slot 3, then slot 2. Each cast
        // must match the view type declared in the layout.
        super(dataBindingComponent, view, 0, (ImageButton) boundViews[1], (LinearLayout) boundViews[3], (RecyclerView) boundViews[2]);
        this.dirtyFlags = -1L;
        // The root here is cast to LinearLayout, so the layout's top element must be one.
        this.rootLayout = (LinearLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false; there is nothing else to apply.
            this.dirtyFlags = 0L;
        }
    }
}
