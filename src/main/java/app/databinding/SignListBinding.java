/*
 * Binds a card holding an image, a container, a RecyclerView and three text views, with no
 * variables. mapBindings fills seven slots, six from the id table plus slot 0, which has no id
 * entry, and the constructor hands six of them to the superclass as typed views. The dirty flag
 * then just marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

@SuppressWarnings("unchecked")
public class SignListBinding extends LayoutWelfareSigninBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIds.put(R.id.ll_background, 1);
    viewIds.put(R.id.tv_left, 2);
    viewIds.put(R.id.tv_right, 3);
    viewIds.put(R.id.rv_sign_list, 4);
    viewIds.put(R.id.tv_expire, 5);
    viewIds.put(R.id.iv_recvier, 6);
  }

  public SignListBinding(DataBindingComponent bindingComponent, View root) {
    // Size 7 covers slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  // Views are mapped once and handed in here, since nothing may run before super().
  private SignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[6]
, (LinearLayout) bindings[1]
, (RecyclerView) bindings[4]
, (TextView) bindings[5]
, (TextView) bindings[2]
, (TextView) bindings[3]
);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Invalidating last marks the binding dirty and schedules the first rebind only after setup is
    // complete.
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
        // Any non-zero value counts as pending; 0x1 is the only bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
