/*
 * Abstract base for the banner ad container layout that holds the shimmer view and the root
 * layout. Its static inflate helpers turn the layout resource into a binding instance. The
 * three-argument inflate delegates to the deprecated four-argument form, which does the actual
 * inflation through inflateInternal.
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

public abstract class BannerAdContainerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerGroupView shimmerView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Keeps the two views passed by a subclass. BannerAdBinding supplies them from its mapped
     * slots 1 and 2.
     */
    public BannerAdContainerBinding(Object component, View view, int fieldCount, ShimmerGroupView shimmer, RelativeLayout layout) {
        super(component, view, fieldCount);
        shimmerView = shimmer;
        rootLayout = layout;
    }

    @NonNull
    public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type
        // for this layout.
        return (BannerAdContainerBinding) inflateInternal(inflater, R.layout.banner_ad_container_layout, parent, attachToParent, component);
    }
}
