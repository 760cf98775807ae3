/*
 * Binds the home screen layout. mapBindings gathers eleven identified views into slots 1 to 11 and
 * the root into slot 0. The array constructor casts those views into the home base binding's
 * fields and keeps the root layout here. With no variables or observed fields, the binding tracks
 * only whether a rebind is pending, through one dirty flag.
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

public class FragmentHomeBinding extends AbstractHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imv_fragment_home__logo, 1);
        sViewsWithIds.put(R.id.lnl_fragment_home__functionContainer, 2);
        sViewsWithIds.put(R.id.card_fragment_home__djMixer, 3);
        sViewsWithIds.put(R.id.card_fragment_home__drumMenu, 4);
        sViewsWithIds.put(R.id.fragment_home__newAnim, 5);
        sViewsWithIds.put(R.id.card_fragment_home__collection, 6);
        sViewsWithIds.put(R.id.rll_fragment_home__vip, 7);
        sViewsWithIds.put(R.id.rll_fragment_home__rating, 8);
        sViewsWithIds.put(R.id.imv_fragment_home__ratingMedal, 9);
        sViewsWithIds.put(R.id.imb_fragment_home__setting, 10);
        sViewsWithIds.put(R.id.rll_fragment_home__bannerAdContainer, 11);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against AbstractHomeBinding's parameters: slot 3 goes to djMixerCard, 4 to
        // drumMenuCard, 6 to collectionCard, 5 to newAnimView, 10 to settingButton, 1 to
        // logoImage, 9 to ratingMedalImage, 2 to functionContainer, 11 to bannerAdContainer, 8 to
        // ratingLayout and 7 to vipLayout. Swapping slot 8 with 7 or 11 still compiles, since all
        // three are RelativeLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; setting it and calling requestRebind makes a fresh binding
                // report pending work.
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
