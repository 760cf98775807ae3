/*
 * Binds the error dialog layout. mapBindings fills a 4-slot array, with the root LinearLayout in
 * slot 0 and the title, content and OK button in slots 1 to 3. The array constructor passes these
 * slots to DialogErrorBindingBase in the order button, content, title. The layout declares no
 * variables, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class DialogErrorBinding extends DialogErrorBindingBase {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    viewIdMap.put(R.id.txv_dialog_error__title, 1);
    viewIdMap.put(R.id.txv_dialog_error__content, 2);
    viewIdMap.put(R.id.btn_dialog_error__ok, 3);
  }

  public DialogErrorBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // The size of 4 is the root plus the three ids.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and the 1 set by invalidateAll both count as pending.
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
    // No fields are observed, so the result is always false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public DialogErrorBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 3 (the OK button) goes first and slot 1 (the title) goes last, to match the base
    // parameter order. A wrong view type at an id throws ClassCastException here.
    super(_bindingComponent, _root, 0,
        (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) _bindings[3],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[2],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) _bindings[1]);
    this.rootLayout = (LinearLayout) _bindings[0];
    // Clears the root's plain tag after mapping, and setRootTag then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Schedules the first execution, which only resets the flag.
    invalidateAll();
  }
}
