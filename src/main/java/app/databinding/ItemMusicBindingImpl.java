/*
 * Concrete binding for the music list row. mapBindings fills a nine-slot array: slot 0 is the
 * outer LinearLayout and slots 1 to 8 are the id-mapped views, starting with an inner
 * RelativeLayout. The constructor passes slots 1 to 8 to ItemMusicBinding, where slot 1 becomes
 * its rootLayout field, and keeps slot 0 as rootLayout5. With no binding expressions, the
 * dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout5;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rll_item_music__root is an inner view in slot 1, not the outer root in slot 0, and the
        // two end up in different fields.
        sViewsWithIds.put(R.id.rll_item_music__root, 1);
        sViewsWithIds.put(R.id.imv_item_music__albumArt, 2);
        sViewsWithIds.put(R.id.txv_item_music__name, 3);
        sViewsWithIds.put(R.id.txv_item_music__artist, 4);
        sViewsWithIds.put(R.id.txv_item_music__info, 5);
        sViewsWithIds.put(R.id.rll_item_music__controlContainer, 6);
        sViewsWithIds.put(R.id.imb_item_music__play, 7);
        sViewsWithIds.put(R.id.prb_item_music__downloadProgress, 8);
    }

    public ItemMusicBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 9 is the eight mapped slots plus the outer root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public ItemMusicBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text slots are reordered to fit the parent's artist, info, name order: slot 4, then 5,
        // then 3. Slot 7, the play button, comes first.
        super(bindingComponent
                , root
                , 0
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) bindings[4]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) bindings[5]
                , (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) bindings[3]
        );
        // The outer view gets its own name because the parent already has a field called
        // rootLayout, which holds slot 1.
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
