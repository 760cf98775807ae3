/*
 * Abstract binding base for a record-button layout. It holds a background image, a dot image and a
 * duration text as public final fields, and its static inflate methods build the binding through
 * the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

public abstract class RecordButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ImageView redDot;
    @NonNull
    public final TextViewInterMedium duration;


    public RecordButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView background
            , android.widget.ImageView redDot
            , TextViewInterMedium duration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.redDot = redDot;
        this.duration = duration;
    }

    @NonNull
    public static RecordButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, so both overloads inflate the same layout the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.record_button and returns the binding the library
        // creates for that layout; the cast holds only if that binding extends this class. root
        // supplies layout parameters and, when attachToRoot is true, becomes the parent.
        return (RecordButtonBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_button, root, attachToRoot, component);
    }
}
