/*
 * Holds the five views of a cue row as public final fields, which a subclass resolves and passes
 * in a fixed order: clear button, background, text container, number label, time label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public abstract class CuesItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView background;
    @NonNull
    public final RelativeLayout textContainer;
    @NonNull
    public final TextViewInterMedium number;
    @NonNull
    public final TextViewInterRegular time;

    public CuesItemBindingBase(final Object dataBindingComponent, final View root, final int localFieldCount, final ImageButton clearButton, final ImageView background, final RelativeLayout textContainer, final TextViewInterMedium number, final TextViewInterRegular time) {
        super(dataBindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.background = background;
        this.textContainer = textContainer;
        this.number = number;
        this.time = time;
    }
}
