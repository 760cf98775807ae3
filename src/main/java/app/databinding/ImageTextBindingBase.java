package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and a label, supplied by a subclass in that order.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView label;

    public ImageTextBindingBase(final Object dataBindingComponent, final View root, final int localFieldCount, final ImageView firstImage, final ImageView secondImage, final TextView label) {
        // localFieldCount sizes the observable-field slots kept by ViewDataBinding.
        super(dataBindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }
}
