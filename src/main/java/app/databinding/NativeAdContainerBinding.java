/*
 * Binding for a native ad container that exposes a ShimmerGroupView and a RelativeLayout. The
 * static inflate methods build it from R.layout.native_ad_container_layout through
 * ViewDataBinding.inflateInternal. That call creates the concrete binding registered for that
 * layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView;

public abstract class NativeAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerGroupView shimmerGroup;

  @NonNull
  public final RelativeLayout containerLayout;

  public NativeAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerGroupView shimmerGroup, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerGroup = shimmerGroup;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the result is typed by inference. If the layout is bound to a
    // class that does not extend this one, the assignment fails with ClassCastException. When
    // attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.native_ad_container_layout, root, attachToRoot, component);
  }
}
