/*
 * Holds final references to the ten views of the electric-drum activity layout, each assigned once
 * by the constructor after ViewDataBinding is set up with the component, the root and the local
 * field count. Which view lands in which field depends only on argument position. A caller that
 * swaps two arguments of the same type, such as the three ImageButtons or the two FrameLayouts,
 * gets no compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;
import com.melbeto.musicmixer.djmixer.ui.view.RecordButtonMini;

public abstract class ActivityElectricDrumBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseMusicContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton addSongButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton playButton;

  /**
   * This field is typed as the app's RecordButtonMini. The view in the record slot must be that
   * class, or the subclass cast fails.
   */
  @NonNull
  public final RecordButtonMini recordButton;

  @NonNull
  public final LinearLayout musicContainer;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  /**
   * nameText and playText use two different text view classes, so they cannot be swapped by
   * mistake at compile time.
   */
  @NonNull
  public final TextViewInterMedium nameText;

  @NonNull
  public final TextViewInterRegular playText;

  public ActivityElectricDrumBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chooseMusicContainer, FrameLayout fragmentContainer,
      ImageButton addSongButton, ImageButton backButton, ImageButton playButton,
      RecordButtonMini recordButton, LinearLayout musicContainer,
      RelativeLayout bannerAdContainer, TextViewInterMedium nameText,
      TextViewInterRegular playText) {
    // The super call must come first. It receives the root and the number of observable fields to
    // track, which is 0 from ActivityElectricDrumBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMusicContainer = chooseMusicContainer;
    this.fragmentContainer = fragmentContainer;
    this.addSongButton = addSongButton;
    this.backButton = backButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.musicContainer = musicContainer;
    this.bannerAdContainer = bannerAdContainer;
    this.nameText = nameText;
    this.playText = playText;
  }
}
