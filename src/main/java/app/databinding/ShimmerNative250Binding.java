/*
 * Concrete binding for a layout where only the LinearLayout root is captured. With no id table,
 * mapBindings fills a single slot, and the constructor keeps it as rootView. The flag methods
 * share one lock and only mark or clear a pending rebind, since there are no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerNative250Binding extends PlainBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// Left null because no child view needs a slot; the count of 1 in the first constructor
		// covers just the root.
		SparseIntArray ids = null;
		viewsWithIds = ids;
	}

	// Non-zero while bindings are pending
	public long dirtyFlags;
	@NonNull
	public final LinearLayout rootView;

	public ShimmerNative250Binding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 1, includes, viewsWithIds));
	}

	public ShimmerNative250Binding(DataBindingComponent component, View view, Object[] views) {
		// Field count 0. onFieldChange has nothing to report and always returns false.
		super(component, view, 0);
		// All bits set until invalidateAll below sets 1; hasPendingBindings is true either way.
		dirtyFlags = -1;
		// Slot 0 must be a LinearLayout root, or this cast throws ClassCastException.
		LinearLayout layout = (LinearLayout) views[0];
		rootView = layout;
		layout.setTag((Object) null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
		return false;
	}
}
