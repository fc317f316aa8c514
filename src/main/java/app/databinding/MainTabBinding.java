/*
 * Binds a tabbed screen that contains two included layouts: the static tables tell mapBindings
 * which views and includes go to which slots, and the constructor casts those slots into the
 * superclass fields. The included bindings are attached as children, so invalidating, checking or
 * executing this binding also invalidates, checks or executes both of them. The dirty flag itself
 * only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

@SuppressWarnings("unchecked")
public class MainTabBinding extends FragmentZqLiveMemberBinding {
  /**
   * Inside the view at slot 1, two included layouts map to slots 2 and 3 with their layout
   * resources; the capacity 18 matches the binding array size.
   */
  public static final ViewDataBinding.IncludedLayouts includedBindings = new IncludedLayouts(18);
  static {
    includedBindings.setIncludes(1, 
      new String[] {"layout_user_decision_profile","layout_super_member_view"},
      new int[] {2,3},
      new int[] { R.layout.layout_user_decision_profile,R.layout.layout_super_member_view});
  }
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIds.put(R.id.tv_match_count, 4);
    viewIds.put(R.id.ll_tabs, 5);
    viewIds.put(R.id.tabs, 6);
    viewIds.put(R.id.iv_more, 7);
    viewIds.put(R.id.rl_open, 8);
    viewIds.put(R.id.tv_open_renew, 9);
    viewIds.put(R.id.rl_rule, 10);
    viewIds.put(R.id.rb_consent, 11);
    viewIds.put(R.id.tv_rechangelicense, 12);
    viewIds.put(R.id.ll_bottom, 13);
    viewIds.put(R.id.tv_pay_gold, 14);
    viewIds.put(R.id.tv_endtime, 15);
    viewIds.put(R.id.vp_main, 16);
    viewIds.put(R.id.main, 17);
  }

  public MainTabBinding(DataBindingComponent bindingComponent, View root) {
    // The highest slot is 17, for R.id.main, so the array needs 18 entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedBindings, viewIds));
  }

  // Views are mapped once and handed in here, since nothing may run before super().
  private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order; bindings[2] and
    // bindings[3] arrive as child bindings built for the includes rather than as plain views.
    super(bindingComponent, root, 2, (LinearLayout) bindings[1]
, (CheckBaseBinding) bindings[2]
, (FragmentHeaderBinding) bindings[3]
, (ImageView) bindings[7]
, (LinearLayout) bindings[13]
, (LinearLayout) bindings[5]
, (FrameLayout) bindings[17]
, (CheckBox) bindings[11]
, (RelativeLayout) bindings[8]
, (RelativeLayout) bindings[10]
, (SegmentTabLayout) bindings[6]
, (TextView) bindings[15]
, (TextView) bindings[4]
, (TextView) bindings[9]
, (TextView) bindings[14]
, (TextView) bindings[12]
, (NoScrollViewPager) bindings[16]
);
    this.rootLayout.setTag(null);
    // Included layouts report their changes back to this binding.
    ViewDataBinding binding = this.headerInclude;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ViewDataBinding binding1 = this.contentInclude;
    if (binding1 != null) {
      setContainedBinding(binding1);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so an invalidation made while they execute is
        // kept for the next pass.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(headerInclude);
    executeBindingsOn(contentInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here too.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
    }
    headerInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }
}
