/*
 * Binds a RelativeLayout root with five views found by id (a RecyclerView, an image view, a
 * LinearLayout, a text view and a RoundTextView) and passes them to PartialBaseBinding in its
 * parameter order. As in the other concrete bindings, invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings just clears it, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class WinResultBinding extends PartialBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.ll_winresult, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_rightPer, 5);
    }
    public long mDirtyFlags = -1L;

    public WinResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus the root, which mapBindings puts at 0 and the private
        // constructor casts to RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WinResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3],
                (RecyclerView) bindings[1], (TextView) bindings[4], (RoundTextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    mDirtyFlags = 0;
        }
    }
}
