/*
 * Concrete binding for a collection item row. The id table gives the image, name, duration, play
 * and more views slots 1 to 5, mapBindings fills a six-slot array with the RelativeLayout root at
 * slot 0, and the constructor passes the five views to AbstractItemCollectionBinding. There are no
 * expressions, so the dirty flag only tracks pending rebinds, and executeBindings has nothing to
 * set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public class ItemCollectionBinding extends AbstractItemCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.imv_item_collection__image, 1);
        ids.put(R.id.txv_item_collection__name, 2);
        ids.put(R.id.txv_item_collection__duration, 3);
        ids.put(R.id.imb_item_collection__play, 4);
        ids.put(R.id.imb_item_collection__more, 5);
    }

    // Non-zero while bindings are pending
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootView;

    public ItemCollectionBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, includes, viewsWithIds));
    }

    public ItemCollectionBinding(DataBindingComponent component, View view, Object[] views) {
        // The order matches the base constructor, not slot order: more is views[5], play views[4],
        // image views[1], duration views[3] and name views[2]. Only the types are checked, so
        // swapping name and duration would compile and go unnoticed.
        super(component, view, 0, (ImageButton) views[5], (ImageButton) views[4], (ImageView) views[1], (TextViewInterRegular) views[3], (TextViewInterRegular) views[2]);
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
        // Returns false since no field is observed.
        return false;
    }
}
