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
 * Binding holding seven dialog views, each assigned once.
 */
public abstract class ChooseMusicBindingBase extends ViewDataBinding {
    @NonNull
    public final ButtonInterMedium cancelButton;
    @NonNull
    public final ButtonInterMedium okButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextViewInterRegular titleText;

    /**
     * cancelButton and okButton share a type and sit next to each other. A swapped argument
     * compiles but leaves each field pointing at the other button.
     */
    public ChooseMusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonInterMedium cancelButton, ButtonInterMedium okButton, ImageButton closeButton
        , LinearLayout contentLayout, RecyclerView recyclerView, RelativeLayout adContainer
        , TextViewInterRegular titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.titleText = titleText;
    }
}
