/*
 * Binds the same three views as the other confirm-delete bindings. mapBindings builds a three-slot
 * array. Slots 1 and 2 become the cancel and ok buttons passed up to ButtonPairBinding, and slot 0
 * is kept as rootLayout. No data is bound, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.ButtonInterMedium;

public class DialogConfirmDeleteBindingLandImpl extends ButtonPairBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__cancel, 1);
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__ok, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  // StateFields
  public long dirtyFlags = -1;

  public DialogConfirmDeleteBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
    // 3 is the array size: the root plus the two mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogConfirmDeleteBindingLandImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    super(bindingComponent, root, 0
        , (ButtonInterMedium) bindings[1]
        , (ButtonInterMedium) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the flags become 1 and a rebind is requested only once every view field is
    // set.
    invalidateAll();
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind after releasing it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads dirtyFlags under the same lock that invalidateAll and executeBindings write it under.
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
