/*
 * Binds the VIP dialog layout by mapping the root and three id'd views into a four-slot array and
 * passing the views to AbstractVipDialogBinding. No expressions or observed fields exist. The
 * dirty flag, guarded by this instance's lock, is set through invalidateAll during construction
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

public class DialogVipBinding extends AbstractVipDialogBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow this table. Slot 0 is taken by the root, which explains the count of
        // 4 in the first constructor.
        viewsWithIds.put(R.id.lnl_dialog__contentContainer, 1);
        viewsWithIds.put(R.id.txv_dialog_vip__price, 2);
        viewsWithIds.put(R.id.btn_dialog_vip__buy, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    public DialogVipBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public DialogVipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ButtonInterMedium) bindings[3], null, (LinearLayout) bindings[1], (TextViewInterSemiBold) bindings[2]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag moves from -1 to 1 and a rebind is queued, so hasPendingBindings reports true
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag completes the rebind.
            this.dirtyFlags = 0;
        }
    }
}
