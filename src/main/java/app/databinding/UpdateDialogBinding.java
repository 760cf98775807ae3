/*
 * Concrete binding for the update dialog layout. The id table gives its eight child views slots 1
 * to 8, mapBindings fills a nine-slot array with the RelativeLayout root at slot 0, and the
 * constructor casts each slot and hands it to AbstractUpdateDialogBinding. Without expressions,
 * invalidateAll and executeBindings only set and clear the pending flag under the object's lock,
 * and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class UpdateDialogBinding extends AbstractUpdateDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.lnl_dialog__contentContainer, 1);
        ids.put(R.id.imv_dialog_update__image, 2);
        ids.put(R.id.imb_dialog_update__close, 3);
        ids.put(R.id.txv_dialog_loading__text, 4);
        ids.put(R.id.txv_dialog_update_app__versionName, 5);
        ids.put(R.id.txv_dialog_update_app__whatNews, 6);
        ids.put(R.id.btn_dialog_update__later, 7);
        ids.put(R.id.btn_dialog_update__update, 8);
    }

    // Non-zero while bindings are pending
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootView;

    public UpdateDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 is the root slot plus the eight table entries; both must change together when a view
        // is added.
        this(component, view, mapBindings(component, view, 9, includes, viewsWithIds));
    }

    public UpdateDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots are reordered to match the base constructor: later views[7], update views[8],
        // close views[3], image views[2], container views[1], then the three text views from slots
        // 4, 5 and 6.
        super(component, view, 0, (ButtonInterMedium) views[7], (ButtonInterMedium) views[8], (ImageButton) views[3], (ImageView) views[2], (LinearLayout) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
        // All bits set. invalidateAll below sets 1; hasPendingBindings reports pending either way.
        dirtyFlags = -1;
        RelativeLayout layout = (RelativeLayout) views[0];
        rootView = layout;
        layout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so scheduling a rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }
}
