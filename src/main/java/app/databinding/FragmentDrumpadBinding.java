/*
 * Abstract binding for the drum pad screen. It holds final references to the two pad views, the
 * record and back buttons, two type labels, and the top, bottom and ad containers. The constructor
 * takes these in an order different from the field declarations, and a subclass fills them from
 * its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;
import com.melbeto.musicmixer.djmixer.ui.view.DrumPadAView;
import com.melbeto.musicmixer.djmixer.ui.view.DrumPadBView;
import com.melbeto.musicmixer.djmixer.ui.view.RecordButton;

public abstract class FragmentDrumpadBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout adContainer;

    /**
     * bannerAdContainer is a LinearLayout while adContainer is a RelativeLayout, so the views
     * passed in must have exactly these types.
     */
    @androidx.annotation.NonNull
    public final LinearLayout bannerAdContainer;

    @androidx.annotation.NonNull
    public final RelativeLayout bottomContainer;

    @androidx.annotation.NonNull
    public final DrumPadAView drumPadA;

    @androidx.annotation.NonNull
    public final DrumPadBView drumPadB;

    @androidx.annotation.NonNull
    public final RecordButton recordButton;

    @androidx.annotation.NonNull
    public final TextViewInterSemiBold typeATextView;

    @androidx.annotation.NonNull
    public final TextViewInterSemiBold typeBTextView;

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    @androidx.annotation.NonNull
    public final RelativeLayout topContainer;

    /**
     * The three RelativeLayout parameters (adContainer, bottomContainer, topContainer) and the two
     * TextViewInterSemiBold labels sit side by side. Swapping any two of the same type still
     * compiles but points the field at the wrong view.
     */
    public FragmentDrumpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecordButton recordButton, DrumPadAView drumPadA, DrumPadBView drumPadB,
                                     ImageButton backButton, RelativeLayout adContainer, LinearLayout bannerAdContainer,
                                     RelativeLayout bottomContainer, RelativeLayout topContainer,
                                     TextViewInterSemiBold typeATextView, TextViewInterSemiBold typeBTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.drumPadA = drumPadA;
        this.drumPadB = drumPadB;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.typeATextView = typeATextView;
        this.typeBTextView = typeBTextView;
    }
}
