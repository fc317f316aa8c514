/*
 * Abstract base binding holding a refresh layout, an included titled header binding and a
 * RecyclerView, each stored once by the constructor in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MessageRecycleViewBinding extends ViewDataBinding {
    public MessageRecycleViewBinding(Object component, View root, int localFieldCount, SmartRefreshLayout refreshLayout, TitledLayoutBinding headerLayout, RecyclerView listView) {
        super(component, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        // The header binding passed in as headerLayout is exposed under the field name
        // expandableRow.
        this.expandableRow = headerLayout;
        this.recyclerView = listView;
    }
    public final SmartRefreshLayout refreshLayout;
    public final TitledLayoutBinding expandableRow;
    public final RecyclerView recyclerView;
}
