/*
 * Builds the overall standings table of a league, grouping consecutive rows that share a color
 * number under a colored section heading and tinting those rows. renderView creates the
 * RecyclerView, LeagueScoreAdapter, header and footer. onDataSetChanged turns the
 * DataLeagueScoreBean object parameter into a flat list of ListItem entries (true for a heading,
 * false for a team row) and fills the footer. onDataSetChanged depends on renderView having set
 * adapter and footerView. Clicking a row's group text opens team info unless the channel name
 * matches one of two excluded values.
 */
package app.datascore.fragment;


import ui.page.BasePage;

import com.chad.library.adapter.base.BaseQuickAdapter;

import data.league.adapter.LeagueScoreAdapter;

import app.util.DeviceUtils;
import app.util.SportsDataCache;

import app.util2.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.info.bean.TotalScoreBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;

import entity.ListItem;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class TotalScoreFragment extends BasePage implements OnItemChildClickListener {
    /**
     * Takes ListItem entries rather than score beans, so headings and rows share one list.
     */
    public LeagueScoreAdapter adapter;
    public DataLeagueScoreBean leagueScore;
    public View headerView;
    public View footerView;
    public RecyclerView recyclerView;
    public TotalScoreFragment(Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onDataSetChanged() {
        if (getObjectParame() != null) {
            leagueScore = (DataLeagueScoreBean) getObjectParame();
            // Each row's color and divider color are written onto its TotalScoreBean before it is
            // wrapped, and the adapter reads them from the bean.
            List<TotalScoreBean> totalScores = leagueScore.getScores().getTotalScore();

            List<ListItem> list = new ArrayList<>();
            // Color number of the last heading added. "-1" rows never change it, so for color
            // numbers "1", "-1", "1" only one heading is added.
            String tempColorNum = "-1";
            // Counts rows whose color number is "-1"; when every row has it, the list is striped
            // further down.
            int emptyCounts = 0;
            for (int i = 0; i < totalScores.size(); i ++) {
                TotalScoreBean totalScore = totalScores.get(i);
                int divider_color = getResources().getColor(R.color.fragment_data_league_score_item_bg_color);
                int color = getResources().getColor(R.color.bottom_main_tab_bg);
                // Rows with "-1" keep the default background and the default divider color.
                if (!"-1".equals(totalScore.getColor_num())) {
                    String color_num = totalScore.getColor_num();
                    // 查找对应颜色
                    DataLeagueScoreBean.ScoresColorBean scoresColorBean = null;
                    if (leagueScore != null) {
                        // Linear search of scores_color for the first entry with the same color
                        // number. If none matches, the row keeps the default colors and is also
                        // not counted in emptyCounts.
                        for (int j = 0; j < leagueScore.getScores_color().size(); j++)
                        {
                            DataLeagueScoreBean.ScoresColorBean temp = leagueScore.getScores_color().get(j);
                            if (color_num.equals(temp.getColor_num())) {
                                scoresColorBean = temp;
                                break;
                            }
                        }
                    }
                    if (scoresColorBean != null) {
                        // A heading is added only when the color number differs from the previous
                        // heading's. For example, "1", "1", "2" gives heading 1, row, row, heading
                        // 2, row.
                        if (!tempColorNum.equals(totalScore.getColor_num())) {
                            // 第一个
                            scoresColorBean.setColor(CommonUtils.colorToHex(CommonUtils.withAlpha(CommonUtils.parseColor(scoresColorBean.getColor()), 64)));
                            list.add(new ListItem(true, scoresColorBean));
                            tempColorNum = totalScore.getColor_num();
                        }
                        // The row tint uses alpha 64 * 49 / 100, which integer division makes 31,
                        // so rows are lighter than their heading.
                        color = CommonUtils.withAlpha(CommonUtils.parseColor(scoresColorBean.getColor()), 64 * 49 / 100);
                        divider_color = getResources().getColor(R.color.fragment_data_league_total_score_item_divider_color);

                    }

                }
                else {
                    emptyCounts++;
                }
                totalScore.setColor(color);
                totalScore.setDivider_color(divider_color);
                list.add(new ListItem(false, totalScore));
            }

            // An empty list also passes this check (0 == 0), but the loop then does nothing.
            if(totalScores.size() == emptyCounts) {
                // 独立显示
                for (int i = 0; i <totalScores.size(); i++) {
                    TotalScoreBean totalScore = totalScores.get(i);
                    int color;
                    int divider_color;
                    // Index 0, 2, 4… use the tab background and index 1, 3, 5… the common item
                    // background. Divider and row share each color, so no line shows between rows.
                    if (i % 2 == 0) {
                        color = getResources().getColor(R.color.bottom_main_tab_bg);
                        divider_color = getResources().getColor(R.color.bottom_main_tab_bg);

                    }
                    else {
                        color = getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
                        divider_color = getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
                    }
                    totalScore.setColor(color);
                    totalScore.setDivider_color(divider_color);
                }

            }

            // Only team rows were recolored above, so no headings exist in this case and the list
            // needs no rebuild.
            adapter.setList(list);
            //footer
            TextView tvRules = footerView.findViewById(R.id.tv_rules);
            if (tvRules != null)
                tvRules.setText(leagueScore.getRules());
            TextView tvLeaguename = footerView.findViewById(R.id.tv_league_name);
            if (tvLeaguename != null)
            {
                // Title is the cached short league name with the league suffix for league_type
                // "1", the cup suffix otherwise, then the rules suffix.
                String name = SportsDataCache.getInstance().getLeagueShortName(leagueScore.getLeague_id());
                if ("1".equals(leagueScore.getLeague_type())) {
                    name = name + "联赛";
                } else {
                    name = name + "杯赛";
                }

                tvLeaguename.setText(name + "积分规则");
            }

        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Handle item child click
        if (view.getId() == R.id.integral_group_text) {
            // The clicked item is assumed to be a team row whose data is a TotalScoreBean; a
            // heading item holds a ScoresColorBean instead.
            TotalScoreBean data = (TotalScoreBean) ((ListItem)baseQuickAdapter.getItem(i)).data;
            boolean IS_HONOR = "honor".equals(DeviceUtils.getChannelName(getContext()));
            // A match on either excluded channel name stops navigation. The Activity cast requires
            // an Activity context.
            boolean IS_HUAWEI = "huawei".equals(DeviceUtils.getChannelName(getContext()));
            if (!IS_HUAWEI && !IS_HONOR) {
                TeamInfoActivity.start(getContext(), (Activity) getContext(), leagueScore.getLeague_id(), data.getTeam_id());
            }
        }
    }

    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        adapter = new LeagueScoreAdapter();
        // Each view is inflated only while its field is null, with attachToRoot false, and then
        // handed to the adapter as header or footer.
        if (headerView==null) {
            headerView = getLayoutInflater().inflate(R.layout.item_data_league_score_head, recyclerView, false);
            adapter.setHeaderView(headerView);
        }
        if (footerView==null)  {
            footerView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot, recyclerView, false);
            adapter.setFooterView(footerView);
        }

        recyclerView.setAdapter(adapter);
        // Only integral_group_text child clicks are sent to onItemChildClick.
        adapter.addChildClickViewIds(R.id.integral_group_text);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
    }

}
