/*
 * Abstract data-binding base that holds a nested MemberBottomBinding together with a
 * SmartRefreshLayout and the RecyclerView it wraps, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a View, so its views are reached through its own fields.
     */
    public final MemberBottomBinding header;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recycleView;

    public RefreshBaseBinding(Object obj, View view, int i, MemberBottomBinding memberBottomBinding, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.header = memberBottomBinding;
        this.refreshLayout = smartRefreshLayout;
        this.recycleView = recyclerView;
    }
}
