/*
 * Binds the same three views as the other confirm-delete bindings. The id map sends the cancel and
 * ok buttons to slots 1 and 2 of a three-slot array built by mapBindings. The second constructor
 * passes those buttons to ButtonPairBinding and keeps slot 0 as the root LinearLayout. With
 * nothing bound to data, invalidateAll and executeBindings only move dirtyFlags between 1 and 0.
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

public class DialogConfirmDeleteBindingPortImpl extends ButtonPairBinding {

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

  public DialogConfirmDeleteBindingPortImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    // 3 slots: index 0 for the root, 1 and 2 for the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogConfirmDeleteBindingPortImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // The 0 is the local field count: no observables are registered, which is why onFieldChange
    // can return false.
    super(bindingComponent, root, 0
        , (ButtonInterMedium) bindings[1]
        , (ButtonInterMedium) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the tag that mapBindings read, before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 1 and replaces the initial -1, then calls requestRebind outside the lock.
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
   * Resets dirtyFlags to 0 under the lock. Then hasPendingBindings is false until invalidateAll.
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
