/*
 * Shows the away-side standings of a league in a RecyclerView, with a shared header and a rules
 * footer, inside a BasePage. renderView builds the list, adapter, header and footer. Later,
 * onDataSetChanged reads the DataLeagueScoreBean passed as the page's object parameter, gives its
 * away scores to the adapter and fills the footer text. Both adapter and footerView are assigned
 * in renderView and dereferenced in onDataSetChanged, so renderView must run first. Tapping a
 * row's group text opens the team info screen unless the channel name matches one of two excluded
 * values.
 */
package app.datascore.fragment;


import ui.page.BasePage;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.DeviceUtils;
import app.util.SportsDataCache;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;


import data.league.adapter.ScoreAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import net.ybsm.yqds.R;

public class AwayScoreFragment extends BasePage implements OnItemChildClickListener {
    public ScoreAdapter adapter;
    /**
     * Set by onDataSetChanged; onItemChildClick reads its league id, so a click needs data to have
     * arrived first.
     */
    public DataLeagueScoreBean leagueScore;
    public View headerView;
    public View footerView;
    public RecyclerView recyclerView;
    public AwayScoreFragment(Context context) {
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
        // A null parameter leaves the list and footer as they were.
        if (getObjectParame() != null) {
            leagueScore = (DataLeagueScoreBean) getObjectParame();
            adapter.setList(leagueScore.getScores().getAwayScore());
            //footer
            TextView tvRules = footerView.findViewById(R.id.tv_rules);
            if (tvRules != null)
            tvRules.setText(leagueScore.getRules());
            TextView tvLeaguename = footerView.findViewById(R.id.tv_league_name);
            if (tvLeaguename != null)
            {
                // The title is the cached short league name, plus the league suffix when
                // league_type is "1" or the cup suffix for any other value (null included), then
                // the rules suffix.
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
            DataLeagueScoreBean.ScoresBean.BaseScoreBean data = (DataLeagueScoreBean.ScoresBean.BaseScoreBean)baseQuickAdapter.getItem(i);
            // When the channel name equals either excluded value, the click does nothing. The cast
            // below requires the page's context to be an Activity.
            boolean IS_HONOR = "honor".equals(DeviceUtils.getChannelName(getContext()));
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
        adapter = new ScoreAdapter();
        // Each view is inflated only while the field is null, with attachToRoot false, so the
        // adapter places it as header or footer.
        if (headerView==null) {
            headerView = getLayoutInflater().inflate(R.layout.item_data_league_score_head, recyclerView, false);
            adapter.setHeaderView(headerView);
        }
        if (footerView==null)  {
            footerView = getLayoutInflater().inflate(R.layout.item_data_league_score_foot, recyclerView, false);
            adapter.setFooterView(footerView);
        }

        recyclerView.setAdapter(adapter);
        // Only the view with id integral_group_text sends child clicks to onItemChildClick.
        adapter.addChildClickViewIds(R.id.integral_group_text);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);

    }

}
