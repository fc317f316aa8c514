/*
 * Concrete binding for a shooting-statistics layout with three rows, each having left and right
 * texts, left and right progress bars and a type name. The layout also has a title, a home name
 * and two result texts. mapBindings fills an array from the static id table and the constructor
 * hands those views to StatsBinding in its parameter order. The layout has no variables, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ShootStatsBinding extends StatsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers here are the indexes the constructor casts from, for example slot 5 is
    // pb_shoot_left_1 and slot 7 is pb_shoot_right_1. Slot 0 is left for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_home_name, 2);
    sViewsWithIds.put(R.id.tv_shoot_left_1, 3);
    sViewsWithIds.put(R.id.tv_shoot_right_1, 4);
    sViewsWithIds.put(R.id.pb_shoot_left_1, 5);
    sViewsWithIds.put(R.id.tv_typename_1, 6);
    sViewsWithIds.put(R.id.pb_shoot_right_1, 7);
    sViewsWithIds.put(R.id.tv_shoot_left_2, 8);
    sViewsWithIds.put(R.id.tv_shoot_right_2, 9);
    sViewsWithIds.put(R.id.pb_shoot_left_2, 10);
    sViewsWithIds.put(R.id.tv_typename_2, 11);
    sViewsWithIds.put(R.id.pb_shoot_right_2, 12);
    sViewsWithIds.put(R.id.tv_shoot_left_3, 13);
    sViewsWithIds.put(R.id.tv_shoot_right_3, 14);
    sViewsWithIds.put(R.id.pb_shoot_left_3, 15);
    sViewsWithIds.put(R.id.tv_typename_3, 16);
    sViewsWithIds.put(R.id.pb_shoot_right_3, 17);
    sViewsWithIds.put(R.id.tv_home_result, 18);
    sViewsWithIds.put(R.id.tv_away_result, 19);
  }

  public ShootStatsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    // The array size is 20: the root at slot 0 plus the nineteen mapped ids.
    this(component, root, mapBindings(component, root, 20, null, sViewsWithIds));
  }

  private ShootStatsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // StatsBinding takes the three left bars (slots 5, 10 and 15), then the three right bars (7,
    // 12 and 17), then the text views. Reordering the id table without updating these indexes
    // would bind the wrong view or fail the cast.
    super(component, root, 0, (ProgressBar) bindings[5], (ProgressBar) bindings[10],
        (ProgressBar) bindings[15], (ProgressBar) bindings[7], (ProgressBar) bindings[12],
        (ProgressBar) bindings[17], (TextView) bindings[19], (TextView) bindings[2],
        (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[8],
        (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[9],
        (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[6],
        (TextView) bindings[11], (TextView) bindings[16]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the data binding tag so DataBindingUtil.getBinding can
    // find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after all views are stored, so the first rebind request sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no bound variables; any non-zero value makes
        // hasPendingBindings return true.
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
        // Executing a binding writes nothing to the views and only clears the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
