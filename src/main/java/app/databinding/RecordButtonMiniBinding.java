/*
 * Declares the three views of a small record button and the static methods that inflate its layout
 * into a binding. The three-argument inflate passes the default binding component to the
 * four-argument form. That form has ViewDataBinding inflate the layout and casts the binding it
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium;

public abstract class RecordButtonMiniBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backgroundLayout;
    @NonNull
    public final TextViewInterMedium durationText;
    @NonNull
    public final ImageView redDotImage;

    /**
     * The parameters run redDotImage, backgroundLayout, durationText, which is not the field
     * order, and a subclass must pass its views in exactly that order.
     */
    public RecordButtonMiniBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView redDotImage, RelativeLayout backgroundLayout
        , TextViewInterMedium durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redDotImage = redDotImage;
        this.backgroundLayout = backgroundLayout;
        this.durationText = durationText;
    }
    @NonNull
    public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // RecordButtonMiniBinding.
        return (RecordButtonMiniBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_button_mini, root, attachToRoot, component);
    }
}
