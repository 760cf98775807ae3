/*
 * Abstract base that exposes eleven drum and cymbal ImageViews as final fields. A subclass finds
 * the views and hands them to the constructor in parameter order, after which they never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentElectricDrumBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bassDrum;
  @NonNull
  public final ImageView crash1Cymbal;
  @NonNull
  public final ImageView crash2Cymbal;
  @NonNull
  public final ImageView crash3Cymbal;
  @NonNull
  public final ImageView hihatCymbal;
  @NonNull
  public final ImageView rideCymbal;
  @NonNull
  public final ImageView snareDrum;
  @NonNull
  public final ImageView tom1Drum;
  @NonNull
  public final ImageView tom2Drum;
  @NonNull
  public final ImageView tom3Drum;
  @NonNull
  public final ImageView tom4Drum;

  /**
   * FragmentElectricDrumBindingImpl maps array slots to this parameter order, so reordering
   * parameters here means reordering its arguments too.
   */
  public FragmentElectricDrumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bassDrum, ImageView crash1Cymbal, ImageView crash2Cymbal, ImageView crash3Cymbal,
      ImageView hihatCymbal, ImageView rideCymbal, ImageView snareDrum, ImageView tom1Drum,
      ImageView tom2Drum, ImageView tom3Drum, ImageView tom4Drum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassDrum = bassDrum;
    this.crash1Cymbal = crash1Cymbal;
    this.crash2Cymbal = crash2Cymbal;
    this.crash3Cymbal = crash3Cymbal;
    this.hihatCymbal = hihatCymbal;
    this.rideCymbal = rideCymbal;
    this.snareDrum = snareDrum;
    this.tom1Drum = tom1Drum;
    this.tom2Drum = tom2Drum;
    this.tom3Drum = tom3Drum;
    this.tom4Drum = tom4Drum;
  }
}
