/*
 * Binds a score-list layout whose root LinearLayout sits in slot 0 and whose 18 id-tagged views
 * fill slots 1 to 18. The private constructor passes those views up to TrendDetailBinding in that
 * class's parameter order, then tags the root and marks the binding dirty. It evaluates no
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.TrendView;
import cn.belrotec.score.widget.DragFloatActionButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ScoreListBinding extends TrendDetailBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // These slot numbers are what the constructor indexes. Renumbering an entry without
        // changing the matching cast moves a view into another field.
        viewIds.put(R.id.rv_spf_list, 1);
        viewIds.put(R.id.tv_sort_time, 2);
        viewIds.put(R.id.tv_sort_week, 3);
        viewIds.put(R.id.tv_sort_num, 4);
        viewIds.put(R.id.ll_spf_head, 5);
        viewIds.put(R.id.ll_goal_head, 6);
        viewIds.put(R.id.smart_refresh, 7);
        viewIds.put(R.id.recycler_view, 8);
        viewIds.put(R.id.trendView, 9);
        viewIds.put(R.id.dragFloatActionButton, 10);
        viewIds.put(R.id.ll_summary, 11);
        viewIds.put(R.id.rv_goal_list, 12);
        viewIds.put(R.id.ll_ovder, 13);
        viewIds.put(R.id.tv_total_ovder, 14);
        viewIds.put(R.id.tv_total_ovder_str, 15);
        viewIds.put(R.id.ll_total_goal, 16);
        viewIds.put(R.id.tv_total_goal, 17);
        viewIds.put(R.id.tv_total_goal_str, 18);
    }

    public ScoreListBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot, which leaves room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
    }
    private ScoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. For example, the DragFloatActionButton from slot
        // 10 comes first, and tv_sort_num from slot 4 comes before tv_sort_time from slot 2.
        super(bindingComponent, root, 0
            , (DragFloatActionButton) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[7]
            , (TrendView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags start as all ones from the field initializer, which runs before this body.
        // invalidateAll narrows them to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
