/*
 * Binds a password-settings screen whose NestedScrollView root holds three rows, each a
 * LinearLayout with a TextView, mapped to slots 1 through 6 with no included layouts. No local
 * fields are observed and executeBindings evaluates no expressions, so the dirty flag only records
 * that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class PasswordSettingsBinding extends LinearGroupBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_modify_password, 1);
    sViewsWithIds.put(R.id.tv_modify_password, 2);
    sViewsWithIds.put(R.id.ll_find_password, 3);
    sViewsWithIds.put(R.id.tv_find_password, 4);
    sViewsWithIds.put(R.id.ll_set_password, 5);
    sViewsWithIds.put(R.id.tv_set_password, 6);
  }

  /**
   * Starts with all bits set and is reset to 1 by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  public PasswordSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PasswordSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1],
        (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[6]);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With zero local fields, bit 0 is free and marks everything dirty; compare 0x2 in bindings
      // that observe one local field.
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
