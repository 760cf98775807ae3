package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

/**
 * Holds the header views: one action button, the header layout and six text views. The six text
 * views share one type, so only argument position tells them apart.
 */
public abstract class MainHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextViewInterMedium primaryText;

  @NonNull
  public final TextViewInterMedium secondaryText;

  @NonNull
  public final TextViewInterMedium tertiaryText;

  @NonNull
  public final TextViewInterMedium quaternaryText;

  @NonNull
  public final TextViewInterMedium quinaryText;

  @NonNull
  public final TextViewInterMedium senaryText;

  public MainHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, RelativeLayout headerLayout, TextViewInterMedium primaryText,
      TextViewInterMedium secondaryText, TextViewInterMedium tertiaryText,
      TextViewInterMedium quaternaryText, TextViewInterMedium quinaryText,
      TextViewInterMedium senaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.senaryText = senaryText;
  }
}
