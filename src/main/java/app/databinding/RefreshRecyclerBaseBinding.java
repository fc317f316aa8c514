/*
 * Abstract base binding for a layout with a toolbar over a refreshable list. Its constructor
 * stores four views as public final fields and does not keep the toolBar argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;


    /**
     * Parameter order differs from field order: topImage, refreshLayout, bottomImage, listView,
     * toolBar. Subclasses must pass views in this order, as PlanListBinding does.
     */
    public RefreshRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView topImage
        , SmartRefreshLayout refreshLayout
        , ImageView bottomImage, RecyclerView listView, RelativeLayout toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
