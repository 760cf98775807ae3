/*
 * Abstract base whose subclass supplies the two views after finding them. The component, root and
 * local field count go to the superclass constructor unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

/**
 * Pairs a sample's background image with its name. Both are non-null and fixed at construction.
 */
@SuppressWarnings("unused")
public abstract class ImageTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final TextViewInterSemiBold nameText;

  /**
   * Stores references only; no view is inflated or modified here.
   */
  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextViewInterSemiBold nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.nameText = nameText;
  }
}
