/*
 * Abstract data-binding base holding two buttons as public final fields, set after
 * ViewDataBinding's own constructor runs. A subclass locates both views and passes them in; since
 * both parameters share a type, only their order tells cancelButton from okButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public abstract class ButtonPairBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonInterMedium cancelButton;
    @NonNull
    public final ButtonInterMedium okButton;

    public ButtonPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonInterMedium cancelButton
            , ButtonInterMedium okButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

}
