/*
 * Maps a dialog layout's three controls into DialogExitBaseBinding. mapBindings fills a 4-slot
 * array using the id table, and the array constructor forwards slots 2, 3 and 1 to the base. Slot
 * 0, the root LinearLayout, stays here as mboundView0, and the dirty-flag methods only note and
 * clear a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class DialogExitBinding extends DialogExitBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        includes = null;

        viewIds.put(R.id.imb_dialog_exit__close, 1);
        viewIds.put(R.id.btn_dialog_exit__cancel, 2);
        viewIds.put(R.id.btn_dialog_exit__ok, 3);
    }

    public DialogExitBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is root slot 0 plus the close, cancel and OK slots.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, includes, viewIds));
    }

    public DialogExitBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The close button is slot 1 yet goes last, because arguments follow the base parameter
        // order: cancel (2), OK (3), close (1).
        super(bindingComponent, root, 0,
                (ButtonInterMedium) bindings[2],
                (ButtonInterMedium) bindings[3],
                (android.widget.ImageButton) bindings[1]);
        // The root is cast to LinearLayout; a layout whose root is another type would make this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
