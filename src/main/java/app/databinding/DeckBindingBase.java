/*
 * Holds final references to the 67 views of one layout so callers can reach them as public fields.
 * A subclass finds the views and passes each one to the single constructor. That constructor
 * forwards obj, view and localFieldCount to ViewDataBinding and then stores each view in its field
 * exactly once. Most widget types come as a left and right pair, and only CenterSeekBar,
 * FrameLayout and RecordButton occur once. No state exists beyond these fields, and since they are
 * final the bound views stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Abstract and declaring none of ViewDataBinding's binding methods, so a concrete subclass must
 * supply hasPendingBindings, invalidateAll, executeBindings, onFieldChange and setVariable.
 */
public abstract class DeckBindingBase extends ViewDataBinding {

    /**
     * boostLeft and boostRight are the only two BoostVolumeButton parameters and come first, so
     * swapping them still compiles and leaves each field holding the other view.
     */
    @NonNull
    public final BoostVolumeButton boostLeft;

    @NonNull
    public final BoostVolumeButton boostRight;

    /**
     * CenterSeekBar appears in one parameter only, so the compiler rejects any other view in its
     * position; the same holds for frameLayout and recordButton.
     */
    @NonNull
    public final CenterSeekBar centerSeekBar;

    /**
     * The two ConstraintLayout parameters follow the ImageView run and precede the RelativeLayout
     * run.
     */
    @NonNull
    public final ConstraintLayout diskAllLeftContainer;

    @NonNull
    public final ConstraintLayout diskAllRightContainer;

    /**
     * CuesView, EqualizerView, LoopView and SampleView each arrive as a left then right pair in
     * view positions three to ten, right after the boost pair.
     */
    @NonNull
    public final CuesView cuesLeft;

    @NonNull
    public final CuesView cuesRight;

    @NonNull
    public final EqualizerView equalizerLeft;

    @NonNull
    public final EqualizerView equalizerRight;

    /**
     * frameLayout comes directly after the ButtonInterMedium run and before the first ImageButton.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Eight ImageButton parameters run consecutively from addMusicLeftButton to resetRightButton,
     * so an off-by-one in a subclass shifts every later button without a compile error.
     */
    @NonNull
    public final ImageButton addMusicLeftButton;

    @NonNull
    public final ImageButton addMusicRightButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton collectionButton;

    @NonNull
    public final ImageButton playLeftButton;

    @NonNull
    public final ImageButton playRightButton;

    @NonNull
    public final ImageButton resetLeftButton;

    @NonNull
    public final ImageButton resetRightButton;

    /**
     * Six ImageView parameters follow the ImageButtons in the order disk, volume icon, rainbow,
     * each left before right.
     */
    @NonNull
    public final ImageView diskLeftImage;

    @NonNull
    public final ImageView diskRightImage;

    @NonNull
    public final ImageView volumeIconLeft;

    @NonNull
    public final ImageView volumeIconRight;

    /**
     * The rainbow pair is the last of the ImageView parameters, just before diskAllLeftContainer.
     */
    @NonNull
    public final ImageView rainbowLeftImage;

    @NonNull
    public final ImageView rainbowRightImage;

    @NonNull
    public final LoopView loopLeft;

    @NonNull
    public final LoopView loopRight;

    /**
     * Ten ButtonInterMedium parameters carry these buttons: bass, cues, equalizer, loop and sound
     * pairs, interrupted once by recordButton. Field order here does not follow parameter order,
     * since soundRightButton is declared second but passed last of the ten.
     */
    @NonNull
    public final ButtonInterMedium bassLeftButton;

    @NonNull
    public final ButtonInterMedium soundRightButton;

    @NonNull
    public final ButtonInterMedium bassRightButton;

    @NonNull
    public final ButtonInterMedium cuesLeftButton;

    @NonNull
    public final ButtonInterMedium cuesRightButton;

    @NonNull
    public final ButtonInterMedium equalizerLeftButton;

    @NonNull
    public final ButtonInterMedium equalizerRightButton;

    @NonNull
    public final ButtonInterMedium loopLeftButton;

    @NonNull
    public final ButtonInterMedium loopRightButton;

    @NonNull
    public final ButtonInterMedium soundLeftButton;

    /**
     * Ten RelativeLayout parameters carry these containers. volumeRightContainer is declared
     * second among the fields but passed last of the ten, so field order is no guide to argument
     * order.
     */
    @NonNull
    public final RelativeLayout diskLeftContainer;

    @NonNull
    public final RelativeLayout volumeRightContainer;

    @NonNull
    public final RelativeLayout diskRightContainer;

    @NonNull
    public final RelativeLayout functionLeftContainer;

    @NonNull
    public final RelativeLayout functionRightContainer;

    /**
     * nativeAdContainer is the fifth RelativeLayout parameter, between functionRightContainer and
     * tempoLeftContainer.
     */
    @NonNull
    public final RelativeLayout nativeAdContainer;

    @NonNull
    public final RelativeLayout tempoLeftContainer;

    @NonNull
    public final RelativeLayout tempoRightContainer;

    @NonNull
    public final RelativeLayout volAdjustContainer;

    @NonNull
    public final RelativeLayout volumeLeftContainer;

    /**
     * The two AppCompatSeekBar parameters come right after the RelativeLayout run and before
     * tempoLeftSeekBar.
     */
    @NonNull
    public final AppCompatSeekBar progressLeftSeekBar;

    @NonNull
    public final AppCompatSeekBar progressRightSeekBar;

    /**
     * Declared after the seek bars, though its argument sits among the ButtonInterMedium
     * parameters.
     */
    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final SampleView sampleLeft;

    @NonNull
    public final SampleView sampleRight;

    /**
     * The ten TextViewInterRegular parameters close the list; volumeRightText is declared second
     * here but is the final constructor argument.
     */
    @NonNull
    public final TextViewInterRegular playLeftText;

    @NonNull
    public final TextViewInterRegular volumeRightText;

    @NonNull
    public final TextViewInterRegular playRightText;

    @NonNull
    public final TextViewInterRegular songDurationLeftText;

    @NonNull
    public final TextViewInterRegular songDurationRightText;

    @NonNull
    public final TextViewInterRegular songNameLeftText;

    @NonNull
    public final TextViewInterRegular songNameRightText;

    @NonNull
    public final TextViewInterRegular tempoLeftText;

    @NonNull
    public final TextViewInterRegular tempoRightText;

    @NonNull
    public final TextViewInterRegular volumeLeftText;

    /**
     * Four VerticalSeekBar parameters, passed in the order tempo left, tempo right, volume left,
     * volume right.
     */
    @NonNull
    public final VerticalSeekBar tempoLeftSeekBar;

    @NonNull
    public final VerticalSeekBar tempoRightSeekBar;

    @NonNull
    public final VerticalSeekBar volumeLeftSeekBar;

    @NonNull
    public final VerticalSeekBar volumeRightSeekBar;

    /**
     * tempoRightWrapper is declared before tempoLeftWrapper, and the two reach the constructor far
     * apart, so each must be matched to its parameter by name.
     */
    @NonNull
    public final VerticalSeekBarWrapper tempoRightWrapper;

    @NonNull
    public final VerticalSeekBarWrapper tempoLeftWrapper;

    /**
     * Subclasses must pass views in exactly this parameter order, which differs from field order.
     * recordButton comes between loopRightButton and soundLeftButton, and the wrappers and
     * centerSeekBar sit among the layouts and seek bars. Many neighbouring parameters share a
     * type, so a swapped pair still compiles and binds the wrong view.
     */
    public DeckBindingBase(Object obj, View view, int localFieldCount, BoostVolumeButton boostLeft, BoostVolumeButton boostRight, CuesView cuesLeft, CuesView cuesRight, EqualizerView equalizerLeft, EqualizerView equalizerRight, LoopView loopLeft, LoopView loopRight, SampleView sampleLeft, SampleView sampleRight, ButtonInterMedium bassLeftButton, ButtonInterMedium bassRightButton, ButtonInterMedium cuesLeftButton, ButtonInterMedium cuesRightButton, ButtonInterMedium equalizerLeftButton, ButtonInterMedium equalizerRightButton, ButtonInterMedium loopLeftButton, ButtonInterMedium loopRightButton, RecordButton recordButton, ButtonInterMedium soundLeftButton, ButtonInterMedium soundRightButton, FrameLayout frameLayout, ImageButton addMusicLeftButton, ImageButton addMusicRightButton, ImageButton backButton, ImageButton collectionButton, ImageButton playLeftButton, ImageButton playRightButton, ImageButton resetLeftButton, ImageButton resetRightButton, ImageView diskLeftImage, ImageView diskRightImage, ImageView volumeIconLeft, ImageView volumeIconRight, ImageView rainbowLeftImage, ImageView rainbowRightImage, ConstraintLayout diskAllLeftContainer, ConstraintLayout diskAllRightContainer, RelativeLayout diskLeftContainer, RelativeLayout diskRightContainer, RelativeLayout functionLeftContainer, RelativeLayout functionRightContainer, RelativeLayout nativeAdContainer, RelativeLayout tempoLeftContainer, RelativeLayout tempoRightContainer, VerticalSeekBarWrapper tempoRightWrapper, RelativeLayout volAdjustContainer, RelativeLayout volumeLeftContainer, RelativeLayout volumeRightContainer, AppCompatSeekBar progressLeftSeekBar, AppCompatSeekBar progressRightSeekBar, VerticalSeekBar tempoLeftSeekBar, VerticalSeekBarWrapper tempoLeftWrapper, VerticalSeekBar tempoRightSeekBar, CenterSeekBar centerSeekBar, VerticalSeekBar volumeLeftSeekBar, VerticalSeekBar volumeRightSeekBar, TextViewInterRegular playLeftText, TextViewInterRegular playRightText, TextViewInterRegular songDurationLeftText, TextViewInterRegular songDurationRightText, TextViewInterRegular songNameLeftText, TextViewInterRegular songNameRightText, TextViewInterRegular tempoLeftText, TextViewInterRegular tempoRightText, TextViewInterRegular volumeLeftText, TextViewInterRegular volumeRightText) {
        // Only obj, view and localFieldCount reach ViewDataBinding; none of the child views are
        // passed up.
        super(obj, view, localFieldCount);
        // Each argument is stored as given with no null check or cast, so the @NonNull on the
        // fields holds only when the subclass passes a real view for every position.
        this.boostLeft = boostLeft;
        this.boostRight = boostRight;
        this.cuesLeft = cuesLeft;
        this.cuesRight = cuesRight;
        this.equalizerLeft = equalizerLeft;
        this.equalizerRight = equalizerRight;
        this.loopLeft = loopLeft;
        this.loopRight = loopRight;
        this.sampleLeft = sampleLeft;
        this.sampleRight = sampleRight;
        this.bassLeftButton = bassLeftButton;
        this.bassRightButton = bassRightButton;
        this.cuesLeftButton = cuesLeftButton;
        this.cuesRightButton = cuesRightButton;
        this.equalizerLeftButton = equalizerLeftButton;
        this.equalizerRightButton = equalizerRightButton;
        this.loopLeftButton = loopLeftButton;
        this.loopRightButton = loopRightButton;
        // recordButton arrives between loopRightButton and soundLeftButton, so it is assigned
        // here rather than beside the other boost and record controls.
        this.recordButton = recordButton;
        this.soundLeftButton = soundLeftButton;
        this.soundRightButton = soundRightButton;
        this.frameLayout = frameLayout;
        this.addMusicLeftButton = addMusicLeftButton;
        this.addMusicRightButton = addMusicRightButton;
        this.backButton = backButton;
        this.collectionButton = collectionButton;
        this.playLeftButton = playLeftButton;
        this.playRightButton = playRightButton;
        this.resetLeftButton = resetLeftButton;
        this.resetRightButton = resetRightButton;
        this.diskLeftImage = diskLeftImage;
        this.diskRightImage = diskRightImage;
        this.volumeIconLeft = volumeIconLeft;
        this.volumeIconRight = volumeIconRight;
        this.rainbowLeftImage = rainbowLeftImage;
        this.rainbowRightImage = rainbowRightImage;
        this.diskAllLeftContainer = diskAllLeftContainer;
        this.diskAllRightContainer = diskAllRightContainer;
        this.diskLeftContainer = diskLeftContainer;
        this.diskRightContainer = diskRightContainer;
        this.functionLeftContainer = functionLeftContainer;
        this.functionRightContainer = functionRightContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.tempoLeftContainer = tempoLeftContainer;
        this.tempoRightContainer = tempoRightContainer;
        // tempoRightWrapper arrives after tempoRightContainer and before volAdjustContainer.
        this.tempoRightWrapper = tempoRightWrapper;
        this.volAdjustContainer = volAdjustContainer;
        this.volumeLeftContainer = volumeLeftContainer;
        this.volumeRightContainer = volumeRightContainer;
        this.progressLeftSeekBar = progressLeftSeekBar;
        this.progressRightSeekBar = progressRightSeekBar;
        this.tempoLeftSeekBar = tempoLeftSeekBar;
        // tempoLeftWrapper arrives between tempoLeftSeekBar and tempoRightSeekBar. centerSeekBar
        // comes between tempoRightSeekBar and volumeLeftSeekBar.
        this.tempoLeftWrapper = tempoLeftWrapper;
        this.tempoRightSeekBar = tempoRightSeekBar;
        this.centerSeekBar = centerSeekBar;
        this.volumeLeftSeekBar = volumeLeftSeekBar;
        this.volumeRightSeekBar = volumeRightSeekBar;
        this.playLeftText = playLeftText;
        this.playRightText = playRightText;
        this.songDurationLeftText = songDurationLeftText;
        this.songDurationRightText = songDurationRightText;
        this.songNameLeftText = songNameLeftText;
        this.songNameRightText = songNameRightText;
        this.tempoLeftText = tempoLeftText;
        this.tempoRightText = tempoRightText;
        this.volumeLeftText = volumeLeftText;
        // The constructor ends here without calling invalidateAll, so marking the binding dirty is
        // left to the subclass.
        this.volumeRightText = volumeRightText;
    }
}
