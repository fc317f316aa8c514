/*
 * Shows a table of how a home and an away team's scores fall into points ranges, over their last 5
 * or last 10 matches, with a radio pair to switch between the two windows. initData parses the
 * page's object parameter into scoreBean and calls refreshList. refreshList picks one window by
 * recentIndex and flattens it into a list of title items and table rows, each team getting a
 * title, a column header row and total, home-ground and away-ground rows, and hands that list to
 * the adapter built in initViews. onCheckedChanged sets recentIndex and rebuilds the list.
 */
package analysis.handicap;

import analysis.HandicapAdapter;

import app.comment.ui2.MatchInfoHolder;

import app.databinding.RecyclerBaseBinding;

import entity.ListItem;

import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DistributionScoreBean;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import ui.page.BaseBindingPage;

public class DistributionScoreFragment extends BaseBindingPage<RecyclerBaseBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Stays null when there is no object parameter or the JSON parse yields null; refreshList then
     * returns without touching the list.
     */
    public DistributionScoreBean scoreBean;

    public DistributionScoreFragment(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }



    /**
     * 0 selects getRecent5, any other value getRecent10; only onCheckedChanged changes it after
     * construction.
     */
    public int recentIndex = 0;

    public HandicapAdapter adapter;

    // pos 0 builds the column header row; 1-3 label the total, home-ground and away-ground rows
    public final DistributionScoreBean.FullBean fillFullBean(int pos, DistributionScoreBean.FullBean bean) {
        if (pos == 0) {
            // The passed bean is ignored here and a new one is made on each call, so the home and
            // away header rows are separate objects.
            bean = new DistributionScoreBean.FullBean();
            bean.setMatch_type("");
            bean.setTotal_match("赛");
            bean.setScore_80("80-");
            bean.setScore_90("81-90");
            bean.setScore_100("91-100");
            bean.setScore_110("101-110");
            bean.setScore_120("111-120");
            bean.setScore_120s("120+");
            bean.setScore_odd("单");
            bean.setScore_even("双");
        } else if (pos == 1) {
            // Labels are written into the parsed bean itself, so calling refreshList again only
            // rewrites the same label; a null sub-bean passes through unchanged and its row item
            // carries null.
            if (bean != null) {
                bean.setMatch_type("总");
            }
        } else if (pos == 2) {
            if (bean != null) {
                bean.setMatch_type("主");
            }
        } else if (pos == 3) {
            if (bean != null) {
                bean.setMatch_type("客");
            }
        }
        return bean;
    }

    /**
     * Returns an HTML font tag around the team name, then the league in brackets, then the suffix,
     * joined by "##"; flag true uses the home name, suffix and #D46B08, false the away ones and
     * #531DAB. For team "A", league "L", suffix "S" with flag true: <font
     * color="#D46B08">A</font>##[L]##S.
     */
    public final String buildTitle(boolean flag) {
        String league = MatchInfoHolder.getInstance().leagueName;
        String color;
        String suffix;
        if (flag) {
            color = "<font color=\"#D46B08\">%s</font>##[%s]##%s";
            suffix = MatchInfoHolder.getInstance().homeSuffix;
            return String.format(color, MatchInfoHolder.getInstance().homeTeamName, league, suffix);
        } else {
            color = "<font color=\"#531DAB\">%s</font>##[%s]##%s";
            suffix = MatchInfoHolder.getInstance().awaySuffix;
            return String.format(color, MatchInfoHolder.getInstance().awayTeamName, league, suffix);
        }
    }

    public final void refreshList() {
        if (scoreBean == null) return;
        // Both windows share the Recent5Bean type, so the rest of the method is the same for 5 and
        // 10 matches.
        DistributionScoreBean.Recent5Bean match = recentIndex == 0 ? scoreBean.getRecent5() : scoreBean.getRecent10();
        if (match == null) {
            return;
        }
        ArrayList<ListItem> data = new ArrayList<>();

        // The title row is added even when that team's data is null, so a team without data shows
        // only its title.
        data.add(new ListItem(true, buildTitle(true)));
        if (match.getHome() != null) {
            data.add(new ListItem(false, fillFullBean(0, null)));
            data.add(new ListItem(false, fillFullBean(1, match.getHome().getFull())));
            data.add(new ListItem(false, fillFullBean(2, match.getHome().getHground())));
            data.add(new ListItem(false, fillFullBean(3, match.getHome().getAground())));

        }
        data.add(new ListItem(true, buildTitle(false)));
        if (match.getAway() != null) {
            data.add(new ListItem(false, fillFullBean(0, null)));
            data.add(new ListItem(false, fillFullBean(1, match.getAway().getFull())));
            data.add(new ListItem(false, fillFullBean(2, match.getAway().getHground())));
            data.add(new ListItem(false, fillFullBean(3, match.getAway().getAground())));

        }

        // selectedIndex is static, so this reset to 0 on each rebuild applies to every
        // HandicapAdapter.
        HandicapAdapter.selectedIndex = 0;
        // Needs initViews to have run first; adapter is null until then.
        adapter.setNewData(data);

    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void initData() {
        if (getObjectParame() != null) {
            // The parameter must be a JSON String; any other type fails the cast.
            this.scoreBean = JsonParser.fromJsonClass((String) getObjectParame(), DistributionScoreBean.class);

            refreshList();
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HandicapAdapter();
        binding.recyclerView.setAdapter(adapter);


        // Inflating against the RecyclerView without attaching takes its layout params while
        // leaving the view free for addHeaderView.
        View header = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, binding.recyclerView, false);
        adapter.addHeaderView(header, -1);

        RadioButton rbtn1 = header.findViewById(R.id.rbtn_1);
        // Each bindRadioButton call labels and shows one button, then returns the next view from
        // the header: rbtn_1 gets "近5" and yields rbtn_3, which gets "近10" and yields the
        // rbtnl_compare view, used as the RadioGroup.
        RadioButton rbtn2 = (RadioButton) RadioButtonUtil.bindRadioButton(rbtn1, "近5", 0, header, R.id.rbtn_3);
        View groupView = RadioButtonUtil.bindRadioButton(rbtn2, "近10", 0, header, R.id.rbtnl_compare);

        RadioGroup group = (RadioGroup) groupView;
        // Checking rbtn_1 before the listener is attached means this initial selection triggers no
        // refreshList call.
        group.check(R.id.rbtn_1);
        group.setOnCheckedChangeListener(this);

    }

    @Override
    public void onPageDestroy() {
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbtn_1 selects the 5-match window; any other id, rbtn_3 included, selects the
        // 10-match window.
        if (checkedId == R.id.rbtn_1) {
            recentIndex = 0;
        } else  recentIndex = 1;
        refreshList();
    }
}
