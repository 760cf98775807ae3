/*
 * Binds a Land collection list item by mapping the root and five views into six slots and passing
 * the views to AbstractItemCollectionBinding. No binding expressions or observed fields exist. The
 * dirty flag is set through invalidateAll in the constructor, cleared by executeBindings, and
 * always accessed under this instance's lock.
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

public class ItemCollectionLandBinding extends AbstractItemCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Image 1, name 2, duration 3, play 4, more 5. Slot 0 is the root, hence six slots.
        viewsWithIds.put(R.id.imv_item_collection__image, 1);
        viewsWithIds.put(R.id.txv_item_collection__name, 2);
        viewsWithIds.put(R.id.txv_item_collection__duration, 3);
        viewsWithIds.put(R.id.imb_item_collection__play, 4);
        viewsWithIds.put(R.id.imb_item_collection__more, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    public ItemCollectionLandBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ItemCollectionLandBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[5], (ImageButton) bindings[4], (ImageView) bindings[1], (TextViewInterRegular) bindings[3], (TextViewInterRegular) bindings[2]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind, so hasPendingBindings is true until the next
        // executeBindings.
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
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The item's views are not written; only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }
}
