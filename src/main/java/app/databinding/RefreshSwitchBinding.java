package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.belrotec.score.widget.SuspendSwitchView;

/**
 * Base of the binding of fragment_md_fx (LiveListBinding), the analysis tab of both sports: the
 * pull-to-refresh layout, the tab switch bar and the list of analysis sections.
 */
public abstract class RefreshSwitchBinding extends ViewDataBinding {
    /** refreshLayout */
    public final SmartRefreshLayout refreshLayout;
    /** sv_suspend: the switch bar of the sections. */
    public final SuspendSwitchView switchView;
    /** zhiboList: the sections. */
    public final RecyclerView recyclerView;

    public RefreshSwitchBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout,
                                SuspendSwitchView switchView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.switchView = switchView;
        this.recyclerView = recyclerView;
    }
}
