/*
 * Binds a two-button dialog layout. mapBindings collects the cancel and ok buttons into slots 1
 * and 2 and the root into slot 0; the buttons go to the base binding and the root stays here.
 * Pending-bind state is a single flag that invalidateAll sets and executeBindings clears, because
 * the layout has no variables or observed fields.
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

public class DialogExitMixerBindingImpl extends ButtonPairBaseBinding {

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

    public DialogExitMixerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogExitMixerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel (slot 1) is passed before ok (slot 2). Both are cast to ButtonInterMedium, so the
        // compiler cannot catch a swap of the two indexes.
        super(bindingComponent, root, 0
            , (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) bindings[1]
            , (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and ignores the value, always returning true; executeBindings
        // reads no variables.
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
            // With nothing to bind, executing only marks the binding clean, so hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
