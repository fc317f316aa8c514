/*
 * Binds an empty-state layout rooted at a NestedFrameLayout and passes its views to
 * NestedFrameBaseBinding: a retry block, an image, tip text, a price label and content text.
 * invalidateAll sets the single dirty flag and schedules a rebind. executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.NestedFrameLayout;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class LayoutAiPayEmptyViewBinding extends NestedFrameBaseBinding {

  public static final SparseIntArray VIEW_INDEX_MAP;

  public long dirtyFlags = -1L;

  public LayoutAiPayEmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, NUM_LAYOUTS, null, VIEW_INDEX_MAP
      ));
  }

  private LayoutAiPayEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed second. Slot 1 (empty_retry_view) comes first, followed by
    // the tips (3), the image (2), the content (5) and the price (4).
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (NestedFrameLayout) bindings[0],
        (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5],
        (RoundTextView) bindings[4]);
    // Clears the tag on frameLayout, the root view, after mapBindings has used it.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returning inside the lock keeps this read ordered with the writes in invalidateAll and
      // executeBindings.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  static {
    VIEW_INDEX_MAP = new SparseIntArray();
    VIEW_INDEX_MAP.put(R.id.empty_retry_view, 1);
    VIEW_INDEX_MAP.put(R.id.iv_expert, 2);
    VIEW_INDEX_MAP.put(R.id.empty_view_tips, 3);
    VIEW_INDEX_MAP.put(R.id.tv_empty_view_price, 4);
    VIEW_INDEX_MAP.put(R.id.tv_empty_content, 5);
  }
  /**
   * The root plus five ids; as a compile-time constant it can be used in the constructor above its
   * declaration.
   */
  private static final int NUM_LAYOUTS = 6;
}
