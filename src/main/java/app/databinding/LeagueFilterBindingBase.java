package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding of the league filter layout: the play-type radios, the refresh layout, the type and
 * three column lists, the league tabs, the time filter and three type texts, in the order of their
 * ids. Nothing reads them through the binding, so none is kept.
 */
public abstract class LeagueFilterBindingBase extends ViewDataBinding {

    public LeagueFilterBindingBase(Object bindingComponent, View root, int localFieldCount, RadioButton rbDx, RadioButton rbLm,
            RadioButton rbSpf, RadioButton rbSx, SmartRefreshLayout refreshLayout, RecyclerView rvLeft,
            RecyclerView rvMid, RecyclerView rvRight, RecyclerView rvType, SegmentTabLayout tabLeague,
            RoundTextView tvTineFilter, TextView tvType1, TextView tvType2, TextView tvType3) {
        super(bindingComponent, root, localFieldCount);
    }
}
