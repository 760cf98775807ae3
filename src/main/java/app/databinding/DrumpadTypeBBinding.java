/*
 * Abstract binding for the second drum pad layout, drumpad_type_b, holding its twelve pad buttons
 * as final ImageButton fields. Callers obtain an instance through the static inflate methods,
 * which hand R.layout.drumpad_type_b to the data binding library. A concrete subclass then
 * receives the twelve buttons through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public abstract class DrumpadTypeBBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters run in text order of their names: 1, 10, 11, 12, then 2
     * through 9.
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
     * The twelfth button argument becomes drumPad9 and the second becomes drumPad10. Every
     * parameter has the same type, so the compiler cannot catch a call that passes the buttons in
     * numeric order instead.
     */
    public DrumpadTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageButton drumPad1, ImageButton drumPad10, ImageButton drumPad11,
                                  ImageButton drumPad12, ImageButton drumPad2, ImageButton drumPad3,
                                  ImageButton drumPad4, ImageButton drumPad5, ImageButton drumPad6,
                                  ImageButton drumPad7, ImageButton drumPad8, ImageButton drumPad9) {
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
     * Convenience form that supplies DataBindingUtil.getDefaultComponent() as the component.
     */
    @androidx.annotation.NonNull
    public static DrumpadTypeBBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Four-argument form. It takes the binding component as a plain Object and forwards it, with
     * the layout id, to inflateInternal.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DrumpadTypeBBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        // The explicit type argument fixes the return type. If the inflated layout yields a
        // binding of another class, the cast here fails with a ClassCastException.
        return ViewDataBinding.<DrumpadTypeBBinding>inflateInternal(inflater, R.layout.drumpad_type_b, root, attachToRoot, component);
    }
}
