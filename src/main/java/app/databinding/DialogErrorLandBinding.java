/*
 * Binds a second error dialog layout that uses the same three view ids as DialogErrorBinding. It
 * fills the same 4-slot array (root in slot 0, then title, content and button) and hands the views
 * to DialogErrorBindingBase in the same order. With no variables, executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.musicmixer.djmixer.R;

public class DialogErrorLandBinding extends DialogErrorBindingBase {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  // Maps view ids to their index in the bindings array
  static {
    // These ids and indices are the same as those in DialogErrorBinding, so both classes read slot
    // 1 as the title, slot 2 as the content and slot 3 as the OK button.
    viewIdMap.put(R.id.txv_dialog_error__title, 1);
    viewIdMap.put(R.id.txv_dialog_error__content, 2);
    viewIdMap.put(R.id.btn_dialog_error__ok, 3);
  }

  public DialogErrorLandBinding(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // The array needs 4 slots: one for the root and three for the mapped ids.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the lock shared with invalidateAll and executeBindings.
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
    // The local field count is 0, so there is nothing to observe and the result is false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public DialogErrorLandBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The button, content and title come from slots 3, 2 and 1, in the base class's order. The
    // casts fail if this layout uses other view classes at those ids.
    super(_bindingComponent, _root, 0,
        (com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium) _bindings[3],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular) _bindings[2],
        (com.melbeto.musicmixer.djmixer.ui.font.TextViewInterMedium) _bindings[1]);
    this.rootLayout = (LinearLayout) _bindings[0];
    // The root's plain tag is cleared, and setRootTag then links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty and requests its first rebind.
    invalidateAll();
  }
}
