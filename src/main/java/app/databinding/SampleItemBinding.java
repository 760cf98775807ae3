/*
 * Binds the sample item layout. mapBindings fills a 3-slot array, with the root RelativeLayout in
 * slot 0, the background ImageView in slot 1 and the name text in slot 2. The array constructor
 * passes the image and then the text to ImageTitleBinding. The layout has no variables, so
 * executeBindings only clears dirtyFlags. dirtyFlags starts at -1, so hasPendingBindings is true
 * until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class SampleItemBinding extends ImageTitleBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // Index 1 must stay the image and index 2 the text, because the array constructor casts them
    // in that order.
    viewIdMap.put(R.id.imv_item_sample__background, 1);
    viewIdMap.put(R.id.txv_item_sample__name, 2);
  }

  public SampleItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The size of 3 is one slot for the root plus the two mapped ids.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // No observable fields are registered, so this returns false for any input.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public SampleItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 1 is cast to ImageView and slot 2 to TextViewInterSemiBold. A different view type at
    // either id throws ClassCastException here.
    super(_bindingComponent, _root, 0,
        (android.widget.ImageView) _bindings[1],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold) _bindings[2]);
    this.rootLayout = (RelativeLayout) _bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Schedules the first execution, which only resets dirtyFlags.
    invalidateAll();
  }
}
