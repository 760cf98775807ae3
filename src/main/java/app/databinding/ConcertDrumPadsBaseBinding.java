/*
 * Abstract base holding sixteen ImageView fields named after drum parts. FragmentConcertBinding
 * fills them from its slot array, and the fields are final, so they are set once at construction.
 * Apart from passing obj, view and fieldCount to ViewDataBinding, it adds no behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConcertDrumPadsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bassImage;

    @NonNull
    public final ImageView crash1Image;

    @NonNull
    public final ImageView crash2Image;

    @NonNull
    public final ImageView crash3Image;

    @NonNull
    public final ImageView crash4Image;

    @NonNull
    public final ImageView crash5Image;

    @NonNull
    public final ImageView crash6Image;

    /**
     * Numbering skips crash7: the crash fields run 1 to 6, then 8.
     */
    @NonNull
    public final ImageView crash8Image;

    @NonNull
    public final ImageView hihatImage;

    @NonNull
    public final ImageView snare2Image;

    @NonNull
    public final ImageView snareImage;

    @NonNull
    public final ImageView tom1Image;

    @NonNull
    public final ImageView tom2Image;

    @NonNull
    public final ImageView tom3Image;

    @NonNull
    public final ImageView tom4Image;

    @NonNull
    public final ImageView tom5Image;

    /**
     * Parameters come in alphabetical order by name, not in the order of the subclass's slot
     * numbers. All sixteen share the type ImageView, so the compiler cannot catch a misordered
     * call. Each caller must match names to slots itself, e.g. crash1Image from slot 12.
     */
    public ConcertDrumPadsBaseBinding(Object obj, View view, int fieldCount, ImageView bassImage, ImageView crash1Image, ImageView crash2Image, ImageView crash3Image, ImageView crash4Image, ImageView crash5Image, ImageView crash6Image, ImageView crash8Image, ImageView hihatImage, ImageView snareImage, ImageView snare2Image, ImageView tom1Image, ImageView tom2Image, ImageView tom3Image, ImageView tom4Image, ImageView tom5Image) {
        super(obj, view, fieldCount);
        this.bassImage = bassImage;
        this.crash1Image = crash1Image;
        this.crash2Image = crash2Image;
        this.crash3Image = crash3Image;
        this.crash4Image = crash4Image;
        this.crash5Image = crash5Image;
        this.crash6Image = crash6Image;
        this.crash8Image = crash8Image;
        this.hihatImage = hihatImage;
        this.snareImage = snareImage;
        this.snare2Image = snare2Image;
        this.tom1Image = tom1Image;
        this.tom2Image = tom2Image;
        this.tom3Image = tom3Image;
        this.tom4Image = tom4Image;
        this.tom5Image = tom5Image;
    }
}
