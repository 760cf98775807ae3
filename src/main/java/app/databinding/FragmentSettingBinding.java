/*
 * Concrete binding for a settings screen with a back button and six text entries. The id table
 * gives them slots 1 to 7, mapBindings fills an eight-slot array with the LinearLayout root at
 * slot 0, and the constructor passes the entries to ButtonTextsBaseBinding. The binding has no
 * expressions: invalidateAll marks it dirty and requests a rebind, executeBindings only clears the
 * flag, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public class FragmentSettingBinding extends ButtonTextsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.imb_fragment_setting__back, 1);
        ids.put(R.id.txv_fragment_setting__vip, 2);
        ids.put(R.id.txv_fragment_setting__share, 3);
        ids.put(R.id.txv_fragment_setting__moreApp, 4);
        ids.put(R.id.txv_fragment_setting__privacy, 5);
        ids.put(R.id.txv_fragment_setting__rate, 6);
        ids.put(R.id.txv_fragment_setting__language, 7);
    }

    // Non-zero while bindings are pending
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootView;

    public FragmentSettingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewsWithIds));
    }

    public FragmentSettingBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots are passed in the base constructor's order rather than slot order. Back is
        // views[1], then language views[7], moreApp views[4], privacy views[5], rate views[6],
        // share views[3] and vip views[2].
        super(component, view, 0, (ImageButton) views[1], (TextViewInterRegular) views[7], (TextViewInterRegular) views[4], (TextViewInterRegular) views[5], (TextViewInterRegular) views[6], (TextViewInterRegular) views[3], (TextViewInterRegular) views[2]);
        // All bits set. invalidateAll below sets 1; hasPendingBindings reports pending either way.
        dirtyFlags = -1;
        LinearLayout layout = (LinearLayout) views[0];
        rootView = layout;
        // Clears the plain tag only after mapBindings has used the layout, and before setRootTag
        // associates this binding with the view.
        layout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock. requestRebind runs after the lock is released.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // Always false because the field count is 0, so there is no observed field whose change
        // could require a rebind.
        return false;
    }
}
