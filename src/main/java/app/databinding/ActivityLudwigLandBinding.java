/*
 * Finds the fourteen identified views of a drum-kit screen layout, hands them to its base binding
 * and keeps the root layout itself. Construction takes two steps: the public constructor has
 * mapBindings gather the views into a slot array, then the array constructor casts each slot and
 * passes it up. Nothing here binds data, so a rebind only clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class ActivityLudwigLandBinding extends ActivityLudwigBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imb_activity_ludwing__back, 1);
        sViewsWithIds.put(R.id.imv_activity_ludwig__floor, 2);
        sViewsWithIds.put(R.id.imv_activity_ludwig__crash1, 3);
        sViewsWithIds.put(R.id.imv_activity_ludwig__splash, 4);
        sViewsWithIds.put(R.id.imv_activity_ludwig__crash2, 5);
        sViewsWithIds.put(R.id.imv_activity_ludwig__closeHH, 6);
        sViewsWithIds.put(R.id.imv_activity_ludwig__openHH, 7);
        sViewsWithIds.put(R.id.imv_activity_ludwig__ride, 8);
        sViewsWithIds.put(R.id.imv_activity_ludwig__tom3, 9);
        sViewsWithIds.put(R.id.imv_activity_ludwig__tom2, 10);
        sViewsWithIds.put(R.id.imv_activity_ludwig__tom1, 11);
        sViewsWithIds.put(R.id.imv_activity_ludwig__snare, 12);
        sViewsWithIds.put(R.id.imv_activity_ludwig__kick, 13);
        sViewsWithIds.put(R.id.rll_activity_ludwig__nativeAdContainer, 14);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityLudwigLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 15 gives slot 0 to the root plus one slot for each of the fourteen
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLudwigLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by view type: the ImageButton from slot 1 comes first, then
        // the ImageViews ordered by id suffix (closeHH 6, crash1 3, crash2 5, floor 2, kick 13,
        // openHH 7, ride 8, snare 12, splash 4, tom1 11, tom2 10, tom3 9), and the ad container
        // from slot 14 comes last. Each cast throws ClassCastException if the view behind that id
        // has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view; if slot 0
        // is null, this call throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs right after the superclass constructor returns, and
                // this method runs last in the constructor, so a new binding ends up with the
                // value 1 and not all ones. requestRebind is called outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
