/*
 * Binds the shimmer layout whose root view is itself the ShimmerFrameLayout, so mapBindings needs
 * one slot and no id map. The second constructor passes slot 0 up as shimmerFrameLayout and tags
 * the root. The dirty flag methods cycle between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unused")
public class ShimmerViewGroupBindingImpl extends ShimmerViewGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // StateFields
  public long dirtyFlags = -1;

  public ShimmerViewGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // One slot, holding the root ShimmerFrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ShimmerViewGroupBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShimmerFrameLayout) bindings[0]
    );
    // The root is the shimmerFrameLayout field itself, so its tag is cleared here instead of
    // through a separate rootLayout field.
    this.shimmerFrameLayout.setTag(null);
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
