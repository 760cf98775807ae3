/*
 * Binds a layout whose RelativeLayout root contains five mapped views, passes them to
 * TitledRecyclerLayoutBinding and keeps the root as rootLayout. mapBindings fills a 6-slot array
 * from VIEWS_WITH_IDS plus the root at slot 0. The array constructor casts slots 2, 4, 5, 1, 3 in
 * the base constructor's parameter order. The layout has no variables or observed fields, so
 * binding work comes down to setting and clearing one dirty flag under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

public class LanguageFragmentBindingImpl extends TitledRecyclerLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 1 and 5 are both read back as RelativeLayout, so swapping their numbers would
        // compile and run but exchange the two container fields.
        VIEWS_WITH_IDS.put(R.id.rll_fragment_language__titleContainer, 1);
        VIEWS_WITH_IDS.put(R.id.imb_fragment_language__back, 2);
        VIEWS_WITH_IDS.put(R.id.txv_fragment_language__change, 3);
        VIEWS_WITH_IDS.put(R.id.rcv_fragment_language__list, 4);
        VIEWS_WITH_IDS.put(R.id.rll_fragment_language__adContainer, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public LanguageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public LanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextViewInterSemiBold) bindings[3]
        );
        // The root must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 1 is the only flag bit this binding uses, and executeBindings resets it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
