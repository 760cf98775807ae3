/*
 * Turns an inflated mixer layout into typed view fields once, with no variables and no observable
 * data. The two-argument constructor has mapBindings walk the root view, putting each view whose
 * id appears in VIEWS_WITH_IDS at its mapped slot and the root at slot 0. The array constructor
 * then casts slots 1 to 67 into the DeckBindingBase constructor and keeps slot 0 as rootLayout.
 * Binding state is one dirty-flag field read and written under the object lock: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it
 * because there is nothing to bind.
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

import com.melbeto.musicmixer.djmixer.R;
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

public class ActivityMixerLandBinding extends DeckBindingBase {
    /**
     * Null tells mapBindings that this layout has no included layouts to map into the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, and slot 0 stays out of the map
     * because mapBindings fills it with the root view. A slot number here must match the index the
     * array constructor reads for that view; otherwise the cast there throws ClassCastException or
     * puts the wrong view in a field.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Worked example: the view with id imb_activity_mixer__back lands in bindings[1], which
        // the array constructor casts to ImageButton.
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__back, 1);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__songNameLeft, 2);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__progressLeft, 3);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__songDurationLeft, 4);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__record, 5);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__songNameRight, 6);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__progressRight, 7);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__songDurationRight, 8);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__playLeft, 9);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__playLeft, 10);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__addMusicLeft, 11);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__resetLeft, 12);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__tempoContainerLeft, 13);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__tempoLeftContainer, 14);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__tempoLeft, 15);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__tempoLeft, 16);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__functionContainerLeft, 17);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__diskAllLeft, 18);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__diskContainerLeft, 19);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__diskLeft, 20);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__bassBoostLeft, 21);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__cuesLeft, 22);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__sampleLeft, 23);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__loopLeft, 24);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__nativeAdContainer, 25);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__equalizerLeft, 26);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__volumeContainerLeft, 27);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__iconVolumeLeft, 28);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__volumeLeft, 29);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__volumeLeft, 30);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__rainbowLeft, 31);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__rainbowRight, 32);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__volumeContainerRight, 33);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__iconVolumeRight, 34);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__volumeRight, 35);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__volumeRight, 36);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__tempoContainerRight, 37);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__tempoRightContainer, 38);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__tempoRight, 39);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__tempoRight, 40);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__functionContainerright, 41);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__diskAllRight, 42);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__diskContainerRight, 43);
        VIEWS_WITH_IDS.put(R.id.imv_activity_mixer__diskRight, 44);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__bassBoostRight, 45);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__cuesRight, 46);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__sampleRight, 47);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__loopRight, 48);
        VIEWS_WITH_IDS.put(R.id.activity_mixer__equalizerRight, 49);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__playRight, 50);
        VIEWS_WITH_IDS.put(R.id.txv_activity_mixer__playRight, 51);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__addMusicRight, 52);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__resetRight, 53);
        VIEWS_WITH_IDS.put(R.id.rll_activity_mixer__volAdjustContainer, 54);
        VIEWS_WITH_IDS.put(R.id.skb_activity_mixer__volAdjust, 55);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__soundLeft, 56);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__cuesLeft, 57);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__loopLeft, 58);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__equalizerLeft, 59);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__bassLeft, 60);
        VIEWS_WITH_IDS.put(R.id.imb_activity_mixer__collection, 61);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__bassRight, 62);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__equalizerRight, 63);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__loopRight, 64);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__cuesRight, 65);
        VIEWS_WITH_IDS.put(R.id.btn_activity_mixer__soundRight, 66);
        // The highest slot is 67, so the array needs 68 entries once slot 0 is counted, and the
        // two-argument constructor passes exactly 68.
        VIEWS_WITH_IDS.put(R.id.frl_activity_mixer__fragmentContainer, 67);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Builds the view array from root with length 68 and hands it to the array constructor, so the
     * view lookup happens once, at construction.
     */
    public ActivityMixerLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Expects an array laid out by VIEWS_WITH_IDS. An array shorter than 68 would make the index
     * reads below throw.
     */
    public ActivityMixerLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no fields are observed, and onFieldChange
        // likewise returns false. Each cast pairs an array slot with the base constructor's
        // parameter at the same position, so the order follows that constructor's parameters
        // rather than slot numbers. For example, slot 21 goes first as a BoostVolumeButton and
        // slot 45 goes second. Swapping two slots of the same type would compile and run but put
        // views in the wrong fields.
        super(bindingComponent, root, 0
            , (BoostVolumeButton) bindings[21]
            , (BoostVolumeButton) bindings[45]
            , (CuesView) bindings[22]
            , (CuesView) bindings[46]
            , (EqualizerView) bindings[26]
            , (EqualizerView) bindings[49]
            , (LoopView) bindings[24]
            , (LoopView) bindings[48]
            , (SampleView) bindings[23]
            , (SampleView) bindings[47]
            , (ButtonInterMedium) bindings[60]
            , (ButtonInterMedium) bindings[62]
            , (ButtonInterMedium) bindings[57]
            , (ButtonInterMedium) bindings[65]
            , (ButtonInterMedium) bindings[59]
            , (ButtonInterMedium) bindings[63]
            , (ButtonInterMedium) bindings[58]
            , (ButtonInterMedium) bindings[64]
            , (RecordButton) bindings[5]
            , (ButtonInterMedium) bindings[56]
            , (ButtonInterMedium) bindings[66]
            , (FrameLayout) bindings[67]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[52]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[61]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[50]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[53]
            , (ImageView) bindings[20]
            , (ImageView) bindings[44]
            , (ImageView) bindings[28]
            , (ImageView) bindings[34]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[42]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[43]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[37]
            , (VerticalSeekBarWrapper) bindings[38]
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[33]
            , (AppCompatSeekBar) bindings[3]
            , (AppCompatSeekBar) bindings[7]
            , (VerticalSeekBar) bindings[15]
            , (VerticalSeekBarWrapper) bindings[14]
            , (VerticalSeekBar) bindings[39]
            , (CenterSeekBar) bindings[55]
            , (VerticalSeekBar) bindings[29]
            , (VerticalSeekBar) bindings[35]
            , (TextViewInterRegular) bindings[10]
            , (TextViewInterRegular) bindings[51]
            , (TextViewInterRegular) bindings[4]
            , (TextViewInterRegular) bindings[8]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[6]
            , (TextViewInterRegular) bindings[16]
            , (TextViewInterRegular) bindings[40]
            , (TextViewInterRegular) bindings[30]
            , (TextViewInterRegular) bindings[36]
        );
        // Slot 0 holds the root view, and this cast requires the layout's root to be a
        // RelativeLayout or construction throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view, which held the layout marker used while mapping.
        // setRootTag below stores the binding under a separate keyed tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so code holding only the view can look the binding up
        // again, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // The field initializer left every bit of mDirtyFlags set. This call narrows it to 1 and
        // schedules the first executeBindings, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings. Calling it
     * again before that pass just rewrites the same bit.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole and visible to threads that later read the flags.
        // requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings clears the flags. Any
     * nonzero value counts, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so any id and value are ignored and the method still reports
     * true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0 under the lock. There are no expressions to evaluate, so
     * views keep whatever the layout and other code set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
