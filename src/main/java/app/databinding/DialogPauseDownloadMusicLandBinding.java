/*
 * Binds a second dialog layout to the same cancel and OK fields of ButtonPairDialogBaseBinding. It
 * registers the same two ids with the same slot numbers as DialogPauseDownloadMusicBinding, so
 * code using either binding reads the same fields. The three-slot array from mapBindings is cast
 * into the base fields and rootLayout, and the dirty-flag methods only record whether a rebind is
 * pending.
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
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class DialogPauseDownloadMusicLandBinding extends ButtonPairDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These ids and slots match DialogPauseDownloadMusicBinding exactly; changing one without
        // the other gives the two bindings different mappings.
        sparseIntArray.put(R.id.btn_dialog_pause_download_music__cancel, 1);
        VIEW_IDS.put(R.id.btn_dialog_pause_download_music__ok, 2);
    }

    public DialogPauseDownloadMusicLandBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root at 0 plus the two buttons.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means pending; the lock keeps this read consistent with writes from
            // invalidateAll and executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // Field count 0 means nothing is observed, so this never requests a rebind.
        return false;
    }

    public DialogPauseDownloadMusicLandBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 1 becomes cancelButton and slot 2 becomes okButton.
        super(dataBindingComponent, view, 0, (ButtonInterMedium) boundViews[1], (ButtonInterMedium) boundViews[2]);
        // All bits set marks the binding dirty from the start; invalidateAll just below resets the
        // mask to 1 and schedules the rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
