/*
 * Binds an electric drum fragment layout, with eleven drum ImageViews and a RelativeLayout root.
 * mapBindings fills a 12-slot array using viewIdMap. The array constructor reorders the slots so
 * the base class receives the drums by id name: bass, crash1 to crash3, hihat, ride, snare, tom1
 * to tom4. No variables are bound, so executeBindings only resets dirtyFlags. The binding reports
 * pending work until it has executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class FragmentElectricDrumBindingLandImpl extends FragmentElectricDrumBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // Slot numbers follow the order of this list, not the base order. For example, snare is slot 1
    // but is passed seventh.
    viewIdMap.put(R.id.imv_fragment_electric_drum__snare, 1);
    viewIdMap.put(R.id.imv_fragment_electric_drum__tom1, 2);
    viewIdMap.put(R.id.imv_fragment_electric_drum__bass, 3);
    viewIdMap.put(R.id.imv_fragment_electric_drum__tom2, 4);
    viewIdMap.put(R.id.imv_fragment_electric_drum__tom3, 5);
    viewIdMap.put(R.id.imv_fragment_electric_drum__tom4, 6);
    viewIdMap.put(R.id.imv_fragment_electric_drum__hihat, 7);
    viewIdMap.put(R.id.imv_fragment_electric_drum__crash1, 8);
    viewIdMap.put(R.id.imv_fragment_electric_drum__crash2, 9);
    viewIdMap.put(R.id.imv_fragment_electric_drum__ride, 10);
    viewIdMap.put(R.id.imv_fragment_electric_drum__crash3, 11);
  }

  public FragmentElectricDrumBindingLandImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The size of 12 covers the root slot plus the eleven mapped ids.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read is synchronized on this binding, like every write to dirtyFlags.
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
    // No observable fields exist (the count is 0), so the answer is false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so only the flag is reset.
      dirtyFlags = 0L;
    }
  }

  public FragmentElectricDrumBindingLandImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The slots are traced in order: 3 is bass, 8, 9 and 11 are crash1 to crash3, 7 is hihat, 10
    // is ride, 1 is snare, and 2, 4, 5 and 6 are tom1 to tom4. All are ImageViews, so a wrong
    // index compiles and shows the wrong drum.
    super(_bindingComponent, _root, 0,
        (android.widget.ImageView) _bindings[3],
        (android.widget.ImageView) _bindings[8],
        (android.widget.ImageView) _bindings[9],
        (android.widget.ImageView) _bindings[11],
        (android.widget.ImageView) _bindings[7],
        (android.widget.ImageView) _bindings[10],
        (android.widget.ImageView) _bindings[1],
        (android.widget.ImageView) _bindings[2],
        (android.widget.ImageView) _bindings[4],
        (android.widget.ImageView) _bindings[5],
        (android.widget.ImageView) _bindings[6]);
    this.rootLayout = (RelativeLayout) _bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Flags the binding dirty and requests the first rebind.
    invalidateAll();
  }
}
