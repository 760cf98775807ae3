/*
 * Abstract base that holds three view references for a list screen: a back button, a container for
 * the empty state and a RecyclerView. Subclasses locate the views and pass them, with their
 * observed-field count, to this constructor, which forwards the count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, LinearLayout emptyContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

}
