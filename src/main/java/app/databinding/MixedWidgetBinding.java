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
 * a subclass must pass them in this order: button, frame, image, linear layout, relative layout,
 * then the title text.
 */
public abstract class MixedWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium actionButton;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final TextView titleText;


    public MixedWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , ButtonInterMedium actionButton,
                FrameLayout frameContainer,
                ImageView imageIcon,
                LinearLayout linearContainer,
                RelativeLayout relativeContainer,
                TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.titleText = titleText;
    }
}
