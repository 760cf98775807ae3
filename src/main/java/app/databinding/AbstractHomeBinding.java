/*
 * Holds the views of a home screen as final public fields, so callers reach them directly instead
 * of looking them up by id. A subclass finds the views in its layout and passes them in once
 * through the constructor, and none of these fields can change after that. The class adds no
 * binding logic of its own; rebinding and dirty tracking are left to ViewDataBinding and its
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView newAnimView;
    @NonNull
    public final RelativeLayout bannerAdContainer;

    /**
     * The eleven views arrive in a fixed order that differs from the order the fields are declared
     * in. Three CardView and three RelativeLayout parameters sit side by side, so swapping two
     * arguments of the same type still compiles but points each field at the wrong view.
     */
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView djMixerCard, androidx.cardview.widget.CardView drumMenuCard
        , androidx.cardview.widget.CardView collectionCard, com.airbnb.lottie.LottieAnimationView newAnimView
        , android.widget.ImageButton settingButton, android.widget.ImageView logoImage
        , android.widget.ImageView ratingMedalImage, android.widget.LinearLayout functionContainer
        , android.widget.RelativeLayout bannerAdContainer, android.widget.RelativeLayout ratingLayout
        , android.widget.RelativeLayout vipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.djMixerCard = djMixerCard;
        this.drumMenuCard = drumMenuCard;
        this.collectionCard = collectionCard;
        this.newAnimView = newAnimView;
        this.settingButton = settingButton;
        this.logoImage = logoImage;
        this.ratingMedalImage = ratingMedalImage;
        this.functionContainer = functionContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.ratingLayout = ratingLayout;
        this.vipLayout = vipLayout;
    }
    @NonNull
    public final androidx.cardview.widget.CardView djMixerCard;
    @NonNull
    public final androidx.cardview.widget.CardView drumMenuCard;
    @NonNull
    public final androidx.cardview.widget.CardView collectionCard;
    @NonNull
    public final android.widget.ImageButton settingButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView ratingMedalImage;
    @NonNull
    public final android.widget.LinearLayout functionContainer;
    @NonNull
    public final android.widget.RelativeLayout ratingLayout;
    @NonNull
    public final android.widget.RelativeLayout vipLayout;
}
