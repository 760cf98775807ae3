/*
 * Maps two buttons and an ad container of a layout into FragmentExitBaseBinding. mapBindings fills
 * a 4-slot array from the view-id table, and the array constructor forwards slots 1 to 3 in order.
 * Slot 0, the root RelativeLayout, is kept in the field root, and the binding methods only manage
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class FragmentExitBinding extends FragmentExitBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;
    /**
     * Shares its name with the constructor parameter, so inside the constructors a bare root means
     * the View parameter and this.root means this field.
     */
    @NonNull
    public final android.widget.RelativeLayout root;

    static {
        includes = null;

        viewIds.put(R.id.btn_fragment_exit__cancel, 1);
        viewIds.put(R.id.btn_fragment_exit__ok, 2);
        viewIds.put(R.id.rll_fragment_exit__nativeAdContainer, 3);
    }

    public FragmentExitBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, includes, viewIds));
    }

    public FragmentExitBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ButtonInterMedium) bindings[1],
                (ButtonInterMedium) bindings[2],
                (android.widget.RelativeLayout) bindings[3]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter passed in, not the field this.root.
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 1 and asks for the first rebind.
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
