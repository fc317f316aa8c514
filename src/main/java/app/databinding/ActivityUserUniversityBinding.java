/*
 * Keeps a refresh container, a nested RelativeItemBinding, two RecyclerViews and a tab strip for
 * layouts whose concrete subclass maps the views and passes them in. The constructor forwards the
 * component, root and local field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserUniversityBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A child binding rather than a view, so the panel's own views are reached through its fields.
     */
    @NonNull
    public final RelativeItemBinding panel;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * listThree is accepted but not stored.
     */
    public ActivityUserUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SmartRefreshLayout refreshLayout, RelativeItemBinding panel, RecyclerView listTwo,
                               RecyclerView listOne, TabLayout tabLayout, View listThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.panel = panel;
        // As in the parameters, the lists are swapped: field listOne receives listTwo, and the
        // reverse.
        this.listOne = listTwo;
        this.listTwo = listOne;
        this.tabLayout = tabLayout;
    }
}
