package cn.belrotec.score.module.main.model.datail.member.playervalue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean;
import entity.ListItem;
import net.ybsm.yqds.R;
import node.TeamDataAdapter;
import ui.page.BaseFragment;

/**
 * One tab (全部 or 同赛事) of the team value (身价) page: the win/draw/loss record of matches with a
 * value gap, value ratio, total value and combined value like this match's. The host sets baseValue
 * and calls refresh.
 */
public class MemberTabPage extends BaseFragment<ViewDataBinding> {

    public PlayerValueBean.BaseValueBean baseValue;
    private TeamDataAdapter adapter;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_lsfx;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView list = getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeamDataAdapter(R.layout.live_zq_hy_lsfx_item);
        list.setAdapter(adapter);
        refresh();
    }

    /** Shows baseValue's four records; before the view exists the value waits for initView. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        List<ListItem> rows = new ArrayList<>();
        if (baseValue != null) {
            add(rows, baseValue.getDiff(), "身价差");
            add(rows, baseValue.getRatio(), "身价比");
            add(rows, baseValue.getSum(), "总身价");
            add(rows, baseValue.getUnion(), "综合身价");
        }
        adapter.setList(rows);
    }

    /** The most frequent outcome is shown in red, unless all three are equal. */
    private static void add(List<ListItem> rows, TeamDataBean bean, String name) {
        if (bean == null) {
            return;
        }
        bean.setName(name);
        int max = Math.max(bean.getWin(), Math.max(bean.getDraw(), bean.getLoss()));
        boolean even = bean.getWin() == bean.getDraw() && bean.getDraw() == bean.getLoss();
        int red = Color.parseColor("#F34B4A");
        int grey = Color.parseColor("#333333");
        bean.setWinColor(!even && bean.getWin() == max ? red : grey);
        bean.setDrawColor(!even && bean.getDraw() == max ? red : grey);
        bean.setLossColor(!even && bean.getLoss() == max ? red : grey);
        rows.add(new ListItem(false, bean));
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
