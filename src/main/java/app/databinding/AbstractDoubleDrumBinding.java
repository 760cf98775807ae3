package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds twelve pad images and a root RelativeLayout.
 */
public abstract class AbstractDoubleDrumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView pad1;
    @NonNull
    public final ImageView pad2;
    @NonNull
    public final ImageView pad3;
    @NonNull
    public final ImageView pad4;
    @NonNull
    public final ImageView pad5;
    @NonNull
    public final ImageView pad6;
    @NonNull
    public final ImageView pad7;
    @NonNull
    public final ImageView pad8;
    @NonNull
    public final ImageView pad9;
    @NonNull
    public final ImageView pad10;
    @NonNull
    public final ImageView pad11;
    @NonNull
    public final ImageView pad12;
    @NonNull
    public final RelativeLayout root;

    /**
     * Pads are stored in parameter order, so firstPad becomes pad1 and twelfthPad becomes pad12.
     * The layout comes last and becomes root. A caller passing the views in another order gets
     * pads swapped without any error.
     */
    public AbstractDoubleDrumBinding(Object component, View view, int fieldCount, ImageView firstPad, ImageView secondPad, ImageView thirdPad, ImageView fourthPad, ImageView fifthPad, ImageView sixthPad, ImageView seventhPad, ImageView eighthPad, ImageView ninthPad, ImageView tenthPad, ImageView eleventhPad, ImageView twelfthPad, RelativeLayout layout) {
        super(component, view, fieldCount);
        pad1 = firstPad;
        pad2 = secondPad;
        pad3 = thirdPad;
        pad4 = fourthPad;
        pad5 = fifthPad;
        pad6 = sixthPad;
        pad7 = seventhPad;
        pad8 = eighthPad;
        pad9 = ninthPad;
        pad10 = tenthPad;
        pad11 = eleventhPad;
        pad12 = twelfthPad;
        root = layout;
    }
}
