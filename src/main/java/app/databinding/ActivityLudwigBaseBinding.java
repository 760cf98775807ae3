/*
 * Holds the views of a drum-kit screen as public final fields, each set from the constructor
 * argument in the same position. A subclass locates the views and passes them in. Nothing is
 * reassigned after construction, so each field refers to the same view for the binding's whole
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the back button, one image view per drum piece, and the native ad container.
 */
public abstract class ActivityLudwigBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and final: callers read the views directly but cannot replace them.
     */
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView closeHhView;
    @NonNull
    public final android.widget.ImageView crash1View;
    @NonNull
    public final android.widget.ImageView crash2View;
    @NonNull
    public final android.widget.ImageView floorView;
    @NonNull
    public final android.widget.ImageView kickView;
    @NonNull
    public final android.widget.ImageView openHhView;
    @NonNull
    public final android.widget.ImageView rideView;
    @NonNull
    public final android.widget.ImageView snareView;
    @NonNull
    public final android.widget.ImageView splashView;
    @NonNull
    public final android.widget.ImageView tom1View;
    @NonNull
    public final android.widget.ImageView tom2View;
    @NonNull
    public final android.widget.ImageView tom3View;
    /**
     * In ActivityLudwigBinding this field receives slot 14, the view registered as
     * rll_activity_ludwig__nativeAdContainer. The layout root goes to the subclass's rootLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout nativeAdContainer;

    /**
     * Twelve ImageView parameters run back to back, so only position ties a view to a field;
     * swapping two still compiles and puts the wrong view behind both names. ActivityLudwigBinding
     * passes 0 for _localFieldCount.
     */
    public ActivityLudwigBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.ImageButton backButton,
                                     android.widget.ImageView closeHhView,
                                     android.widget.ImageView crash1View,
                                     android.widget.ImageView crash2View,
                                     android.widget.ImageView floorView,
                                     android.widget.ImageView kickView,
                                     android.widget.ImageView openHhView,
                                     android.widget.ImageView rideView,
                                     android.widget.ImageView snareView,
                                     android.widget.ImageView splashView,
                                     android.widget.ImageView tom1View,
                                     android.widget.ImageView tom2View,
                                     android.widget.ImageView tom3View,
                                     android.widget.RelativeLayout nativeAdContainer
    ) {
        // Has to come first in a Java constructor; the view fields are assigned only after
        // ViewDataBinding's constructor has taken the component, root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeHhView = closeHhView;
        this.crash1View = crash1View;
        this.crash2View = crash2View;
        this.floorView = floorView;
        this.kickView = kickView;
        this.openHhView = openHhView;
        this.rideView = rideView;
        this.snareView = snareView;
        this.splashView = splashView;
        this.tom1View = tom1View;
        this.tom2View = tom2View;
        this.tom3View = tom3View;
        this.nativeAdContainer = nativeAdContainer;
    }

}
