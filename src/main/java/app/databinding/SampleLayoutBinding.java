/*
 * Holds the RecyclerView of the sample layout as a final public field and offers static inflate
 * methods that build the binding for that layout. The three-argument form supplies the default
 * binding component and delegates to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.musicmixer.djmixer.R;

public abstract class SampleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public SampleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout and creates the binding. The cast fails with
        // ClassCastException if that binding has another type.
        return (SampleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sample_layout, root, attachToRoot, component);
    }
}
