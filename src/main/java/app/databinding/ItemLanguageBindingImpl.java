/*
 * Concrete binding for one language list item. mapBindings fills a four-slot array with the root
 * RelativeLayout at slot 0 and the flag image, name text and select image in slots 1 to 3. The
 * three-argument constructor hands slots 1, 3 and 2 to ImageTextBindingBase in that order, keeps
 * the root and requests a rebind. There are no binding expressions, so the other methods only set,
 * check and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ItemLanguageBindingImpl extends ImageTextBindingBase {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The flag image is slot 1, the name is slot 2 and the select image is slot 3; the size 4
        // passed below adds the root slot.
        sViewsWithIds.put(R.id.imv_item_language__flag, 1);
        sViewsWithIds.put(R.id.txv_item_language__name, 2);
        sViewsWithIds.put(R.id.imv_item_language__select, 3);
    }

    public ItemLanguageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public ItemLanguageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both images are ImageView, so swapping slots 1 and 3 would compile but exchange the flag
        // and selection views.
        super(bindingComponent
                , root
                , 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once rootLayout is assigned, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing observable is bound.
        return false;
    }
}
