/*
 * Holds typed references to five vertical seek bars and five text labels from the equalizer
 * layout, and inflates that layout. The overload without a component delegates to the deprecated
 * one with the default component. That overload calls inflateInternal on R.layout.equalizer_layout
 * with no parent and without attaching, so the caller must add the returned root view to a
 * hierarchy itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public abstract class EqualizerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final VerticalSeekBar bandSeekBar1;
  @NonNull
  public final VerticalSeekBar bandSeekBar2;
  @NonNull
  public final VerticalSeekBar bandSeekBar3;
  @NonNull
  public final VerticalSeekBar bandSeekBar4;
  @NonNull
  public final VerticalSeekBar bandSeekBar5;
  @NonNull
  public final TextViewInterRegular bandLabel1;
  @NonNull
  public final TextViewInterRegular bandLabel2;
  @NonNull
  public final TextViewInterRegular bandLabel3;
  @NonNull
  public final TextViewInterRegular bandLabel4;
  @NonNull
  public final TextViewInterRegular bandLabel5;

  /**
   * Subclasses pass the views they found. Each is stored once in a final field, so the references
   * never change for this binding's lifetime.
   */
  public EqualizerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar bandSeekBar1, VerticalSeekBar bandSeekBar2, VerticalSeekBar bandSeekBar3,
      VerticalSeekBar bandSeekBar4, VerticalSeekBar bandSeekBar5, TextViewInterRegular bandLabel1,
      TextViewInterRegular bandLabel2, TextViewInterRegular bandLabel3,
      TextViewInterRegular bandLabel4, TextViewInterRegular bandLabel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandSeekBar1 = bandSeekBar1;
    this.bandSeekBar2 = bandSeekBar2;
    this.bandSeekBar3 = bandSeekBar3;
    this.bandSeekBar4 = bandSeekBar4;
    this.bandSeekBar5 = bandSeekBar5;
    this.bandLabel1 = bandLabel1;
    this.bandLabel2 = bandLabel2;
    this.bandLabel3 = bandLabel3;
    this.bandLabel4 = bandLabel4;
    this.bandLabel5 = bandLabel5;
  }

  @NonNull
  public static EqualizerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqualizerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the runtime maps this layout to a subclass of this type. With a null
    // parent, the layout params declared on the layout's root are not applied.
    return (EqualizerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equalizer_layout, null, false, component);
  }
}
