/*
 * Finds the eleven drum and cymbal ImageViews of the electric drum layout and hands them to
 * FragmentElectricDrumBinding. The static map gives each view id an array slot. mapBindings fills
 * a twelve-slot array with those views and puts the root RelativeLayout at slot 0. The second
 * constructor then routes each slot to the matching superclass parameter. Nothing is bound to
 * data, so the dirty flag cycle only records whether executeBindings has run since the last
 * invalidateAll.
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

public class FragmentElectricDrumBindingImpl extends FragmentElectricDrumBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the ids' listing order here, which is not the superclass parameter order; the
    // constructor reconciles the two.
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__snare, 1);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__tom1, 2);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__bass, 3);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__tom2, 4);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__tom3, 5);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__tom4, 6);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__hihat, 7);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__crash1, 8);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__crash2, 9);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__ride, 10);
    sViewsWithIds.put(R.id.imv_fragment_electric_drum__crash3, 11);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // StateFields
  public long dirtyFlags = -1;

  public FragmentElectricDrumBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
    // Twelve slots: the root plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentElectricDrumBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // Each argument picks the slot whose id names that parameter. bassDrum takes bindings[3], the
    // bass id's slot; crash3Cymbal takes bindings[11]; snareDrum takes bindings[1].
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set. It stays true from construction until executeBindings
   * clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
