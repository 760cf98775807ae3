/*
 * Concrete binding for the banner ad container layout; it maps three views by tag, passes the
 * shimmer view and inner layout to BannerAdContainerBinding, and keeps the outer root itself. It
 * has no binding expressions, so its flag methods only track whether a rebind is pending: the
 * constructor marks it dirty, invalidateAll sets the flag and asks for a rebind, and
 * executeBindings clears it. Every flag read and write goes through the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView;

public class BannerAdBinding extends BannerAdContainerBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// Slot 0 is the root, and these ids take slots 1 and 2, which the second constructor reads
		// back.
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.banner_ad__shimmer, 1);
		ids.put(R.id.rll_banner_ad__root, 2);
	}

	// Non-zero while bindings are pending
	public long dirtyFlags;
	@NonNull
	public final RelativeLayout rootView;

	public BannerAdBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
	}

	public BannerAdBinding(DataBindingComponent component, View view, Object[] views) {
		super(component, view, 0, (ShimmerGroupView) views[1], (RelativeLayout) views[2]);
		// All bits set. invalidateAll below sets 1; hasPendingBindings reports pending either way.
		dirtyFlags = -1;
		RelativeLayout layout = (RelativeLayout) views[0];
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
		// The flag is set under the lock. requestRebind runs after the lock is released.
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
