/*
 * Data-binding base for a drum-pad layout: a subclass constructor resolves the views and passes
 * them here, and each one becomes a public final field that keeps that view for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds twelve pad images and the RelativeLayout that contains the bass pads.
 */
public abstract class AbstractDoubleDrumBinding extends ViewDataBinding {

    /**
     * All thirteen fields are final, so the set of views is fixed once the constructor returns;
     * pointing at other views takes a new binding object.
     */
    @NonNull
    public final ImageView crash10Image;
    @NonNull
    public final ImageView crash3Image;
    @NonNull
    public final ImageView crash5Image;
    @NonNull
    public final ImageView crash8Image;
    @NonNull
    public final ImageView crash9Image;
    @NonNull
    public final ImageView tom1Image;
    @NonNull
    public final ImageView tom2Image;
    @NonNull
    public final ImageView tom3Image;
    @NonNull
    public final ImageView bass1Image;
    @NonNull
    public final ImageView bass2Image;
    @NonNull
    public final ImageView hihatImage;
    @NonNull
    public final ImageView snareImage;
    @NonNull
    public final RelativeLayout bassContainer;

    /**
     * Pads are stored in parameter order, and the container comes last. A caller passing the views
     * in another order gets pads swapped without any error.
     */
    public AbstractDoubleDrumBinding(Object component, View view, int fieldCount, ImageView crash10Image, ImageView crash3Image, ImageView crash5Image, ImageView crash8Image, ImageView crash9Image, ImageView tom1Image, ImageView tom2Image, ImageView tom3Image, ImageView bass1Image, ImageView bass2Image, ImageView hihatImage, ImageView snareImage, RelativeLayout bassContainer) {
        // The base class keeps the component, the root view and fieldCount, the number of
        // observable fields that the subclass watches.
        super(component, view, fieldCount);
        // Each argument is stored exactly as passed; @NonNull is only an annotation, so a null
        // argument would still reach its field.
        this.crash10Image = crash10Image;
        this.crash3Image = crash3Image;
        this.crash5Image = crash5Image;
        this.crash8Image = crash8Image;
        this.crash9Image = crash9Image;
        this.tom1Image = tom1Image;
        this.tom2Image = tom2Image;
        this.tom3Image = tom3Image;
        this.bass1Image = bass1Image;
        this.bass2Image = bass2Image;
        this.hihatImage = hihatImage;
        this.snareImage = snareImage;
        this.bassContainer = bassContainer;
    }
}
