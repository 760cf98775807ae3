/*
 * Binds the mixer screen's inflated layout to typed view references. The static block assigns each
 * of 67 view ids a slot from 1 to 67, and slot 0 holds the root, so mapBindings fills an array of
 * 68 objects. The two-argument constructor builds that array and hands it to the three-argument
 * constructor. That constructor casts each slot, passes the views to DeckBindingBase, then tags
 * the root and marks the binding dirty. All reads and writes of mDirtyFlags happen under
 * synchronized(this): invalidateAll sets it, executeBindings clears it without touching any view,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;
import com.melbeto.musicmixer.djmixer.ui.view.BoostVolumeButton;
import com.melbeto.musicmixer.djmixer.ui.view.CenterSeekBar;
import com.melbeto.musicmixer.djmixer.ui.view.CuesView;
import com.melbeto.musicmixer.djmixer.ui.view.EqualizerView;
import com.melbeto.musicmixer.djmixer.ui.view.LoopView;
import com.melbeto.musicmixer.djmixer.ui.view.RecordButton;
import com.melbeto.musicmixer.djmixer.ui.view.SampleView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public class ActivityMixerBinding extends DeckBindingBase {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the slot in the bindings array where mapBindings stores that view. Each
     * slot must be unique and below the 68 passed to mapBindings. Adding a view needs a new slot,
     * a larger count and a matching cast in the three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots run from 1 to 67 with no gaps, leaving 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__back, 1);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__songNameLeft, 2);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__progressLeft, 3);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__songDurationLeft, 4);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__record, 5);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__songNameRight, 6);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__progressRight, 7);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__songDurationRight, 8);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__playLeft, 9);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__playLeft, 10);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__addMusicLeft, 11);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__resetLeft, 12);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__tempoContainerLeft, 13);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__tempoLeftContainer, 14);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__tempoLeft, 15);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__tempoLeft, 16);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__functionContainerLeft, 17);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__diskAllLeft, 18);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__diskContainerLeft, 19);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__diskLeft, 20);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__bassBoostLeft, 21);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__cuesLeft, 22);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__sampleLeft, 23);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__loopLeft, 24);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__nativeAdContainer, 25);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__equalizerLeft, 26);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__volumeContainerLeft, 27);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__iconVolumeLeft, 28);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__volumeLeft, 29);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__volumeLeft, 30);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__rainbowLeft, 31);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__rainbowRight, 32);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__volumeContainerRight, 33);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__iconVolumeRight, 34);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__volumeRight, 35);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__volumeRight, 36);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__tempoContainerRight, 37);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__tempoRightContainer, 38);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__tempoRight, 39);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__tempoRight, 40);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__functionContainerright, 41);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__diskAllRight, 42);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__diskContainerRight, 43);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imv_activity_mixer__diskRight, 44);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__bassBoostRight, 45);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__cuesRight, 46);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__sampleRight, 47);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__loopRight, 48);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.activity_mixer__equalizerRight, 49);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__playRight, 50);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.txv_activity_mixer__playRight, 51);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__addMusicRight, 52);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__resetRight, 53);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.rll_activity_mixer__volAdjustContainer, 54);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.skb_activity_mixer__volAdjust, 55);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__soundLeft, 56);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__cuesLeft, 57);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__loopLeft, 58);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__equalizerLeft, 59);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__bassLeft, 60);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.imb_activity_mixer__collection, 61);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__bassRight, 62);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__equalizerRight, 63);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__loopRight, 64);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__cuesRight, 65);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.btn_activity_mixer__soundRight, 66);
        sViewsWithIds.put(com.melbeto.musicmixer.djmixer.R.id.frl_activity_mixer__fragmentContainer, 67);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    /**
     * Comes from slot 0. The cast fails with ClassCastException if the layout's root element is
     * not a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 68 is the 67 id slots plus slot 0 for the root. If this count is not raised when a slot is
     * added, mapBindings has no room for the new view.
     */
    public ActivityMixerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * The casts are positional. Each bindings index comes from sViewsWithIds, and the argument
     * order must follow the DeckBindingBase constructor's parameter order. The 0 passed first
     * declares no observed local fields, which is why onFieldChange always returns false.
     */
    public ActivityMixerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BoostVolumeButton) bindings[21], (BoostVolumeButton) bindings[45], (CuesView) bindings[22], (CuesView) bindings[46], (EqualizerView) bindings[26], (EqualizerView) bindings[49], (LoopView) bindings[24], (LoopView) bindings[48], (SampleView) bindings[23], (SampleView) bindings[47], (ButtonInterMedium) bindings[60], (ButtonInterMedium) bindings[62], (ButtonInterMedium) bindings[57], (ButtonInterMedium) bindings[65], (ButtonInterMedium) bindings[59], (ButtonInterMedium) bindings[63], (ButtonInterMedium) bindings[58], (ButtonInterMedium) bindings[64], (RecordButton) bindings[5], (ButtonInterMedium) bindings[56], (ButtonInterMedium) bindings[66], (FrameLayout) bindings[67], (ImageButton) bindings[11], (ImageButton) bindings[52], (ImageButton) bindings[1], (ImageButton) bindings[61], (ImageButton) bindings[9], (ImageButton) bindings[50], (ImageButton) bindings[12], (ImageButton) bindings[53], (ImageView) bindings[20], (ImageView) bindings[44], (ImageView) bindings[28], (ImageView) bindings[34], (ImageView) bindings[31], (ImageView) bindings[32], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[42], (RelativeLayout) bindings[19], (RelativeLayout) bindings[43], (RelativeLayout) bindings[17], (RelativeLayout) bindings[41], (RelativeLayout) bindings[25], (RelativeLayout) bindings[13], (RelativeLayout) bindings[37], (VerticalSeekBarWrapper) bindings[38], (RelativeLayout) bindings[54], (RelativeLayout) bindings[27], (RelativeLayout) bindings[33], (AppCompatSeekBar) bindings[3], (AppCompatSeekBar) bindings[7], (VerticalSeekBar) bindings[15], (VerticalSeekBarWrapper) bindings[14], (VerticalSeekBar) bindings[39], (CenterSeekBar) bindings[55], (VerticalSeekBar) bindings[29], (VerticalSeekBar) bindings[35], (TextViewInterRegular) bindings[10], (TextViewInterRegular) bindings[51], (TextViewInterRegular) bindings[4], (TextViewInterRegular) bindings[8], (TextViewInterRegular) bindings[2], (TextViewInterRegular) bindings[6], (TextViewInterRegular) bindings[16], (TextViewInterRegular) bindings[40], (TextViewInterRegular) bindings[30], (TextViewInterRegular) bindings[36]);
        // Slot 0 is never listed in sViewsWithIds; mapBindings fills it with the root view itself.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Without this call mDirtyFlags would stay at -1 and no rebind would be scheduled. This
        // call sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1 and 1; false only after executeBindings has stored 0.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty with the single bit 1 and then calls requestRebind, which runs
     * after the lock is released, so it never executes while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears all flags. Then hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that the change needs no rebind.
        return false;
    }

}
