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
 * the shimmer layout, the close button, the content container, two containers and three texts.
 */
public abstract class ShimmerSectionBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final TextViewInterMedium firstText;
    @NonNull
    public final TextViewInterMedium secondText;
    @NonNull
    public final TextViewInterMedium thirdText;

    public ShimmerSectionBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final ShimmerFrameLayout shimmerLayout, final ImageButton closeButton, final LinearLayout contentContainer, final RelativeLayout firstContainer, final RelativeLayout secondContainer, final TextViewInterMedium firstText, final TextViewInterMedium secondText, final TextViewInterMedium thirdText) {
        // localFieldCount sizes the observable-field slots kept by ViewDataBinding.
        super(dataBindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
