/*
 * Maps a layout's button, two linear layouts, HTML text view, text view and spacer view into a
 * slot array once, hands them to the superclass constructor as typed fields and registers itself
 * on the root view. With no bound variables, its dirty flag only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressWarnings("unchecked")
public class ConfirmDialogBinding extends HtmlContentBinding {
  /**
   * Maps each layout id to its slot index; slots 0 and 1 have no id entry here and are filled from
   * the layout's binding tags instead.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIds.put(R.id.vw_space, 2);
    viewIds.put(R.id.tv_title, 3);
    viewIds.put(R.id.tv_cont, 4);
    viewIds.put(R.id.btn_confirm, 5);
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 6 is one past the highest slot, 5, so adding a slot also means raising this
    // size or the array is too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  // Views are mapped once and handed in here, since nothing may run before super().
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5]
, (LinearLayout) bindings[0]
, (LinearLayout) bindings[1]
, (HtmlTextView) bindings[4]
, (TextView) bindings[3]
, (View) bindings[2]
);
    ((View) this.leftView).setTag(null);
    ((View) this.rightView).setTag(null);
    // Stores this binding under the library's dataBinding tag id so it can be found again from the
    // root view.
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
    requestRebind();
  }
}
