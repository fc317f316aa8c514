/*
 * Binds the home screen layout, whose root at slot 0 holds a RelativeLayout at slot 1 that
 * includes an empty-view layout bound at slot 2. Views with ids, such as the toolbar, tabs, banner
 * and lists, fill slots 3 through 12. The constructors map the tree into a 13-entry array and hand
 * typed entries to the parent class. Dirty state lives in dirtyFlags under this object's lock, and
 * every invalidate, pending check and execute also reaches the child in headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.ybsm.yqds.R;

public class HomeMainBinding extends FragmentUserUniversityBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include's host is slot 1, not the root, and its binding goes to slot 2; 13 entries cover
    // slots 0 through 12.
    sIncludes.setIncludes(1, new String[]{"custom_empty_view1"}, new int[]{2}, new int[]{R.layout.custom_empty_view1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.view3, 8);
    sViewsWithIds.put(R.id.rv_submenu, 9);
    sViewsWithIds.put(R.id.content_view, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.swipe_target, 12);
  }

  public long dirtyFlags = -1;

  public HomeMainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HomeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Banner) bindings[11], (SmartRefreshLayout) bindings[10],
        (RelativeItemBinding) bindings[2], (RecyclerView) bindings[9], (View) bindings[3],
        (RecyclerView) bindings[12], (TabLayout) bindings[7], (RelativeLayout) bindings[4],
        (TextView) bindings[6], (TextView) bindings[5], (View) bindings[8]);
    // Marks the child in headerBinding as contained in this one before invalidateAll below calls
    // into it.
    setContainedBinding(this.headerBinding);
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    // Tagging the root with this binding lets a later lookup on the root view return it instead of
    // mapping the views again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside the lock, so this binding's monitor is not held while the child
    // takes its own.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // No expressions are evaluated here; the step's only work beyond clearing the flags is
    // flushing the child.
    headerBinding.executePendingBindings();
  }
}
