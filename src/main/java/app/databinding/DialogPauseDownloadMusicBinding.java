/*
 * Binds a dialog layout's two ButtonInterMedium views, under a LinearLayout root, to the
 * cancelButton and okButton fields of ButtonPairDialogBaseBinding. The id table assigns slot 1 to
 * cancel and slot 2 to OK, and mapBindings fills a three-slot array. The constructor casts the
 * slots into the base fields, then requests a rebind that only clears dirtyFlags.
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

public class DialogPauseDownloadMusicBinding extends ButtonPairDialogBaseBinding {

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
        // Slot 1 holds the cancel id and slot 2 the OK id; the constructor reads those same
        // indices.
        sparseIntArray.put(R.id.btn_dialog_pause_download_music__cancel, 1);
        VIEW_IDS.put(R.id.btn_dialog_pause_download_music__ok, 2);
    }

    public DialogPauseDownloadMusicBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: root, cancel, OK.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 under the lock, then requesting a rebind, keeps
            // hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    public DialogPauseDownloadMusicBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Cancel comes from slot 1 and OK from slot 2, matching the base constructor's order; both
        // casts fail if either id belongs to a different view type.
        super(dataBindingComponent, view, 0, (ButtonInterMedium) boundViews[1], (ButtonInterMedium) boundViews[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundViews[0];
        // Clearing the root's tag first, then calling setRootTag, leaves this binding attached to
        // the root view.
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
