/*
 * Binds the equalizer layout. mapBindings fills an 11-slot array: the root LinearLayout goes in
 * slot 0, and each band gets a label in an odd slot and a VerticalSeekBar in the next even slot,
 * for bands 1K, 2K, 4K, 8K and 16K. The array constructor passes all five seek bars first and then
 * all five labels. Within each group the 16K view comes before 1K. The layout has no variables, so
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class EqualizerLayoutBindingImpl extends EqualizerLayoutBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // The pattern is a label at 2n−1 and its bar at 2n. For example, 4K gives label 5 and bar 6,
    // and 16K gives label 9 and bar 10.
    viewIdMap.put(R.id.txv_equalizer__1K, 1);
    viewIdMap.put(R.id.skb_equalizer_1K, 2);
    viewIdMap.put(R.id.txv_equalizer__2K, 3);
    viewIdMap.put(R.id.skb_equalizer_2K, 4);
    viewIdMap.put(R.id.txv_equalizer__4K, 5);
    viewIdMap.put(R.id.skb_equalizer_4K, 6);
    viewIdMap.put(R.id.txv_equalizer__8K, 7);
    viewIdMap.put(R.id.skb_equalizer_8K, 8);
    viewIdMap.put(R.id.txv_equalizer__16K, 9);
    viewIdMap.put(R.id.skb_equalizer_16K, 10);
  }

  public EqualizerLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 11 slots are needed, because the highest index is 10 and slot 0 holds the root.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The value is nonzero from construction until executeBindings runs.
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
    // With 0 local fields nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all that execution does, since no expressions are bound.
      dirtyFlags = 0L;
    }
  }

  public EqualizerLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The seek bars come from slots 10, 2, 4, 6 and 8, and the labels from slots 9, 1, 3, 5 and 7.
    // The 16K view leads each group, which matches the base parameter order. The casts throw if a
    // view's class differs from the one expected.
    super(_bindingComponent, _root, 0,
        (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) _bindings[10],
        (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) _bindings[2],
        (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) _bindings[4],
        (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) _bindings[6],
        (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) _bindings[8],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[9],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[1],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[3],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[5],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[7]);
    this.rootLayout = (LinearLayout) _bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Schedules the first execution by setting the flag to 1.
    invalidateAll();
  }
}
