/*
 * Turns an inflated layout into typed view fields. The static table assigns ten view ids to slots
 * 1 to 10. The view-only constructor has mapBindings fill an 11-slot array from the root, and the
 * array constructor passes slots 1 to 10 to ActivityElectricDrumBindingBase while keeping slot 0,
 * the root RelativeLayout, as mboundView0. The remaining methods only record, test and clear a
 * pending rebind through mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;
import com.melbeto.musicmixer.djmixer.ui.view.RecordButtonMini;

public class ActivityElectricDrumLandBinding extends ActivityElectricDrumBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Keys are R.id values and values are slots in the bindings array; each slot must stay below
     * the array size 11 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * Holds -1 (all bits set) from field initialisation until the constructor's invalidateAll
     * replaces it with 1; any nonzero value reads as a pending rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        includes = null;

        viewIds.put(R.id.frl_activity_electric_drum__fragmentContainer, 1);
        viewIds.put(R.id.imb_activity_electric_drum__back, 2);
        viewIds.put(R.id.txv_activity_electric_drum__name, 3);
        viewIds.put(R.id.lnl_activity_electric_drum__musicContainer, 4);
        viewIds.put(R.id.imb_activity_electric_drum__record, 5);
        viewIds.put(R.id.imb_activity_electric_drum__addSong, 6);
        viewIds.put(R.id.imb_activity_electric_drum__play, 7);
        viewIds.put(R.id.txv_activity_electric_drum__play, 8);
        viewIds.put(R.id.rll_activity_electric__bannerAdContainer, 9);
        viewIds.put(R.id.frl_activity_electric_drum__fragmentChooseMusicContainer, 10);
    }

    public ActivityElectricDrumLandBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 11, includes, viewIds));
    }

    public ActivityElectricDrumLandBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order:
        // fragmentChooseMusicContainer (10) comes before fragmentContainer (1), then the image
        // buttons addSong (6), back (2), play (7) and record (5). The 0 is the observable-field
        // count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[10],
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageButton) bindings[6],
                (android.widget.ImageButton) bindings[2],
                (android.widget.ImageButton) bindings[7],
                (RecordButtonMini) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[9],
                (TextViewInterMedium) bindings[3],
                (TextViewInterRegular) bindings[8]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
