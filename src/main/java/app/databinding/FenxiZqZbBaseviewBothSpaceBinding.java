/*
 * Concrete binding for a list layout whose LinearLayout root holds a RelativeLayout, an inner
 * LinearLayout and a RecyclerView. The constructor maps those four views, passes the three named
 * ones to RecyclerBaseBinding in the order its constructor expects, then tags the root and
 * invalidates. No variables are bound, so dirtyFlags only records whether a requested rebind is
 * still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class FenxiZqZbBaseviewBothSpaceBinding extends RecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main, 1);
    sViewsWithIds.put(R.id.baselinear, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public long dirtyFlags = -1;

  public FenxiZqZbBaseviewBothSpaceBinding(DataBindingComponent bindingComponent, View root) {
    // The size 4 is the root slot 0 plus the three indices registered in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FenxiZqZbBaseviewBothSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in index order: slot 2 goes first and slot 1 second, matching the
    // parameter types LinearLayout then RelativeLayout. Swapping them would fail with a
    // ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[1],
        (RecyclerView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
