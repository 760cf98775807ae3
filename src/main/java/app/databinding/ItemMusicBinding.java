/*
 * Abstract binding for a music list row. It holds final references to the album art, the name,
 * artist and info labels, the play button, the download progress bar and two RelativeLayouts. A
 * subclass passes all of them to the constructor, whose parameter order differs from the field
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public abstract class ItemMusicBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextViewInterRegular artistText;

    @androidx.annotation.NonNull
    public final ImageView albumArt;

    @androidx.annotation.NonNull
    public final TextViewInterRegular infoText;

    @androidx.annotation.NonNull
    public final ImageButton playButton;

    @androidx.annotation.NonNull
    public final ProgressBar downloadProgress;

    @androidx.annotation.NonNull
    public final TextViewInterRegular nameText;

    @androidx.annotation.NonNull
    public final RelativeLayout controlContainer;

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * The three TextViewInterRegular parameters come in the order artist, info, name, and swapping
     * them compiles but puts text in the wrong label. The two RelativeLayouts, controlContainer
     * then rootLayout, carry the same risk.
     */
    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton playButton,
           ImageView albumArt, ProgressBar downloadProgress, RelativeLayout controlContainer,
           RelativeLayout rootLayout, TextViewInterRegular artistText, TextViewInterRegular infoText,
           TextViewInterRegular nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.albumArt = albumArt;
        this.downloadProgress = downloadProgress;
        this.controlContainer = controlContainer;
        this.rootLayout = rootLayout;
        this.artistText = artistText;
        this.infoText = infoText;
        this.nameText = nameText;
    }
}
