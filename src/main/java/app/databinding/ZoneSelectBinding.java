/*
 * Binds a zone selection screen to RefreshListBinding. The root MultipleStatusView sits at slot 0.
 * It wraps a SmartRefreshLayout (content_view), a RecyclerView (swipe_target) and a RelativeLayout
 * row with two TextViews and two ImageViews. The constructor casts each slot to its view class,
 * passes them on in the superclass's parameter order and clears the status view's tag. A single
 * dirty bit records pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public class ZoneSelectBinding extends RefreshListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // IDs take slots 1 to 7 and the root takes slot 0, which gives the array size 8 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.content_view, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.xuanze_layout, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_shang, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_zu, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_lun, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_xia, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.swipe_target, 7);
    }

    public ZoneSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ZoneSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction fails with a
        // ClassCastException. For example, tv_shang at slot 3 is cast to ImageView and tv_lun at
        // slot 5 to TextView.
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (MultipleStatusView) bindings[0]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
        );
        // Clears the plain tag on statusView before the binding is stored on the root under the
        // separate data-binding key.
        this.statusView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, so invalidation sets exactly 0x1 before requesting the
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so an invalidation
            // racing with it is not lost.
            mDirtyFlags = 0;
        }
    }
}
