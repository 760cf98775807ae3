/*
 * Wraps the inflated confirm-delete dialog layout. The one-argument constructor has mapBindings
 * collect the root and two buttons into a three-slot array. The second constructor hands the
 * buttons to ButtonPairBinding and keeps the root LinearLayout itself. No variables or observables
 * are bound, so after construction dirtyFlags is only set to 1 by invalidateAll and to 0 by
 * executeBindings, and onFieldChange always reports no change.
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

public class DialogConfirmDeleteBindingImpl extends ButtonPairBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values 1 and 2 are the array slots that mapBindings fills with the cancel and ok
    // buttons. Slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__cancel, 1);
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__ok, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  // StateFields
  public long dirtyFlags = -1;

  public DialogConfirmDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogConfirmDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
    super(bindingComponent, root, 0
        , (ButtonInterMedium) bindings[1]
        , (ButtonInterMedium) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout carried for mapBindings, now that it has been read. setRootTag
    // then attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the dirty bits to 1 under the lock, then calls requestRebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears every dirty bit, so hasPendingBindings reports false until invalidateAll runs again.
   */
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
