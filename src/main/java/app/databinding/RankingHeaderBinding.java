/*
 * Binding for a ranking header layout that wraps one included list layout. The public constructor
 * maps 13 slots, and the private one casts them into the parent class's fields, clears the tags on
 * the two outer layouts, links the included binding as a child, tags the root and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings handle this binding's own flags and
 * then pass the call to the included binding held in titleInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class RankingHeaderBinding extends ItemHeaderBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the view in slot 1 hosts the included layout, whose binding is placed in
        // slot 2, and the other ten ids fill slots 3 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"common_recycle_no_refresh_view"}
            , new int[] {2}
            , new int[] {R.layout.common_recycle_no_refresh_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_break, 5);
        sViewsWithIds.put(R.id.ll_menu, 6);
        sViewsWithIds.put(R.id.tv_menu_sex, 7);
        sViewsWithIds.put(R.id.tv_menu_area, 8);
        sViewsWithIds.put(R.id.tv_menu_date, 9);
        sViewsWithIds.put(R.id.tv_player_rank, 10);
        sViewsWithIds.put(R.id.tv_player, 11);
        sViewsWithIds.put(R.id.tv_player_value, 12);
    }

    public long mDirtyFlags = -1;
    public RankingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RankingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; the included FrameRecyclerBinding from slot 2 becomes titleInclude,
        // and the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (app.databinding.FrameRecyclerBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // make this binding the parent of the included layout
        if (titleInclude != null) {
            // Setting this binding as the container makes rebind requests from the included
            // binding go through this one.
            setContainedBinding(this.titleInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation also reaches the included layout; without this call, its views would not
        // refresh on a full rebind.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the included layout's bindings as well
        titleInclude.executePendingBindings();
    }
}
