/*
 * Gives typed access to the clear button, list and clear-text views of the cues layout, and
 * creates instances by inflating that layout. Both factory methods end in
 * ViewDataBinding.inflateInternal, which builds the binding that the data binding mapper registers
 * for R.layout.cues_layout. The abstract class itself only stores the views its subclass passes
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;

/**
 * Binding for R.layout.cues_layout: a clear button, a RecyclerView and the clear button's text.
 */
public abstract class CuesLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView clearText;

    public CuesLayoutBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final RelativeLayout clearButton, final RecyclerView recyclerView, final TextView clearText) {
        super(dataBindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.clearText = clearText;
    }

    @NonNull
    public static CuesLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is
        // null when none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CuesLayoutBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root. With root null, no parent
        // layout parameters are applied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cues_layout, root, attachToRoot, dataBindingComponent);
    }
}
