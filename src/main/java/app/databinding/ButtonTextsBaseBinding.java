package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

/**
 * Holds one image button and six numbered text views.
 */
public abstract class ButtonTextsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextViewInterRegular textView1;

    @NonNull
    public final TextViewInterRegular textView2;

    @NonNull
    public final TextViewInterRegular textView3;

    @NonNull
    public final TextViewInterRegular textView4;

    @NonNull
    public final TextViewInterRegular textView5;

    @NonNull
    public final TextViewInterRegular textView6;

    /**
     * The six text views share a type. A subclass that passes them out of order still compiles and
     * binds the wrong view.
     */
    public ButtonTextsBaseBinding(Object obj, View view, int fieldCount, ImageButton actionButton, TextViewInterRegular textView1, TextViewInterRegular textView2, TextViewInterRegular textView3, TextViewInterRegular textView4, TextViewInterRegular textView5, TextViewInterRegular textView6) {
        super(obj, view, fieldCount);
        this.actionButton = actionButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
