package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

/**
 * Base holding a button, an image button, a layout and a text.
 */
public abstract class AbstractVipDialogBinding extends ViewDataBinding {

    @NonNull
    public final ButtonInterMedium mediumButton;
    /**
     * The only nullable field. Check it before use.
     */
    @Nullable
    public final ImageButton imageButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewInterSemiBold semiBoldText;

    public AbstractVipDialogBinding(Object component, View view, int fieldCount, ButtonInterMedium button, ImageButton imageButtonView, LinearLayout layout, TextViewInterSemiBold text) {
        super(component, view, fieldCount);
        mediumButton = button;
        imageButton = imageButtonView;
        rootLayout = layout;
        semiBoldText = text;
    }
}
