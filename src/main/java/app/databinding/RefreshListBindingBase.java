/*
 * Abstract binding base for a pull-to-refresh list that keeps the SmartRefreshLayout and the
 * NestedParentRecyclerView in final fields. Its constructor takes three views after the
 * ViewDataBinding arguments, including a plain RecyclerView between the two stored views, so
 * callers must pass all three in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedParentRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedParentRecyclerView nestedRecyclerView;

    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView1, NestedParentRecyclerView nestedRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.nestedRecyclerView = nestedRecyclerView;
    }
}
