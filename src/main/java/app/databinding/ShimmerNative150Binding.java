/*
 * Binds the 150-size shimmer placeholder: a LinearLayout root holding three cards, which are found
 * by id and handed to ThreeCardBinding. The layout has no variables, so binding only clears
 * dirtyFlags. Every read and write of dirtyFlags runs under synchronized(this), and its value says
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ShimmerNative150Binding extends ThreeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 1 to 3 are the three cards in this order, matching the casts in the second
        // constructor.
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.cardView2, 2);
        VIEW_IDS.put(R.id.shimmer_ads_button, 3);
    }

    public ShimmerNative150Binding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the number of slots: the root plus the three ids in VIEW_IDS.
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
            // Any non-zero value marks a rebind as pending; executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // Nothing observable is bound, so no change is ever handled here.
        return false;
    }

    public ShimmerNative150Binding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (CardView) boundViews[1], (CardView) boundViews[2], (CardView) boundViews[3]);
        // Starts with every bit set; invalidateAll below narrows it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundViews[0];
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
