/*
 * Concrete binding for a match list screen. Its LinearLayout root holds a status bar and toolbar,
 * filter, search, sort and settings icons, a history label, a show-type radio group with a
 * football button, two tab bars and a NoScrollViewPager. The constructor maps fifteen ids into a
 * sixteen-slot array and passes each cast slot to TabPagerBindingBase in that constructor's order.
 * It then tags the root and invalidates. Nothing is bound, so the overridden methods keep just one
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class FragmentMatchBinding extends TabPagerBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Index order here is independent of constructor argument order. mapBindings only needs each
    // id to have a unique slot below the array size 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.filter, 3);
    sViewsWithIds.put(R.id.filter1, 4);
    sViewsWithIds.put(R.id.iv_find, 5);
    sViewsWithIds.put(R.id.iv_filter, 6);
    sViewsWithIds.put(R.id.tv_histroy, 7);
    sViewsWithIds.put(R.id.iv_setting, 8);
    sViewsWithIds.put(R.id.iv_sort_week, 9);
    sViewsWithIds.put(R.id.iv_sort_num, 10);
    sViewsWithIds.put(R.id.show_type, 11);
    sViewsWithIds.put(R.id.type_football, 12);
    sViewsWithIds.put(R.id.tabs, 13);
    sViewsWithIds.put(R.id.fiilter_tabs, 14);
    sViewsWithIds.put(R.id.view_pager2, 15);
  }

  public FragmentMatchBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
  }

  private FragmentMatchBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The SegmentTabLayout at slot 14 comes first, then the ImageViews at slots 3, 4, 6, 5, 8, 10
    // and 9, and the NoScrollViewPager at slot 15 comes last. A slot whose view has a different
    // type throws a ClassCastException here.
    super(component, root, 0, (SegmentTabLayout) bindings[14], (ImageView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5],
        (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[9],
        (RadioGroup) bindings[11], (View) bindings[1], (SlidingTabLayout) bindings[13],
        (RelativeLayout) bindings[2], (TextView) bindings[7], (RadioButton) bindings[12],
        (NoScrollViewPager) bindings[15]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
