/*
 * Abstract binding base for a refresh list layout. It keeps the list, the refresh container and
 * the root LinearLayout as final fields, which a subclass fills by passing views from its bindings
 * array in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutExpertDrstributeBinding extends ViewDataBinding  {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final LinearLayout rootLayout;

    /**
     * The empty-view frame is taken only to keep the argument order; nothing keeps it.
     */
    public LayoutExpertDrstributeBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, FrameLayout resultEmptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        // In the Impl subclass this argument is bindings[0], the root view itself.
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

}
