/*
 * Maps a music list item layout onto ItemMusicBinding. Eight views get slots 1 to 8: an inner
 * container, album art, three text views, a control container, a play button and a progress bar.
 * The outer LinearLayout at slot 0 is kept as rootLayout6. The one-argument constructor builds the
 * nine-slot array with mapBindings, and the other sorts the slots into the superclass parameters.
 * No data is bound, so the binding only cycles dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.R;
import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public class ItemMusicBindingLandImpl extends ItemMusicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rll_item_music__root is an inner RelativeLayout at slot 1, not the binding's root view,
    // which sits at slot 0.
    sViewsWithIds.put(R.id.rll_item_music__root, 1);
    sViewsWithIds.put(R.id.imv_item_music__albumArt, 2);
    sViewsWithIds.put(R.id.txv_item_music__name, 3);
    sViewsWithIds.put(R.id.txv_item_music__artist, 4);
    sViewsWithIds.put(R.id.txv_item_music__info, 5);
    sViewsWithIds.put(R.id.rll_item_music__controlContainer, 6);
    sViewsWithIds.put(R.id.imb_item_music__play, 7);
    sViewsWithIds.put(R.id.prb_item_music__downloadProgress, 8);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout6;

  // StateFields
  public long dirtyFlags = -1;

  public ItemMusicBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemMusicBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the three text
    // views arrive as artist (slot 4), info (slot 5), then name (slot 3).
    super(bindingComponent, root, 0
        , (ImageButton) bindings[7]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[8]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextViewInterRegular) bindings[4]
        , (TextViewInterRegular) bindings[5]
        , (TextViewInterRegular) bindings[3]
    );
    this.rootLayout6 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, before the binding itself is attached to
    // the root.
    this.rootLayout6.setTag(null);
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
   * Returns true while any dirty bit is set, from construction until executeBindings runs.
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
