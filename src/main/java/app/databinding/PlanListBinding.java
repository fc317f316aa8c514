/*
 * Binds a plan list screen rooted at a RelativeLayout. A toolbar, two images, a refresh layout and
 * a RecyclerView are found by id and passed to RefreshRecyclerBaseBinding, which keeps all but the
 * toolbar as fields. The flag methods only note and clear a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class PlanListBinding extends RefreshRecyclerBaseBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.back_img, 2);
        viewsWithIds.put(R.id.iv_share, 3);
        viewsWithIds.put(R.id.contentView, 4);
        // planList fills slot 5, the highest, so mapBindings needs 6 slots.
        viewsWithIds.put(R.id.planList, 5);
    }
    public long dirtyFlags = -1L;

    public PlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base constructor: back_img (slot 2) becomes topImage, contentView (4)
        // becomes refreshLayout, iv_share (3) becomes bottomImage and planList (5) becomes
        // listView. tool_bar (1) is passed but not stored.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
