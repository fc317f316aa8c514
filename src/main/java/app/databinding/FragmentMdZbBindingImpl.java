/*
 * Resolves the views of a layout rooted at a RelativeLayout and passes them to
 * FragmentMdZbBinding. One dirty flag tracks pending rebinds: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class FragmentMdZbBindingImpl extends FragmentMdZbBinding {
  /**
   * Slot 0 is the root; refreshLayout, zhiboList and rv_suspend take slots 1 to 3 of the four
   * passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.zhiboList, 2);
    sViewsWithIds.put(R.id.rv_suspend, 3);
  }

  public long dirtyFlags = -1;

  public FragmentMdZbBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentMdZbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (rv_suspend) goes to the listView parameter and slot 2 (zhiboList) to recyclerView,
    // so the recyclerView field holds the zhiboList view.
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[3],
        (RecyclerView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so lookups from the view return it.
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
