/*
 * Abstract binding base storing fifteen ImageViews as public final fields. Each numbered
 * constructor parameter is assigned to one field in sequence, so the subclass's argument order
 * alone decides which view each field name refers to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Fifteen image views, named after the drum piece in the position the caller passes them.
 */
public abstract class ImageGridBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so each name keeps pointing at the same
     * view.
     */
    @NonNull
    public final android.widget.ImageView bassImage;
    @NonNull
    public final android.widget.ImageView crash1Image;
    @NonNull
    public final android.widget.ImageView crash2Image;
    @NonNull
    public final android.widget.ImageView crash3Image;
    @NonNull
    public final android.widget.ImageView crash4Image;
    @NonNull
    public final android.widget.ImageView crash5Image;
    @NonNull
    public final android.widget.ImageView crash6Image;
    @NonNull
    public final android.widget.ImageView crash7Image;
    @NonNull
    public final android.widget.ImageView crash8Image;
    @NonNull
    public final android.widget.ImageView crash9Image;
    @NonNull
    public final android.widget.ImageView fus1Image;
    @NonNull
    public final android.widget.ImageView snareImage;
    /**
     * The tom fields start at 3; there are no tom1Image or tom2Image fields.
     */
    @NonNull
    public final android.widget.ImageView tom3Image;
    @NonNull
    public final android.widget.ImageView tom4Image;
    @NonNull
    public final android.widget.ImageView tom5Image;

    /**
     * Every view parameter has the same type, so a misordered argument goes undetected. Each
     * field gets whatever view is passed in its position.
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
        // Mapping by position: imageView1 goes to bassImage, imageView2 to imageView10 to
        // crash1Image to crash9Image, imageView11 to fus1Image, imageView12 to snareImage, and
        // imageView13 to imageView15 to tom3Image to tom5Image. For example, the fifth argument
        // lands in crash4Image.
        this.bassImage = imageView1;
        this.crash1Image = imageView2;
        this.crash2Image = imageView3;
        this.crash3Image = imageView4;
        this.crash4Image = imageView5;
        this.crash5Image = imageView6;
        this.crash6Image = imageView7;
        this.crash7Image = imageView8;
        this.crash8Image = imageView9;
        this.crash9Image = imageView10;
        this.fus1Image = imageView11;
        this.snareImage = imageView12;
        this.tom3Image = imageView13;
        this.tom4Image = imageView14;
        this.tom5Image = imageView15;
    }

}
