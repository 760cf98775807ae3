/*
 * Abstract data-binding base for an update dialog that stores eight final view references: two
 * buttons, a close button, an image, a content container and three text views. A subclass such as
 * UpdateDialogBinding maps the views from the layout and passes them to the constructor. After
 * that, the references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public abstract class AbstractUpdateDialogBinding extends ViewDataBinding {

    @NonNull
    public final ButtonInterMedium btnLater;
    @NonNull
    public final ButtonInterMedium btnUpdate;
    @NonNull
    public final ImageButton imbClose;
    @NonNull
    public final ImageView imvImage;
    @NonNull
    public final LinearLayout lnlContentContainer;
    @NonNull
    public final TextView txvLoadingText;
    @NonNull
    public final TextView txvVersionName;
    @NonNull
    public final TextView txvWhatNews;

    /**
     * The eight view arguments are assigned by position. Swapping two of the same type, such as
     * later and update, would compile but bind the wrong view.
     */
    public AbstractUpdateDialogBinding(Object component, View view, int fieldCount, ButtonInterMedium later, ButtonInterMedium update, ImageButton close, ImageView image, LinearLayout contentContainer, TextView loadingText, TextView versionName, TextView whatNews) {
        super(component, view, fieldCount);
        btnLater = later;
        btnUpdate = update;
        imbClose = close;
        imvImage = image;
        lnlContentContainer = contentContainer;
        txvLoadingText = loadingText;
        txvVersionName = versionName;
        txvWhatNews = whatNews;
    }
}
