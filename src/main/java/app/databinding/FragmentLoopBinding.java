/*
 * Abstract binding that holds the views of R.layout.fragment_loop: eight ButtonInterMedium
 * buttons, two ImageButtons and a TextViewInterMedium title, each stored once by the constructor.
 * The static inflate methods have ViewDataBinding inflate that layout and cast the binding it
 * creates to this type. The first method supplies the default component from DataBindingUtil.
 */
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

public abstract class FragmentLoopBinding extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium loop1Button;
    @NonNull
    public final ButtonInterMedium loopHalfButton;
    @NonNull
    public final ButtonInterMedium loopQuarterButton;
    @NonNull
    public final ButtonInterMedium loop2Button;
    @NonNull
    public final ButtonInterMedium loop4Button;
    @NonNull
    public final ButtonInterMedium loop8Button;
    @NonNull
    public final ButtonInterMedium inButton;
    @NonNull
    public final ButtonInterMedium outButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton prevButton;
    @NonNull
    public final TextViewInterMedium titleText;


    /**
     * Parameters are assigned by position. Callers must pass the length buttons 1, 1/2, 1/4, 2, 4
     * and 8, then in and out, then next and prev, then the title.
     */
    public FragmentLoopBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , ButtonInterMedium loop1Button,
                ButtonInterMedium loopHalfButton,
                ButtonInterMedium loopQuarterButton,
                ButtonInterMedium loop2Button,
                ButtonInterMedium loop4Button,
                ButtonInterMedium loop8Button,
                ButtonInterMedium inButton,
                ButtonInterMedium outButton,
                ImageButton nextButton,
                ImageButton prevButton,
                TextViewInterMedium titleText) {
        // The local field count goes to ViewDataBinding unchanged. The fields below are final, so
        // each view stays fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.loop1Button = loop1Button;
        this.loopHalfButton = loopHalfButton;
        this.loopQuarterButton = loopQuarterButton;
        this.loop2Button = loop2Button;
        this.loop4Button = loop4Button;
        this.loop8Button = loop8Button;
        this.inButton = inButton;
        this.outButton = outButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.titleText = titleText;
    }
    @NonNull
    public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast throws ClassCastException unless the binding class registered for fragment_loop
        // extends this one.
        return (FragmentLoopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loop, root, attachToRoot, component);
    }
}
