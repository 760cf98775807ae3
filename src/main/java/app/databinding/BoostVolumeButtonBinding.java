/*
 * View binding for the boost-volume button layout: inflate builds the view tree and hands it to
 * bind, which looks up four required children by id and wraps them with the root in an immutable
 * holder. bind fails fast with a NullPointerException naming the first missing id, so a layout
 * edit that drops or renames one of these views surfaces at bind time. The root view is stored
 * twice, as root and as rootContainer, and both refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.view.InnerCircleBar;
import com.melbeto.musicmixer.djmixer.ui.view.OuterCircleBar;

public final class BoostVolumeButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView outOffImage;
    @NonNull
    public final InnerCircleBar innerBar;
    @NonNull
    public final OuterCircleBar outerBar;
    @NonNull
    public final RelativeLayout rootContainer;

    public BoostVolumeButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBoostVolumeButtonBackground, @NonNull ImageView imvBoostVolumeButtonOutOff, @NonNull InnerCircleBar inBoost, @NonNull OuterCircleBar ocbFgBoost, @NonNull RelativeLayout rootContainer) {
        this.root = rootView;
        this.backgroundImage = imvBoostVolumeButtonBackground;
        this.outOffImage = imvBoostVolumeButtonOutOff;
        this.innerBar = inBoost;
        this.outerBar = ocbFgBoost;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static BoostVolumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoostVolumeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters; the view is
        // added by hand below.
        View root = inflater.inflate(R.layout.boost_volume_button, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoostVolumeButtonBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a failed check it names the
        // missing view. For example, if in_boost is absent, the exception message names that
        // resource.
        int id = R.id.imv_boost_volume_button__background;
        ImageView imvBoostVolumeButtonBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imv_boost_volume_button__background);
        if (imvBoostVolumeButtonBackground != null) {
            id = R.id.imv_boost_volume_button__out_off;
            ImageView imvBoostVolumeButtonOutOff = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imv_boost_volume_button__out_off);
            if (imvBoostVolumeButtonOutOff != null) {
                id = R.id.in_boost;
                InnerCircleBar inBoost = (InnerCircleBar) ViewBindings.findChildViewById(rootView, R.id.in_boost);
                if (inBoost != null) {
                    id = R.id.ocb_fg_boost;
                    OuterCircleBar ocbFgBoost = (OuterCircleBar) ViewBindings.findChildViewById(rootView, R.id.ocb_fg_boost);
                    if (ocbFgBoost != null) {
                        // The root itself is cast to RelativeLayout, which throws
                        // ClassCastException if the layout root has another type.
                        RelativeLayout rootContainer = (RelativeLayout) rootView;
                        return new BoostVolumeButtonBinding((RelativeLayout) rootView, imvBoostVolumeButtonBackground, imvBoostVolumeButtonOutOff, inBoost, ocbFgBoost, rootContainer);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
