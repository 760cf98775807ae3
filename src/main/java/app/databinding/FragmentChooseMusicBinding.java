/*
 * Binds a layout with a RelativeLayout root and seven mapped children: two ButtonInterMedium
 * buttons, an ImageButton, a text view, a RecyclerView, a LinearLayout and a second
 * RelativeLayout. mapBindings fills an eight-slot array. The array constructor hands slots 1 to 7
 * to ChooseMusicBindingBase and keeps slot 0 as mRoot, then tags the root and calls invalidateAll.
 * mDirtyFlags under the object's lock is the only mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public class FragmentChooseMusicBinding extends ChooseMusicBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;
    public long mDirtyFlags;

    static {
        // Slot numbers here decide the indices the array constructor reads. Slot 0 is the root,
        // and the 8 passed to mapBindings is one past the highest slot, 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imb_fragment_choose_music__back, 1);
        sViewsWithIds.put(R.id.btn_fragment_choose_music__online, 2);
        sViewsWithIds.put(R.id.btn_fragment_choose_music__local, 3);
        sViewsWithIds.put(R.id.txv_fragment_choose_music__noMusic, 4);
        sViewsWithIds.put(R.id.rcv_fragment_choose_music__list, 5);
        sViewsWithIds.put(R.id.lnl_fragment_choose_music__bannerAdContainer, 6);
        sViewsWithIds.put(R.id.rll_fragment_choose_music__nativeAdContainer, 7);
    }

    public FragmentChooseMusicBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // True while the bindings are dirty.
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound variables, so executing only clears the dirty flags.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public FragmentChooseMusicBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 (the
        // __local button) comes first, then slot 2 (__online) and slot 1 (__back). After those
        // come slot 6 (the LinearLayout), 5 (the list), 7 (the RelativeLayout) and 4 (the text
        // view). The two ButtonInterMedium slots share a type, so swapping 3 and 2 would still
        // compile.
        super(dataBindingComponent, root, 0, (ButtonInterMedium) bindings[3], (ButtonInterMedium) bindings[2], (ImageButton) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (RelativeLayout) bindings[7], (TextViewInterRegular) bindings[4]);
        // Nonzero, so hasPendingBindings() is true from construction. invalidateAll() then sets 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRoot = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0 and no field is observed.
        return false;
    }
}
