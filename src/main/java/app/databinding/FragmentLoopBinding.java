package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

/**
 * Binding for the loop fragment layout: eight buttons, two image buttons and a title.
 */
public abstract class FragmentLoopBinding extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium buttonOne;
    @NonNull
    public final ButtonInterMedium buttonTwo;
    @NonNull
    public final ButtonInterMedium buttonThree;
    @NonNull
    public final ButtonInterMedium buttonFour;
    @NonNull
    public final ButtonInterMedium buttonFive;
    @NonNull
    public final ButtonInterMedium buttonSix;
    @NonNull
    public final ButtonInterMedium buttonSeven;
    @NonNull
    public final ButtonInterMedium buttonEight;
    @NonNull
    public final ImageButton imageButtonFirst;
    @NonNull
    public final ImageButton imageButtonSecond;
    @NonNull
    public final TextViewInterMedium titleText;


    /**
     * Parameters are assigned by position. Callers must pass the eight buttons in their numbered
     * order, then the two image buttons, then the title.
     */
    public FragmentLoopBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , ButtonInterMedium buttonOne,
                ButtonInterMedium buttonTwo,
                ButtonInterMedium buttonThree,
                ButtonInterMedium buttonFour,
                ButtonInterMedium buttonFive,
                ButtonInterMedium buttonSix,
                ButtonInterMedium buttonSeven,
                ButtonInterMedium buttonEight,
                ImageButton imageButtonFirst,
                ImageButton imageButtonSecond,
                TextViewInterMedium titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.imageButtonFirst = imageButtonFirst;
        this.imageButtonSecond = imageButtonSecond;
        this.titleText = titleText;
    }
    /**
     * Uses the default component held by DataBindingUtil. When attachToRoot is true, the new view
     * is added to root.
     */
    @NonNull
    public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is fixed to fragment_loop. The cast throws ClassCastException if that layout's
     * binding is not a FragmentLoopBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentLoopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loop, root, attachToRoot, component);
    }
}
