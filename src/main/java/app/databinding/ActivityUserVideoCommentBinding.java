/*
 * Concrete binding for a video detail layout. It has an author header, a video player, comment,
 * follow and share controls, and a view pager. Ten view ids map into an 11-slot array, with slot 0
 * as the root LinearLayout, and the cast views go to VideoHeaderBinding. No expressions or
 * includes are bound, so the overrides only set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.VideoPlayerStandard;

import net.ybsm.yqds.R;

@SuppressWarnings("unchecked")
public class ActivityUserVideoCommentBinding extends VideoHeaderBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 10 follow this table, and the constructor casts by the same numbers. For example,
    // cb_focus is slot 8 and becomes the first argument, the CheckBox.
    viewIds.put(R.id.iv_avatar, 1);
    viewIds.put(R.id.tv_author, 2);
    viewIds.put(R.id.tv_time, 3);
    viewIds.put(R.id.tv_title, 4);
    viewIds.put(R.id.ll_title, 5);
    viewIds.put(R.id.video_player, 6);
    viewIds.put(R.id.iv_comment, 7);
    viewIds.put(R.id.cb_focus, 8);
    viewIds.put(R.id.iv_share, 9);
    viewIds.put(R.id.view_pager, 10);
  }

  public ActivityUserVideoCommentBinding(DataBindingComponent bindingComponent, View root) {
    // No include table is passed because the layout has none. Zero local fields are observed,
    // which matches the 0 given to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  // Views are mapped once and handed in here, since nothing may run before super().
  private ActivityUserVideoCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[8]
, (CircleImageView) bindings[1]
, (TextView) bindings[7]
, (ImageView) bindings[9]
, (LinearLayout) bindings[5]
, (TextView) bindings[2]
, (TextView) bindings[3]
, (TextView) bindings[4]
, (VideoPlayerStandard) bindings[6]
, (ViewPager) bindings[10]
);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Any nonzero flag makes hasPendingBindings true until the next executeBindings resets it to
    // 0.
    requestRebind();
  }
}
