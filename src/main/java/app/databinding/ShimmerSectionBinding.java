/*
 * Stores a shimmer section's views in public final fields for code that reaches them through this
 * abstract type. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and assigns each view once. The class inflates nothing and reads no layout
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds a shimmer section's views. A subclass resolves them and passes them in this fixed order:
 * the shimmer layout, the close button, three containers (native ad, ad, top) and three texts.
 */
public abstract class ShimmerSectionBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final TextViewInterMedium drumpadText;
    @NonNull
    public final TextViewInterMedium electricDrumText;
    @NonNull
    public final TextViewInterMedium ludwigDrumText;

    public ShimmerSectionBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final ShimmerFrameLayout shimmerLayout, final ImageButton closeButton, final LinearLayout nativeAdContainer, final RelativeLayout adContainer, final RelativeLayout topContainer, final TextViewInterMedium drumpadText, final TextViewInterMedium electricDrumText, final TextViewInterMedium ludwigDrumText) {
        super(dataBindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.closeButton = closeButton;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainer = adContainer;
        this.topContainer = topContainer;
        this.drumpadText = drumpadText;
        this.electricDrumText = electricDrumText;
        this.ludwigDrumText = ludwigDrumText;
    }
}
