/*
 * Abstract base holding a cancel button and an OK button. Subclasses with different id tables fill
 * the same two fields from their own slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public abstract class ButtonPairDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ButtonInterMedium cancelButton;

    @NonNull
    public final ButtonInterMedium okButton;

    /**
     * The two buttons share one type, so swapping the arguments would compile; subclasses pass
     * slot 1 as cancel and slot 2 as OK.
     */
    public ButtonPairDialogBaseBinding(Object obj, View view, int fieldCount, ButtonInterMedium cancelButton, ButtonInterMedium okButton) {
        super(obj, view, fieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
