/*
 * Binding for a match index detail layout that includes a header layout as a nested binding.
 * mapBindings fills nine slots, placing the included view_index_detail_header binding at slot 2
 * and the views listed in viewIds at slots 3 to 8. Dirty state is kept here and also forwarded to
 * the header: invalidateAll, executeBindings and hasPendingBindings each act on this object's own
 * flag first and then on headerView, so the header rebinds and reports together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class IndexBinding extends FragmentMatchIndexDetailChildBinding {

    // 子布局控件存储
    public static final ViewDataBinding.IncludedLayouts includes;

    // 布局控件的存储
    public static final SparseIntArray viewIds;

    static {
        // Nine slots: 0 and 1 for the two LinearLayouts, 2 for the include, and 3 to 8 for
        // viewIds. The include sits inside the view at slot 0.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // 设置引用的子布局以及子布局对应的layout
        includes.setIncludes(0, new String[] { "view_index_detail_header" }, new int[] { 2 },
                new int[] { R.layout.view_index_detail_header });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_coop, 3);
        viewIds.put(R.id.rl_openall, 4);
        viewIds.put(R.id.txt_open, 5);
        viewIds.put(R.id.smart_refresh, 6);
        viewIds.put(R.id.rv_index, 7);
        viewIds.put(R.id.bt_top, 8);

    }

    /**
     * The starting value of -1 reads as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public IndexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private IndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header arrives already built as a TitleTextBinding at slot 2, since mapBindings
        // creates bindings for included layouts.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8],
                (TitleTextBinding) bindings[2],
                (android.widget.RelativeLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6],
                (android.widget.TextView) bindings[5]
        );
        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this one.
        setContainedBinding(headerView);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding, as the other bindings here do by setting the
        // dataBinding tag directly.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flag is cleared so the header's pending work is flushed in the same pass.
        headerView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending when the header has work.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh reaches both levels before
        // requestRebind schedules the pass.
        headerView.invalidateAll();
        requestRebind();
    }

}
