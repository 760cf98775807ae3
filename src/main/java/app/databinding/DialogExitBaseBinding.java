/*
 * Abstract binding base that keeps a cancel button, an OK button and a close button as public
 * final fields, assigned in constructor order after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public abstract class DialogExitBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonInterMedium cancelButton;
    @NonNull
    public final ButtonInterMedium okButton;
    @NonNull
    public final ImageButton closeButton;

    /**
     * cancelButton and okButton share a type, so position alone decides which view each one gets.
     */
    public DialogExitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ButtonInterMedium cancelButton, ButtonInterMedium okButton, ImageButton closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
    }

}
