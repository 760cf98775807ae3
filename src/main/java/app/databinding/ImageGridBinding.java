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
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    public final ImageView image6;
    @NonNull
    public final ImageView image7;
    @NonNull
    public final ImageView image8;
    @NonNull
    public final ImageView image9;
    @NonNull
    public final ImageView image10;

    /**
     * All ten parameters share one type, so a subclass that misorders its arguments still
     * compiles. The field named image1 gets whatever view is passed first.
     */
    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image1Extend, ImageView image2Extend, ImageView image3Extend
        , ImageView image4Extend, ImageView image5Extend, ImageView image6Extend
        , ImageView image7Extend, ImageView image8Extend, ImageView image9Extend
        , ImageView image10Extend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1Extend;
        this.image2 = image2Extend;
        this.image3 = image3Extend;
        this.image4 = image4Extend;
        this.image5 = image5Extend;
        this.image6 = image6Extend;
        this.image7 = image7Extend;
        this.image8 = image8Extend;
        this.image9 = image9Extend;
        this.image10 = image10Extend;
    }
}
