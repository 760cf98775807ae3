// A stand-in for the androidx data-binding runtime, which is not served: DataBinderMapper.
// Maps a layout id and its inflated root to a binding. Only the members that the app's
// com.melbeto.musicmixer.djmixer.DataBinderMapperImpl overrides, plus bodies for the two
// members it leaves out.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a single-root layout, or null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout inflated into several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** Layout id for a root tag; 0 when unknown (no mapper here answers it). */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Name of a BR variable id; null when unknown. */
    public String convertBrIdToString(int localId) {
        return null;
    }
}
