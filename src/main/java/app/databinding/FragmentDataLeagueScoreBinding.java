package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding of the league standings page (fragment_data_league_score): the refresh root, the
 * sub-league row and its label, the standings container, the radio-group filter with its four
 * buttons (held by the group only) and the filter list.
 */
public abstract class FragmentDataLeagueScoreBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout llTabs;
    public final FrameLayout flContainer;
    public final RadioGroup rgFilter;
    public final RecyclerView recyclerFilter;
    public final TextView tvEmpty;

    public FragmentDataLeagueScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, LinearLayout llTabs, FrameLayout flContainer,
            RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4,
            RadioGroup rgFilter, RecyclerView recyclerFilter, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.llTabs = llTabs;
        this.flContainer = flContainer;
        this.rgFilter = rgFilter;
        this.recyclerFilter = recyclerFilter;
        this.tvEmpty = tvEmpty;
    }
}
