package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

/**
 * Abstract holder for two buttons. Both are non-null.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ButtonInterMedium firstButton;

    @androidx.annotation.NonNull
    public final ButtonInterMedium secondButton;

    /**
     * Both buttons share one type, so passing them in the wrong order swaps first and second
     * without a compile error.
     */
    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonInterMedium firstButton,
                                ButtonInterMedium secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
