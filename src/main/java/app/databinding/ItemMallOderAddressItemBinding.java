/*
 * Binds an address list item rooted at a RoundConstraintLayout, handing its receiver, phone,
 * address, default-badge and edit views to PartialBaseBinding. One dirty flag tracks pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class ItemMallOderAddressItemBinding extends PartialBaseBinding {

  public static final SparseIntArray VIEW_INDEX_MAP;

  public long dirtyFlags = -1L;

  /**
   * NUM_LAYOUTS is a compile-time constant, so it can be used here even though it is declared at
   * the bottom; it asks for six slots, the root plus five ids.
   */
  public ItemMallOderAddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, NUM_LAYOUTS, null, VIEW_INDEX_MAP
      ));
  }

  private ItemMallOderAddressItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: tv_address maps to slot 3 and is passed first, tv_default (4) second as a
    // RoundTextView, tv_edit (5) third as an ImageView, then tv_phone (2) and tv_receiver (1).
    super(bindingComponent, root, 0, (TextView) bindings[3], (RoundTextView) bindings[4],
        (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
    ((RoundConstraintLayout) bindings[0]).setTag(null);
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
      // Reads under the same lock as the writers, so it sees the latest value set by invalidateAll
      // or executeBindings.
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
    // Runs when the class is initialized, before any constructor can read the map, even though it
    // is placed after the methods.
    VIEW_INDEX_MAP = new SparseIntArray();
    VIEW_INDEX_MAP.put(R.id.tv_receiver, 1);
    VIEW_INDEX_MAP.put(R.id.tv_phone, 2);
    VIEW_INDEX_MAP.put(R.id.tv_address, 3);
    VIEW_INDEX_MAP.put(R.id.tv_default, 4);
    VIEW_INDEX_MAP.put(R.id.tv_edit, 5);
  }
  private static final int NUM_LAYOUTS = 6;
}
