/*
 * Abstract binding for a twelve-pad drum layout, exposing each pad as a final ImageButton field.
 * The static inflate methods inflate R.layout.drumpad_type_a through the data binding library,
 * which returns the concrete binding. The three-argument form only adds the default component.
 * Subclasses such as DrumpadTypeABindingImpl locate the twelve buttons and pass them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public abstract class DrumpadTypeABinding extends ViewDataBinding {

    /**
     * Pad fields are declared in text order of their names (1, 10, 11, 12, 2, …), not numeric
     * order. The name, not the position, tells which pad a field holds.
     */
    @androidx.annotation.NonNull
    public final ImageButton drumPad1;

    @androidx.annotation.NonNull
    public final ImageButton drumPad10;

    @androidx.annotation.NonNull
    public final ImageButton drumPad11;

    @androidx.annotation.NonNull
    public final ImageButton drumPad12;

    @androidx.annotation.NonNull
    public final ImageButton drumPad2;

    @androidx.annotation.NonNull
    public final ImageButton drumPad3;

    @androidx.annotation.NonNull
    public final ImageButton drumPad4;

    @androidx.annotation.NonNull
    public final ImageButton drumPad5;

    @androidx.annotation.NonNull
    public final ImageButton drumPad6;

    @androidx.annotation.NonNull
    public final ImageButton drumPad7;

    @androidx.annotation.NonNull
    public final ImageButton drumPad8;

    @androidx.annotation.NonNull
    public final ImageButton drumPad9;

    /**
     * Parameters follow that same text order, so the seventh button argument lands in drumPad4 and
     * the fifth in drumPad2. All twelve are ImageButton, so a call that follows numeric order
     * compiles silently and puts buttons in the wrong fields.
     */
    public DrumpadTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageButton drumPad1, ImageButton drumPad10, ImageButton drumPad11, ImageButton drumPad12,
         ImageButton drumPad2, ImageButton drumPad3, ImageButton drumPad4, ImageButton drumPad5,
         ImageButton drumPad6, ImageButton drumPad7, ImageButton drumPad8, ImageButton drumPad9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drumPad1 = drumPad1;
        this.drumPad10 = drumPad10;
        this.drumPad11 = drumPad11;
        this.drumPad12 = drumPad12;
        this.drumPad2 = drumPad2;
        this.drumPad3 = drumPad3;
        this.drumPad4 = drumPad4;
        this.drumPad5 = drumPad5;
        this.drumPad6 = drumPad6;
        this.drumPad7 = drumPad7;
        this.drumPad8 = drumPad8;
        this.drumPad9 = drumPad9;
    }

    /**
     * Convenience form that passes DataBindingUtil.getDefaultComponent() as the component to the
     * four-argument overload.
     */
    @androidx.annotation.NonNull
    public static DrumpadTypeABinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DrumpadTypeABinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        // Inflates the drumpad_type_a layout and, when attachToRoot is true, adds it to root. The
        // type argument fixes the return type, so if the layout yields a binding of another class,
        // the cast to DrumpadTypeABinding throws a ClassCastException.
        return ViewDataBinding.<DrumpadTypeABinding>inflateInternal(inflater, R.layout.drumpad_type_a, root, attachToRoot, component);
    }
}
