/*
 * Binds the Africa drum fragment layout. mapBindings fills a 12-slot array, with the root
 * RelativeLayout in slot 0 and the eleven drum images in the slots set by viewIdMap. The array
 * constructor casts those slots and passes them to AfricaDrumBindingBase in that class's
 * alphabetical order. The layout has no variables, so executeBindings only clears dirtyFlags.
 * dirtyFlags starts at -1 and is set to 1 by invalidateAll, so the binding reports pending work
 * until it has executed once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class AfricaDrumFragmentBinding extends AfricaDrumBindingBase {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // These indices are the only link between an id and a base-class field. Changing a number here
    // means changing the matching _bindings index in the array constructor.
    viewIdMap.put(R.id.imv_fragment_africa_drum__bass, 1);
    viewIdMap.put(R.id.imv_fragment_africa_drum__hihat, 2);
    viewIdMap.put(R.id.imv_fragment_africa_drum__snare, 3);
    viewIdMap.put(R.id.imv_fragment_africa_drum__tom2, 4);
    viewIdMap.put(R.id.imv_fragment_africa_drum__crash4, 5);
    viewIdMap.put(R.id.imv_fragment_africa_drum__bongoHigh, 6);
    viewIdMap.put(R.id.imv_fragment_africa_drum__bongoMid, 7);
    viewIdMap.put(R.id.imv_fragment_africa_drum__tom3, 8);
    viewIdMap.put(R.id.imv_fragment_africa_drum__ride2, 9);
    viewIdMap.put(R.id.imv_fragment_africa_drum__crash3, 10);
    viewIdMap.put(R.id.imv_fragment_africa_drum__bongoLow, 11);
  }

  public AfricaDrumFragmentBinding(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // The size of 12 is the root's slot 0 plus the eleven ids mapped to 1 through 11.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The value is read under the same lock that invalidateAll and executeBindings use to write
      // it.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No observable fields are registered (the count is 0), so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flag is the whole execution.
      dirtyFlags = 0L;
    }
  }

  public AfricaDrumFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The slots are traced to fields as follows: bassImage gets slot 1 (bass), bongoHighImage gets
    // slot 6, bongoLowImage gets slot 11, bongoMidImage gets slot 7, crash3Image gets slot 10, and
    // so on down to tom3Image from slot 8. Any mismatch silently shows the wrong drum image under
    // a field's name.
    super(_bindingComponent, _root, 0,
        (android.widget.ImageView) _bindings[1],
        (android.widget.ImageView) _bindings[6],
        (android.widget.ImageView) _bindings[11],
        (android.widget.ImageView) _bindings[7],
        (android.widget.ImageView) _bindings[10],
        (android.widget.ImageView) _bindings[5],
        (android.widget.ImageView) _bindings[2],
        (android.widget.ImageView) _bindings[9],
        (android.widget.ImageView) _bindings[3],
        (android.widget.ImageView) _bindings[4],
        (android.widget.ImageView) _bindings[8]);
    this.rootLayout = (RelativeLayout) _bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty and schedules its first, empty, execution.
    invalidateAll();
  }
}
