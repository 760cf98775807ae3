/*
 * Binds the Land variant of the VIP dialog. mapBindings fills a five-slot array with the root and
 * the four views listed in viewsWithIds, and the constructor hands the views to
 * AbstractVipDialogBinding. Unlike DialogVipBinding, this includes a close button. The dirty flag
 * is guarded by this instance's lock: invalidateAll sets it and queues a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

public class DialogVipLandBinding extends AbstractVipDialogBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lnl_dialog__contentContainer, 1);
        viewsWithIds.put(R.id.imb_dialog_vip__close, 2);
        viewsWithIds.put(R.id.txv_dialog_vip__price, 3);
        viewsWithIds.put(R.id.btn_dialog_vip__buy, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    public DialogVipLandBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root in slot 0, then container, close button, price and buy button in
        // slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public DialogVipLandBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ButtonInterMedium) bindings[4], (ImageButton) bindings[2], (LinearLayout) bindings[1], (TextViewInterSemiBold) bindings[3]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 1 and requests a rebind, so hasPendingBindings is true from
        // construction until executeBindings runs.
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
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the dialog's views are not touched.
            this.dirtyFlags = 0;
        }
    }
}
