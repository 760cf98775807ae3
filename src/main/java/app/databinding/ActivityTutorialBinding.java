/*
 * Binds the tutorial screen's views to the fields of TutorialBaseBinding. mapBindings fills an
 * eight-slot array from the id table, and the array constructor hands slots to the base class in
 * its parameter order. The constructor ends with invalidateAll, so a rebind is requested only
 * after every field is set. The rebind has nothing to apply and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityTutorialBinding extends TutorialBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot numbers here decide which array index each view lands in; the constructor's indices
        // below must match them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.vpg_activity_tutorial__pager, 1);
        VIEW_IDS.put(R.id.rll_activity_tutorial__actionContainer, 2);
        VIEW_IDS.put(R.id.activity_tutorial__dotsIndicator, 3);
        VIEW_IDS.put(R.id.imb_activity_tutorial__next, 4);
        VIEW_IDS.put(R.id.txv_activity_tutorial__gotIt, 5);
        VIEW_IDS.put(R.id.rll_activity_tutorial__adContainer, 6);
        VIEW_IDS.put(R.id.imv_activity_tutorial__image, 7);
    }

    public ActivityTutorialBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots: root at 0 plus the seven ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Setting the flag to 1 under the lock makes hasPendingBindings true until executeBindings
        // clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // The constructor passes a field count of 0, so there are no observed fields and no change
        // is ever reported.
        return false;
    }

    public ActivityTutorialBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The pager is the last argument but comes from slot 1, while dotsIndicator is first and
        // comes from slot 3. Changing an id's slot number means changing the index here too.
        super(dataBindingComponent, view, 0, (DotsIndicator) boundViews[3], (ImageButton) boundViews[4], (ImageView) boundViews[7], (RelativeLayout) boundViews[2], (RelativeLayout) boundViews[6], (TextViewInterSemiBold) boundViews[5], (ViewPager) boundViews[1]);
        // Every bit starts set, so the binding counts as pending from construction onward;
        // invalidateAll then narrows the mask to 1.
        this.dirtyFlags = -1L;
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
