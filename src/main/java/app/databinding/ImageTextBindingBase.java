package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the flag and selection images and the name label, supplied by a subclass in that order.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView label;

    public ImageTextBindingBase(final Object dataBindingComponent, final View root, final int localFieldCount, final ImageView flagImage, final ImageView selectImage, final TextView label) {
        // localFieldCount sizes the observable-field slots kept by ViewDataBinding.
        super(dataBindingComponent, root, localFieldCount);
        this.flagImage = flagImage;
        this.selectImage = selectImage;
        this.label = label;
    }
}
