package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

/**
 * Pairs one image with one semi-bold title. Both are non-null and fixed at construction.
 */
@SuppressWarnings("unused")
public abstract class ImageTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextViewInterSemiBold semiBoldTextView;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextViewInterSemiBold semiBoldTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.semiBoldTextView = semiBoldTextView;
  }
}
