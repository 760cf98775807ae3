package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Fifteen image views, numbered 1 to 15 in the order the caller passes them.
 */
public abstract class ImageGridBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Non-null by annotation only. The constructor does not check its arguments.
     */
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    public final android.widget.ImageView imageView15;

    /**
     * Every view parameter has the same type, so a misordered argument goes undetected. Each
     * imageViewN is whatever view is passed in position N.
     */
    public ImageGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView1
            , android.widget.ImageView imageView2
            , android.widget.ImageView imageView3
            , android.widget.ImageView imageView4
            , android.widget.ImageView imageView5
            , android.widget.ImageView imageView6
            , android.widget.ImageView imageView7
            , android.widget.ImageView imageView8
            , android.widget.ImageView imageView9
            , android.widget.ImageView imageView10
            , android.widget.ImageView imageView11
            , android.widget.ImageView imageView12
            , android.widget.ImageView imageView13
            , android.widget.ImageView imageView14
            , android.widget.ImageView imageView15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
    }

}
