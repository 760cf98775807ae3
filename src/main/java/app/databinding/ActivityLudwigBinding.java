/*
 * Locates fourteen views of a drum-kit layout and hands them to ActivityLudwigBaseBinding. The
 * static block maps each R.id to a slot from 1 to 14, and the view-only constructor has
 * mapBindings fill a 15-slot array starting from the root. The array constructor casts those slots
 * into the base parameters and keeps slot 0 as rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;

public class ActivityLudwigBinding extends ActivityLudwigBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to decide
     * which array slot each found view goes to.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * Holds -1 from field initialisation until invalidateAll sets it to 1 at the end of the
     * constructor; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        includes = null;

        viewIds.put(R.id.imb_activity_ludwing__back, 1);
        viewIds.put(R.id.imv_activity_ludwig__floor, 2);
        viewIds.put(R.id.imv_activity_ludwig__crash1, 3);
        viewIds.put(R.id.imv_activity_ludwig__splash, 4);
        viewIds.put(R.id.imv_activity_ludwig__crash2, 5);
        viewIds.put(R.id.imv_activity_ludwig__closeHH, 6);
        viewIds.put(R.id.imv_activity_ludwig__openHH, 7);
        viewIds.put(R.id.imv_activity_ludwig__ride, 8);
        viewIds.put(R.id.imv_activity_ludwig__tom3, 9);
        viewIds.put(R.id.imv_activity_ludwig__tom2, 10);
        viewIds.put(R.id.imv_activity_ludwig__tom1, 11);
        viewIds.put(R.id.imv_activity_ludwig__snare, 12);
        viewIds.put(R.id.imv_activity_ludwig__kick, 13);
        viewIds.put(R.id.rll_activity_ludwig__nativeAdContainer, 14);
    }

    public ActivityLudwigBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slot 0 for the root plus the fourteen mapped slots; a slot of
        // 15 or more would not fit in the array.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 15, includes, viewIds));
    }

    public ActivityLudwigBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are reordered to ActivityLudwigBaseBinding's parameter order: the back button,
        // then closeHH (6), crash1 (3), crash2 (5), floor (2), kick (13), and so on. The ad
        // container (14) goes last, into the base field nativeAdContainer. Same-typed casts make a
        // wrong index compile silently.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageButton) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.RelativeLayout) bindings[14]);
        // rootLayout holds slot 0, the layout root; the inherited nativeAdContainer holds slot 14.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every view and tag is in place, so the rebind it requests sees a fully built
        // binding.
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
            // Read under the same monitor that invalidateAll and executeBindings write under.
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
        // No observables are tracked, since the base was given 0 local fields, so no change ever
        // triggers a rebind here.
        return false;
    }

}
