package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds ten ImageViews, each assigned once by the constructor.
 */
public abstract class ImageGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image1Extend;
    @NonNull
    public final ImageView image2Extend;
    @NonNull
    public final ImageView image3Extend;
    @NonNull
    public final ImageView image4Extend;
    @NonNull
    public final ImageView image5Extend;
    @NonNull
    public final ImageView image6Extend;
    @NonNull
    public final ImageView image7Extend;
    @NonNull
    public final ImageView image8Extend;
    @NonNull
    public final ImageView image9Extend;
    @NonNull
    public final ImageView image10Extend;

    /**
     * All ten parameters share one type, so a subclass that misorders its arguments still
     * compiles. The field named image1Extend gets whatever view is passed first.
     */
    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image1Extend, ImageView image2Extend, ImageView image3Extend
        , ImageView image4Extend, ImageView image5Extend, ImageView image6Extend
        , ImageView image7Extend, ImageView image8Extend, ImageView image9Extend
        , ImageView image10Extend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1Extend = image1Extend;
        this.image2Extend = image2Extend;
        this.image3Extend = image3Extend;
        this.image4Extend = image4Extend;
        this.image5Extend = image5Extend;
        this.image6Extend = image6Extend;
        this.image7Extend = image7Extend;
        this.image8Extend = image8Extend;
        this.image9Extend = image9Extend;
        this.image10Extend = image10Extend;
    }
}
