/*
 * Concrete binding for a welfare sign-in dialog whose layout has a RelativeLayout root, a
 * WelfareSignInView and a close ImageView. Construction maps the views into a NUM_LAYOUTS-sized
 * array, passes the close image and the sign-in view to SignInBinding, tags the root and
 * invalidates. Because no variables are bound, dirtyFlags afterwards only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

import net.ybsm.yqds.R;

public class DialogWelfareSigninBinding extends SignInBinding {

  public static final SparseIntArray VIEW_INDEX_MAP;

  public long dirtyFlags = -1L;

  public DialogWelfareSigninBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, NUM_LAYOUTS, null, VIEW_INDEX_MAP
      ));
  }

  private DialogWelfareSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (WelfareSignInView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // setRootTag registers this binding on the root view so the library can find it from that view
    // later.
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
    VIEW_INDEX_MAP.put(R.id.v_signin, 1);
    VIEW_INDEX_MAP.put(R.id.iv_close, 2);
  }
  private static final int NUM_LAYOUTS = 3;
}
