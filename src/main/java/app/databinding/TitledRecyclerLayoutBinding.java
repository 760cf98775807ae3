/*
 * Abstract base that holds five view references for a titled list screen: a back button, a
 * RecyclerView, an ad container, a title container and a text view. Subclasses find these views
 * and pass them, together with their observed-field count, to this constructor, which stores each
 * one in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

public abstract class TitledRecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout titleContainer;
    @NonNull
    public final TextViewInterSemiBold changeText;

    /**
     * Two RelativeLayout parameters sit next to each other. Passing titleContainer where
     * adContainer is expected still compiles but swaps the two fields.
     */
    public TitledRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RecyclerView recyclerView, RelativeLayout adContainer, RelativeLayout titleContainer, TextViewInterSemiBold changeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.titleContainer = titleContainer;
        this.changeText = changeText;
    }

}
