/*
 * Concrete binding for a match header layout that finds its views with mapBindings and passes them
 * to DialogButtonsBinding. The static table gives each mapped view id a slot from 1 to 6, and slot
 * 0 holds the root container. The layout has no variables, so rebinding only moves a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class MatchHeaderBinding extends DialogButtonsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_home_icon, 1);
    sViewsWithIds.put(R.id.tv_home_name, 2);
    sViewsWithIds.put(R.id.tv_home_league, 3);
    sViewsWithIds.put(R.id.tv_away_league, 4);
    sViewsWithIds.put(R.id.tv_away_name, 5);
    sViewsWithIds.put(R.id.iv_away_icon, 6);
  }

  public MatchHeaderBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    // The array size of 7 is the root at slot 0 plus the six ids mapped in sViewsWithIds.
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private MatchHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Each cast depends on the slot order in sViewsWithIds, for example bindings[6] is
    // iv_away_icon and bindings[1] is iv_home_icon, so changing the table means changing these
    // indexes too.
    super(component, root, 0, (ImageView) bindings[6], (ImageView) bindings[1],
        (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.container.setTag(null);
    // Stores this binding on the root view under the data binding tag, which is where
    // DataBindingUtil.getBinding looks it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists because the layout binds no variables, so any non-zero value means a
        // rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views here; running a pending binding just clears the flags so
        // hasPendingBindings reports false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
