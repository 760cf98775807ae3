/*
 * Fills a 4-slot array from the root of a record-button layout using the id table. It passes the
 * background, dot and duration views, slots 1 to 3, to RecordButtonBaseBinding in order. Slot 0,
 * the root RelativeLayout, is kept in the field root, and the dirty-flag methods only note and
 * clear a pending rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

public class RecordButtonBinding extends RecordButtonBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    /**
     * Same name as the constructor parameter; in the constructors, a bare root means the passed
     * View.
     */
    @NonNull
    public final RelativeLayout root;

    static {
        includes = null;

        viewIds.put(R.id.imv_record_button__background, 1);
        viewIds.put(R.id.imv_record_button__redDot, 2);
        viewIds.put(R.id.txv_record_button__duration, 3);
    }

    public RecordButtonBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, includes, viewIds));
    }

    public RecordButtonBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (TextViewInterMedium) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Tags the passed-in View, not this.root.
        setRootTag(root);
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
                // True from construction until executeBindings runs, because invalidateAll leaves
                // the flag at 1.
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
        // Always false, because the binding registers no observable fields.
        return false;
    }

}
