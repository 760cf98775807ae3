/*
 * Binds the electric-drum activity layout. The two-argument constructor has mapBindings walk the
 * root view and fill an 11-slot array: slot 0 is the root RelativeLayout and slots 1 to 10 are the
 * views listed in viewIdMap. The array constructor then casts each slot and hands the views to the
 * base class in that class's parameter order. The layout declares no variables, so executeBindings
 * only clears dirtyFlags and onFieldChange reports no change. dirtyFlags starts at -1, so
 * hasPendingBindings is true from creation until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class ActivityElectricDrumBinding extends ActivityElectricDrumBindingBase {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // Each number here must match the index the array constructor reads for that view. Index 0 is
    // kept for the root, and the size passed to mapBindings (11) must be larger than the highest
    // index, 10.
    viewIdMap.put(R.id.frl_activity_electric_drum__fragmentContainer, 1);
    viewIdMap.put(R.id.imb_activity_electric_drum__back, 2);
    viewIdMap.put(R.id.txv_activity_electric_drum__name, 3);
    viewIdMap.put(R.id.lnl_activity_electric_drum__musicContainer, 4);
    viewIdMap.put(R.id.imb_activity_electric_drum__record, 5);
    viewIdMap.put(R.id.imb_activity_electric_drum__addSong, 6);
    viewIdMap.put(R.id.imb_activity_electric_drum__play, 7);
    viewIdMap.put(R.id.txv_activity_electric_drum__play, 8);
    viewIdMap.put(R.id.rll_activity_electric__bannerAdContainer, 9);
    viewIdMap.put(R.id.frl_activity_electric_drum__fragmentChooseMusicContainer, 10);
  }

  public ActivityElectricDrumBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The size of 11 is one slot for the root plus the ten mapped ids. includedLayouts is null, so
    // no included binding layouts are mapped.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
      // invalidateAll.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // The rebind is requested after the lock is released, so the flag is already set when the
    // rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The super call registers 0 local fields, so no observable is tracked and no change can
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so executing only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  public ActivityElectricDrumBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The arguments follow the base constructor's order, not the index order. For example,
    // chooseMusicContainer comes from slot 10 and fragmentContainer from slot 1. A cast throws
    // ClassCastException if the view at that id has another type. The 0 is the local field count.
    super(_bindingComponent, _root, 0,
        (android.widget.FrameLayout) _bindings[10],
        (android.widget.FrameLayout) _bindings[1],
        (android.widget.ImageButton) _bindings[6],
        (android.widget.ImageButton) _bindings[2],
        (android.widget.ImageButton) _bindings[7],
        (com.melbeto.musicmixer.djmixer.ui.view.RecordButtonMini) _bindings[5],
        (android.widget.LinearLayout) _bindings[4],
        (android.widget.RelativeLayout) _bindings[9],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) _bindings[3],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[8]);
    this.rootLayout = (RelativeLayout) _bindings[0];
    // Clears the root view's plain tag once mapping is done, and setRootTag then ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Sets the flag to 1 and schedules the first executeBindings.
    invalidateAll();
  }
}
