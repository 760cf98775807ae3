/*
 * Abstract binding base with seven fields, each assigned once in the constructor from views chosen
 * by a subclass. Any layout binding that extends it exposes these field names whatever its own
 * slot numbering. It overrides none of the ViewDataBinding binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

/**
 * Holds the back button and the six setting texts.
 */
public abstract class ButtonTextsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextViewInterRegular languageText;

    @NonNull
    public final TextViewInterRegular moreAppText;

    @NonNull
    public final TextViewInterRegular privacyText;

    @NonNull
    public final TextViewInterRegular rateText;

    @NonNull
    public final TextViewInterRegular shareText;

    @NonNull
    public final TextViewInterRegular vipText;

    /**
     * Six parameters share the type TextViewInterRegular, so passing two of them in swapped order
     * still compiles and quietly puts each view under the other's name. Only the argument order
     * ties a view to its field.
     */
    public ButtonTextsBaseBinding(Object obj, View view, int fieldCount, ImageButton backButton, TextViewInterRegular languageText, TextViewInterRegular moreAppText, TextViewInterRegular privacyText, TextViewInterRegular rateText, TextViewInterRegular shareText, TextViewInterRegular vipText) {
        super(obj, view, fieldCount);
        this.backButton = backButton;
        this.languageText = languageText;
        this.moreAppText = moreAppText;
        this.privacyText = privacyText;
        this.rateText = rateText;
        this.shareText = shareText;
        this.vipText = vipText;
    }
}
