package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

/**
 * Shared view holder for the two error dialog bindings, DialogErrorBinding and
 * DialogErrorLandBinding, which pass the same three views so callers see identical field names.
 */
public abstract class DialogErrorBindingBase extends ViewDataBinding {
  @NonNull
  public final ButtonInterMedium btnOk;

  @NonNull
  public final TextViewInterRegular txvContent;

  @NonNull
  public final TextViewInterMedium txvTitle;

  public DialogErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonInterMedium btnOk, TextViewInterRegular txvContent, TextViewInterMedium txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txvContent = txvContent;
    this.txvTitle = txvTitle;
  }
}
