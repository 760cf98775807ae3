/*
 * Resolves a ShimmerGroupView and an inner RelativeLayout of a layout and passes them to
 * NativeAdContainerBinding, keeping the outer root as mboundView0. mapBindings fills a 3-slot
 * array from the id table, and the dirty-flag methods only note and clear a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView;

public class NativeAdBinding extends NativeAdContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        includes = null;

        viewIds.put(R.id.native_ad__shimmer, 1);
        // rll_native_ad__root is slot 2, a view inside the layout; the layout root itself is slot
        // 0 and ends up in mboundView0, not in the base class.
        viewIds.put(R.id.rll_native_ad__root, 2);
    }

    public NativeAdBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the outer root plus the shimmer and inner container slots.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 3, includes, viewIds));
    }

    public NativeAdBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ShimmerGroupView) bindings[1],
                (android.widget.RelativeLayout) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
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
