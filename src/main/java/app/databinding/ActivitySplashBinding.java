/*
 * Binds the splash screen's inflated view tree to typed fields. The static id table tells
 * mapBindings which array slot each child view fills. The three-argument constructor casts those
 * slots into the base class fields and keeps slot 0 as rootLayout. With no layout variables,
 * invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class ActivitySplashBinding extends MixedWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means a rebind is still pending; every read and write happens while holding this
     * object's lock.
     */
    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Child ids are numbered from 1 because mapBindings puts the root view in slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rll_activity_splash__animContainer, 1);
        VIEW_IDS.put(R.id.imv_activity_splash__disk, 2);
        VIEW_IDS.put(R.id.txv_activity_splash__loading, 3);
        VIEW_IDS.put(R.id.btn_activity_splash__start, 4);
        VIEW_IDS.put(R.id.rll_activity_splash__bannerAdContainer, 5);
        VIEW_IDS.put(R.id.frl_activity_splash__fragmentContainer, 6);
    }

    public ActivitySplashBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDED_LAYOUTS, VIEW_IDS));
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
        return false;
    }

    public ActivitySplashBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are read in the base constructor's parameter order, not slot order: the button
        // comes first from slot 4, then the FrameLayout from slot 6. A view whose type differs
        // from its cast throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ButtonInterMedium) boundViews[4], (FrameLayout) boundViews[6], (ImageView) boundViews[2], (LinearLayout) boundViews[1], (RelativeLayout) boundViews[5], (TextView) boundViews[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) boundViews[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so it
        // can be looked up from that view later.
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
