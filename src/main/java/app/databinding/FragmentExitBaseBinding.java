/*
 * Abstract binding base keeping two buttons and an ad-container RelativeLayout as public final
 * fields. Each field is set from the constructor argument in the same position after
 * ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public abstract class FragmentExitBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonInterMedium cancelButton;
    @NonNull
    public final ButtonInterMedium okButton;
    @NonNull
    public final RelativeLayout adContainer;

    /**
     * The two button parameters share a type, so position alone decides cancelButton versus
     * okButton.
     */
    public FragmentExitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ButtonInterMedium cancelButton,
                                   ButtonInterMedium okButton,
                                   RelativeLayout adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.adContainer = adContainer;
    }

}
