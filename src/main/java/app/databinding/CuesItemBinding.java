/*
 * Binds one cue row by resolving its views through ViewDataBinding.mapBindings with the id-to-slot
 * table and passing them to CuesItemBindingBase. The constructor then marks the binding dirty. The
 * layout has no binding expressions and no observed fields. So the only mutable field declared
 * here is dirtyFlags, read and written under this instance's lock, set by invalidateAll and
 * cleared by executeBindings.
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
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public class CuesItemBinding extends CuesItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Each value is the slot that mapBindings fills for that id. Slot 0 holds the root, so
        // five ids need an array of six, which is the count passed by the first constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rll_cues_item__textContainer, 1);
        viewsWithIds.put(R.id.imv_cues_item__background, 2);
        viewsWithIds.put(R.id.txv_cues_item__number, 3);
        viewsWithIds.put(R.id.txv_cues_item__time, 4);
        viewsWithIds.put(R.id.imb_cues_item__clear, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    public CuesItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Resolves every view in one pass and delegates to the array constructor, so both paths
        // build the binding the same way.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public CuesItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each index matches viewsWithIds: clear button 5, background 2, text container 1, number
        // 3, time 4. A view of another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextViewInterMedium) bindings[3], (TextViewInterRegular) bindings[4]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and queues a rebind, so hasPendingBindings is true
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
        // Nothing is observed, since zero local fields were passed to the superclass, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind: no view property is written.
            this.dirtyFlags = 0;
        }
    }
}
