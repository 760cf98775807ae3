/*
 * Keeps final references to the eleven drum-part ImageViews of the Africa drum fragment layout.
 * Each is assigned once in the constructor after ViewDataBinding is set up with the component, the
 * root and the local field count. All eleven parameters share the ImageView type, so the compiler
 * cannot catch a swapped argument. Callers must pass the views in the declared order, bass first
 * and tom3 last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AfricaDrumBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView bassImage;

  @NonNull
  public final ImageView bongoHighImage;

  @NonNull
  public final ImageView bongoLowImage;

  @NonNull
  public final ImageView bongoMidImage;

  @NonNull
  public final ImageView crash3Image;

  @NonNull
  public final ImageView crash4Image;

  @NonNull
  public final ImageView hihatImage;

  @NonNull
  public final ImageView ride2Image;

  @NonNull
  public final ImageView snareImage;

  @NonNull
  public final ImageView tom2Image;

  @NonNull
  public final ImageView tom3Image;

  /**
   * The parameter order is alphabetical by field name, not the order of the ids in the layout. For
   * this reason AfricaDrumFragmentBinding passes slot 1 first, then slots 6, 11 and 7.
   */
  public AfricaDrumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bassImage, ImageView bongoHighImage, ImageView bongoLowImage,
      ImageView bongoMidImage, ImageView crash3Image, ImageView crash4Image, ImageView hihatImage,
      ImageView ride2Image, ImageView snareImage, ImageView tom2Image, ImageView tom3Image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassImage = bassImage;
    this.bongoHighImage = bongoHighImage;
    this.bongoLowImage = bongoLowImage;
    this.bongoMidImage = bongoMidImage;
    this.crash3Image = crash3Image;
    this.crash4Image = crash4Image;
    this.hihatImage = hihatImage;
    this.ride2Image = ride2Image;
    this.snareImage = snareImage;
    this.tom2Image = tom2Image;
    this.tom3Image = tom3Image;
  }
}
