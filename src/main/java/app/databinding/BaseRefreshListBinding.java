/*
 * Abstract data-binding base for a pull-to-refresh list: a SmartRefreshLayout wrapping a
 * RecyclerView, both kept as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * SwipeRefreshBinding passes its layout root as refreshLayout and the view with id
     * swipe_target as list.
     */
    public BaseRefreshListBinding(Object component, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView list) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = list;
    }
}
