/*
 * Wires a layout of twelve ImageButton pads into DrumpadTypeBBinding. The static id map numbers
 * the pads 1 to 12. mapBindings fills a 13-slot array with them plus the root LinearLayout at slot
 * 0, and the second constructor passes the buttons to the superclass and keeps the root. No data
 * is bound: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;

public class DrumpadTypeBBindingImpl extends DrumpadTypeBBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each pad id maps to the slot matching its suffix, so imb_drumpad_type_b__7 lands in
    // bindings[7].
    sViewsWithIds.put(R.id.imb_drumpad_type_b__1, 1);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__2, 2);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__3, 3);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__4, 4);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__5, 5);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__6, 6);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__7, 7);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__8, 8);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__9, 9);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__10, 10);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__11, 11);
    sViewsWithIds.put(R.id.imb_drumpad_type_b__12, 12);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  // StateFields
  public long dirtyFlags = -1;

  public DrumpadTypeBBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
    // 13 slots: index 0 for the root and 1 through 12 for the pads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public DrumpadTypeBBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. Slots 10, 11
    // and 12 come second to fourth, right after slot 1, and slots 2 to 9 follow. Reordering them
    // hands the wrong pad to each field.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[10]
        , (ImageButton) bindings[11]
        , (ImageButton) bindings[12]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the requested rebind sees a complete binding.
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
   * Returns true while any dirty bit is set. dirtyFlags starts at -1 and the constructor's call to
   * invalidateAll sets it to 1, so a new binding reports true until executeBindings clears it.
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
