/*
 * Abstract binding for a pull-to-refresh list screen. The constructor takes the root and child
 * views by position and hands the binding component, root and goneField to ViewDataBinding. It
 * keeps seven views as public final fields: the refresh layout, the recycler view, three round
 * containers, an icon and one round button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final RoundLinearLayout leftLayout;
    public final RoundLinearLayout rightLayou;
    public final ImageView iconSuis;
    public final RoundLinearLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RoundButton homeFragmentSubmitData;
    /**
     * Java matches these arguments by position, so a subclass must pass each view in this exact
     * order; swapping two entries of the same type, such as leftLayout and rightLayou, would
     * silently swap the fields.
     */
    public RefreshListBaseBinding(
        Object bindingComponent,
        View root,
        int goneField,
        TextView textView,
        RoundLinearLayout leftLayout,
        RoundLinearLayout rightLayou,
        ImageView iconSuis,
        RoundLinearLayout contentLayout,
        SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView,
        RoundButton homeFragmentSubmitData,
        TextView textView4,
        TextView textView5,
        RoundButton homeFragmentChangData,
        TextView textView6,
        TextView textView7,
        TextView textView8,
        TextView textView9,
        TextView textView10
    ) {
        super(bindingComponent, root, goneField);
        this.leftLayout = leftLayout;
        this.rightLayou = rightLayou;
        this.iconSuis = iconSuis;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.homeFragmentSubmitData = homeFragmentSubmitData;
    }
}
