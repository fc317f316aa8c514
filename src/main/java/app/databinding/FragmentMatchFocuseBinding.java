/*
 * Abstract binding for a followed-matches screen. It keeps the SmartRefreshLayout, a FrameLayout
 * container and the RecyclerView in final fields, set once through the constructor by a subclass
 * that maps the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchFocuseBinding extends androidx.databinding.ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout frameContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The three empty-state views come before the refresh layout in the argument list, so a
     * subclass must pass them in that position.
     */
    public FragmentMatchFocuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clEmpty,
            TextView tvEmpty,
            TextView tvEmptyText,
            SmartRefreshLayout refreshLayout,
            FrameLayout frameContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

}
