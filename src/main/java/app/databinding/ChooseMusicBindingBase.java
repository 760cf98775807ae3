package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

/**
 * Binding holding the seven views of the choose-music screen, each assigned once.
 */
public abstract class ChooseMusicBindingBase extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium localButton;
    @NonNull
    public final ButtonInterMedium onlineButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout bannerAdContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextViewInterRegular noMusicText;

    /**
     * localButton and onlineButton share a type and sit next to each other. A swapped argument
     * compiles but leaves each field pointing at the other button.
     */
    public ChooseMusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonInterMedium localButton, ButtonInterMedium onlineButton, ImageButton closeButton
        , LinearLayout bannerAdContainer, RecyclerView recyclerView, RelativeLayout adContainer
        , TextViewInterRegular noMusicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localButton = localButton;
        this.onlineButton = onlineButton;
        this.closeButton = closeButton;
        this.bannerAdContainer = bannerAdContainer;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.noMusicText = noMusicText;
    }
}
