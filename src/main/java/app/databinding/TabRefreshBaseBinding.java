/*
 * Abstract base binding for a tabbed, refreshable list layout. It keeps four of its views as
 * public final fields: backImage, listView, refreshLayout and tabLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TabRefreshBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;


    /**
     * ContentsView, contentsLayout, contentsView and ToolBar only fill their positions and are not
     * stored. tabLayout is the TabLayout imported here from the app's widget package.
     */
    public TabRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage
        , View ContentsView, TextView contentsLayout, FrameLayout contentsView
        , RecyclerView listView, SmartRefreshLayout refreshLayout
        , TabLayout tabLayout, View ToolBar) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
}
