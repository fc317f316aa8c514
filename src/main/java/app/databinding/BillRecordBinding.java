/*
 * Binds a bill-record layout whose root, at slot 0, includes a status-view layout at slot 1 and
 * has views with ids at slots 2 through 10. The public constructor maps the inflated tree into an
 * 11-entry array. The private constructor passes typed entries to the parent class and registers
 * the included child binding. The dirtyFlags field is guarded by this object's lock.
 * invalidateAll, hasPendingBindings and executeBindings each act on it first and then forward to
 * the child binding held in profileLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class BillRecordBinding extends MatchDetailPanelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 11 to match the slot count passed to mapBindings; index 0 names the root as the view
    // that hosts the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[]{"common_recycle_status_view"}, new int[]{1}, new int[]{R.layout.common_recycle_status_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 2);
    sViewsWithIds.put(R.id.cb_all, 3);
    sViewsWithIds.put(R.id.cb_in, 4);
    sViewsWithIds.put(R.id.cb_out, 5);
    sViewsWithIds.put(R.id.tv_bill, 6);
    sViewsWithIds.put(R.id.ll_in, 7);
    sViewsWithIds.put(R.id.tv_coin_in, 8);
    sViewsWithIds.put(R.id.ll_out, 9);
    sViewsWithIds.put(R.id.tv_coin_out, 10);
  }

  public long dirtyFlags = -1;

  public BillRecordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BillRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CheckBox) bindings[3], (CheckBox) bindings[4],
        (CheckBox) bindings[5], (BaseRefreshListBinding) bindings[1], (LinearLayout) bindings[7],
        (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[8],
        (TextView) bindings[10], (TextView) bindings[2]);
    setContainedBinding(this.profileLayout);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 belongs to the single local field declared in the constructor, so the all-dirty
      // marker is bit 1, value 2.
      dirtyFlags = 0x2L;
    }
    profileLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (profileLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    profileLayout.executePendingBindings();
  }
}
