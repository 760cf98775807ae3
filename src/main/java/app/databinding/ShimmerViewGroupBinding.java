/*
 * Exposes the ShimmerFrameLayout of the shimmer_view_group layout and inflates that layout into an
 * optional parent. Both inflate overloads end in inflateInternal, which inflates
 * R.layout.shimmer_view_group and casts the binding it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unused")
public abstract class ShimmerViewGroupBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  public ShimmerViewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerFrameLayout) {
    // The frame layout is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  public static ShimmerViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately. With a null root, the layout's own
    // layout params are not applied.
    return (ShimmerViewGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_view_group, root, attachToRoot, component);
  }
}
