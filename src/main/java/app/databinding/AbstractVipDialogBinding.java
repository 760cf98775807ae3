/*
 * Abstract data-binding base for a purchase dialog that keeps four final view references supplied
 * by a subclass constructor.
 */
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
 * Base holding the buy button, the close button, the content container and the price text.
 */
public abstract class AbstractVipDialogBinding extends ViewDataBinding {

    @NonNull
    public final ButtonInterMedium buyButton;
    /**
     * Unlike the other three references, this one is marked nullable, so callers must check it
     * before use.
     */
    @Nullable
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextViewInterSemiBold priceText;

    /**
     * Assigns the arguments without checks. Passing null for the close button matches its nullable
     * marking, while the other three are declared non-null.
     */
    public AbstractVipDialogBinding(Object component, View view, int fieldCount, ButtonInterMedium buyButton, ImageButton closeButton, LinearLayout contentContainer, TextViewInterSemiBold priceText) {
        super(component, view, fieldCount);
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.priceText = priceText;
    }
}
