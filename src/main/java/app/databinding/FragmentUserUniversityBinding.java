/*
 * Declares the abstract binding for a layout with a refresh container, an included header binding,
 * two RecyclerViews, a divider and a tab layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentUserUniversityBinding extends ViewDataBinding {

    /**
     * Nested binding for an included header layout; its own views are reached through it.
     */
    public final RelativeItemBinding headerBinding;
    public final RecyclerView listView;
    public final View divider;
    public final RecyclerView gridList;
    public final TabLayout tabLayout;

    public final SmartRefreshLayout refreshLayout;
    /**
     * Of the eleven view arguments, only six are kept as fields; the banner, the empty-state views
     * and the reload view are accepted but not stored, though callers must still pass them in this
     * order.
     */
    public FragmentUserUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner appBar
            , SmartRefreshLayout refreshLayout
            , RelativeItemBinding headerBinding
            , RecyclerView listView
            , View divider
            , RecyclerView gridList
            , TabLayout tabLayout
            , RelativeLayout emptyLayout
            , TextView emptyProgress
            , TextView emptyText
            ,View reloadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.gridList = gridList;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.tabLayout = tabLayout;

    }
}
