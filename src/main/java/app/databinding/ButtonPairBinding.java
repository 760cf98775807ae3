package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

/**
 * Abstract holder for the cancel and ok buttons. Both are non-null.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ButtonInterMedium cancelButton;

    @androidx.annotation.NonNull
    public final ButtonInterMedium okButton;

    /**
     * Both buttons share one type, so passing them in the wrong order swaps cancel and ok
     * without a compile error.
     */
    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonInterMedium cancelButton,
                                ButtonInterMedium okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
