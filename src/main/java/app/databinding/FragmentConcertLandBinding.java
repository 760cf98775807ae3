/*
 * Concrete binding for a landscape drum-pad layout with sixteen image pads. The static table
 * assigns each pad id a slot from 1 to 16, mapBindings fills a seventeen-slot array with slot 0
 * for the root, and the constructor casts the slots and hands them to ConcertDrumPadsBaseBinding.
 * There are no binding expressions, so the flag methods only record whether a rebind is pending,
 * and the field-change hook never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentConcertLandBinding extends ConcertDrumPadsBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.imv_fragment_concert__bass, 1);
		ids.put(R.id.imv_fragment_concert__snare, 2);
		ids.put(R.id.imv_fragment_concert__hihat, 3);
		ids.put(R.id.imv_fragment_concert__snare2, 4);
		ids.put(R.id.imv_fragment_concert__crash4, 5);
		ids.put(R.id.imv_fragment_concert__crash3, 6);
		ids.put(R.id.imv_fragment_concert__tom5, 7);
		ids.put(R.id.imv_fragment_concert__crash2, 8);
		ids.put(R.id.imv_fragment_concert__tom3, 9);
		ids.put(R.id.imv_fragment_concert__tom4, 10);
		ids.put(R.id.imv_fragment_concert__crash8, 11);
		ids.put(R.id.imv_fragment_concert__crash1, 12);
		ids.put(R.id.imv_fragment_concert__tom2, 13);
		ids.put(R.id.imv_fragment_concert__crash5, 14);
		ids.put(R.id.imv_fragment_concert__tom1, 15);
		ids.put(R.id.imv_fragment_concert__crash6, 16);
	}

	// Non-zero while bindings are pending
	public long dirtyFlags;
	@NonNull
	public final RelativeLayout rootView;

	public FragmentConcertLandBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		// 17 is one root slot plus the sixteen mapped ids. Adding a pad means growing both this
		// count and the table.
		this(component, view, mapBindings(component, view, 17, includes, viewsWithIds));
	}

	public FragmentConcertLandBinding(DataBindingComponent component, View view, Object[] views) {
		// Arguments follow the base constructor's order, not slot order: the first is views[1]
		// (bass), the second views[12] (crash1), and the last views[7] (tom5). Reordering the
		// table requires updating these indices to match.
		super(component, view, 0, (ImageView) views[1], (ImageView) views[12], (ImageView) views[8], (ImageView) views[6], (ImageView) views[5], (ImageView) views[14], (ImageView) views[16], (ImageView) views[11], (ImageView) views[3], (ImageView) views[2], (ImageView) views[4], (ImageView) views[15], (ImageView) views[13], (ImageView) views[9], (ImageView) views[10], (ImageView) views[7]);
		// All bits set. invalidateAll below sets 1; hasPendingBindings reports pending either way.
		dirtyFlags = -1;
		RelativeLayout layout = (RelativeLayout) views[0];
		rootView = layout;
		// mapBindings has already run, so clearing the root's plain tag here cannot affect the
		// slot lookup.
		layout.setTag((Object) null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same lock that invalidateAll and executeBindings write under.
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
