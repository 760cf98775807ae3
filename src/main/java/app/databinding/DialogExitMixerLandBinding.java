/*
 * Binds the landscape variant of the exit dialog. It maps the same cancel and ok ids as
 * DialogExitMixerBindingImpl into the same slots, 1 and 2, and keeps the root from slot 0. A
 * 3-slot array from mapBindings feeds the array constructor, which passes both buttons to the
 * shared base binding. Dirty tracking is a single flag with no variables behind it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class DialogExitMixerLandBinding extends ButtonPairBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_dialog_exit_mixer__cancel, 1);
        sViewsWithIds.put(R.id.btn_dialog_exit_mixer__ok, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DialogExitMixerLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two button ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogExitMixerLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the table above, cancel 1 then ok 2. Both slots share one
        // type, so an exchanged pair of indexes compiles and silently wires the wrong buttons.
        super(bindingComponent, root, 0
            , (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) bindings[1]
            , (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag ends as 1 and a rebind is requested. The field's all-ones
        // initializer has already run by then, right after the superclass constructor returned.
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
            // Any nonzero value counts as pending; only executeBindings sets it back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
