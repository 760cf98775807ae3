package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;

/**
 * Abstract holder for a list layout with a title row. The five views come from a subclass, are
 * assigned once here and are marked non-null, so callers may use them without checks.
 */
public abstract class TitledRecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextViewInterSemiBold titleView;

    public TitledRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, RecyclerView recyclerView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextViewInterSemiBold titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    }

}
