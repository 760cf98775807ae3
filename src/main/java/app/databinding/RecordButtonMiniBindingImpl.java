/*
 * Binds the record-button layout. mapBindings places the background, red dot and duration text in
 * slots 1 to 3 and the root in slot 0. The array constructor passes the three views to
 * RecordButtonMiniBinding and keeps the root here. A dirty flag set by invalidateAll and cleared
 * by executeBindings is the only binding state, since the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class RecordButtonMiniBindingImpl extends RecordButtonMiniBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Background is slot 1, red dot slot 2 and duration text slot 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.rll_record_button__background, 1);
        sViewsWithIds.put(R.id.imv_record_button__redDot, 2);
        sViewsWithIds.put(R.id.txv_record_button__duration, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public RecordButtonMiniBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecordButtonMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The red dot (slot 2) goes first, then the background (slot 1), then the duration text
        // (slot 3), following the base constructor's parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because no bound expression reads one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
