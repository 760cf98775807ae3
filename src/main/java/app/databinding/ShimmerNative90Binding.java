/*
 * Concrete CardPairBinding for a layout of two card views under a LinearLayout root. mapBindings
 * fills a three-slot array with the root at slot 0 and cardView and cardView2 at slots 1 and 2.
 * The constructor passes the two cards to CardPairBinding, keeps the root and marks the binding
 * dirty. The other methods only manage dirtyFlags, since the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ShimmerNative90Binding extends CardPairBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card ids map to slots 1 and 2 in the same order the constructor passes them, so each
        // card lands in the field of the same name.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cardView2, 2);
    }

    public ShimmerNative90Binding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 covers the root at slot 0 plus the two cards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    public ShimmerNative90Binding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after every final field is set, so the rebind it requests sees a fully built
        // binding and hasPendingBindings() starts out true.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so every change notification is ignored.
        return false;
    }
}
