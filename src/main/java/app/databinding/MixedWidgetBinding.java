package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

/**
 * Holds one view of each kind the subclass layout provides. Arguments are matched by position, so
 * a subclass must pass them in this order: start button, fragment container, disk image,
 * animation container, banner ad container, then the loading text.
 */
public abstract class MixedWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium startButton;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView diskImage;
    @NonNull
    public final LinearLayout animContainer;
    @NonNull
    public final RelativeLayout bannerAdContainer;
    @NonNull
    public final TextView loadingText;


    public MixedWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , ButtonInterMedium startButton,
                FrameLayout frameContainer,
                ImageView diskImage,
                LinearLayout animContainer,
                RelativeLayout bannerAdContainer,
                TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.frameContainer = frameContainer;
        this.diskImage = diskImage;
        this.animContainer = animContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.loadingText = loadingText;
    }
}
