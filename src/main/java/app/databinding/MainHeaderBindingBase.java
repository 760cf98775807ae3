/*
 * Holds final references to a header's back button, its layout and six text views. Each is
 * assigned once in the constructor after ViewDataBinding receives the component, the root and the
 * local field count. The fields are public and cannot be changed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

/**
 * Holds the header views: the back button, the header layout and the six kit texts. The six text
 * views share one type, so only argument position tells them apart.
 */
public abstract class MainHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextViewInterMedium africaText;

  @NonNull
  public final TextViewInterMedium basicText;

  @NonNull
  public final TextViewInterMedium concertText;

  @NonNull
  public final TextViewInterMedium doubleText;

  @NonNull
  public final TextViewInterMedium jazzText;

  @NonNull
  public final TextViewInterMedium normalText;

  /**
   * After the first three arguments, the order is the back button, then the header layout, then
   * the texts alphabetically from africa to normal. A subclass must pass its views in exactly this
   * order.
   */
  public MainHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout headerLayout, TextViewInterMedium africaText,
      TextViewInterMedium basicText, TextViewInterMedium concertText,
      TextViewInterMedium doubleText, TextViewInterMedium jazzText,
      TextViewInterMedium normalText) {
    // The super call must run before any field is assigned, because Java requires it first in a
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.africaText = africaText;
    this.basicText = basicText;
    this.concertText = concertText;
    this.doubleText = doubleText;
    this.jazzText = jazzText;
    this.normalText = normalText;
  }
}
