/*
 * Abstract holder that stores a left and a right LinearLayout, a RecyclerView and a
 * SmartRefreshLayout passed in by a subclass, so callers reach them as fields. The fields are
 * final and are set only in this constructor, in the argument order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CheckLayoutBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public CheckLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }
}
