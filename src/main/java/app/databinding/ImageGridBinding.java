package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ten jazz-kit pad images, each assigned once by the constructor.
 */
public abstract class ImageGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bassImage;
    @NonNull
    public final ImageView cowbell3Image;
    @NonNull
    public final ImageView crash3Image;
    @NonNull
    public final ImageView crash4Image;
    @NonNull
    public final ImageView hihatImage;
    @NonNull
    public final ImageView ride2Image;
    @NonNull
    public final ImageView snareImage;
    @NonNull
    public final ImageView tom2Image;
    @NonNull
    public final ImageView tom22Image;
    @NonNull
    public final ImageView tom3Image;

    /**
     * All ten parameters share one type, so a subclass that misorders its arguments still
     * compiles. The field named bassImage gets whatever view is passed first.
     */
    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bassImage, ImageView cowbell3Image, ImageView crash3Image
        , ImageView crash4Image, ImageView hihatImage, ImageView ride2Image
        , ImageView snareImage, ImageView tom2Image, ImageView tom22Image
        , ImageView tom3Image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bassImage = bassImage;
        this.cowbell3Image = cowbell3Image;
        this.crash3Image = crash3Image;
        this.crash4Image = crash4Image;
        this.hihatImage = hihatImage;
        this.ride2Image = ride2Image;
        this.snareImage = snareImage;
        this.tom2Image = tom2Image;
        this.tom22Image = tom22Image;
        this.tom3Image = tom3Image;
    }
}
