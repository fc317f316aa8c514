/*
 * Shows live basketball box-score statistics for the current match: a nine-row home and away
 * comparison list, and for each side a grid of twelve stat columns next to a name column. The JSON
 * comes either as the page's object parameter, which initData hands to onDataLoaded, or, when that
 * parameter is null, from ApiClient.loadSubItems, whose success reaches onDataLoaded through
 * PageStatsCallback. onDataLoaded fills the adapters that initViews creates, so initViews must
 * have run first. Team names and icons are read from the MatchInfoHolder singleton, and a
 * MatchIdFilter is registered with MessageCenter under the key BasketBallMatchMain.
 */
package app.basketball.livestats;

import message.MessageCenter;

import filter.BaseFilter;

import ui.page.BaseBindingPage;

import app.databinding.MultiRecyclerBinding;

import app.comment.ui2.MatchInfoHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.MultiItemAdapter;
import app.api.ApiClient;
import app.basketball.adapter.StatsRowAdapter;
import entity.ListItem;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class BasketballStatsPage extends BaseBindingPage<MultiRecyclerBinding> {
    /**
     * Backs recyclerThree with the nine comparison rows built in onDataLoaded.
     */
    public MultiItemAdapter teamCompareAdapter;
    public MatchIdFilter matchIdFilter;
    /**
     * Adapter for the away grid of stat cells in recyclerTwo; awayHeaderAdapter lists the away
     * name column in recyclerOne, and the home pair plays the same roles in recyclerFive and
     * recyclerFour.
     */
    public StatsRowAdapter awayStatsAdapter;
    public StatsRowAdapter awayHeaderAdapter;
    public StatsRowAdapter homeStatsAdapter;
    public StatsRowAdapter homeHeaderAdapter;

    public BasketballStatsPage(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    public void loadData() {
        // The filter is created here because registerMessageReceiver passes this field to MessageCenter,
        // so loadData must run before registration.
        this.matchIdFilter = new MatchIdFilter(null);
        // Only fetches when no JSON was passed in; with a parameter, initData renders it instead.
        // The request uses the match id from MatchInfoHolder, and its success goes through
        // PageStatsCallback to onDataLoaded.
        if (getObjectParame() == null) {
            ApiClient.getInstance().loadSubItems(" ", MatchInfoHolder.getInstance().getMatchId(), new OnSuccessAndFaultSub(new PageStatsCallback(this), getContext(), false));
        }
    }

    /**
     * Parses the JSON and refreshes every section of the page. If parsing yields null, the
     * comparison list, both player grids and the shooting headers are left unchanged, but the team
     * titles and icons in the three panels are still set from MatchInfoHolder.
     */
    public final void onDataLoaded(String json) {
        LiveBasketDataCountAllBean liveBasketDataCountAllBean = JsonParser.fromJsonClass(json, LiveBasketDataCountAllBean.class);
        if (liveBasketDataCountAllBean != null) {
            ArrayList arrayList = new ArrayList();
            // One row per stat index 0 to 8. Each label must match the same index in
            // formatTeamStat so that it lines up with the values; for example, index 3 puts the
            // summed rebounds beside the 篮板 label.
            for (int i = 0; i < 9; i++) {
                LiveBasketDataTeamCountItemBean liveBasketDataTeamCountItemBean = new LiveBasketDataTeamCountItemBean();
                liveBasketDataTeamCountItemBean.setHomeContent(formatTeamStat(i, true, liveBasketDataCountAllBean));
                String typeLabel = "";
                switch (i) {
                    case 0:
                        typeLabel = "命中/投篮";
                        break;
                    case 1:
                        typeLabel = "命中/3分球";
                        break;
                    case 2:
                        typeLabel = "罚球";
                        break;
                    case 3:
                        typeLabel = "篮板";
                        break;
                    case 4:
                        typeLabel = "助攻";
                        break;
                    case 5:
                        typeLabel = "抢断";
                        break;
                    case 6:
                        typeLabel = "盖帽";
                        break;
                    case 7:
                        typeLabel = "犯规";
                        break;
                    case 8:
                        typeLabel = "总失误";
                        break;
                }
                liveBasketDataTeamCountItemBean.setTypeContent(typeLabel);
                liveBasketDataTeamCountItemBean.setAwayContent(formatTeamStat(i, false, liveBasketDataCountAllBean));
                arrayList.add(liveBasketDataTeamCountItemBean);
            }
            // Replaces the whole list, so repeated loads don't append rows.
            this.teamCompareAdapter.setList(arrayList);
        }
        // Both calls return without change when the bean is null.
        fillPlayerStats(liveBasketDataCountAllBean, true);
        fillPlayerStats(liveBasketDataCountAllBean, false);
        if (liveBasketDataCountAllBean != null) {
            // headerListTwo shows the home side's field-goal, three-point and free-throw
            // percentages and headerListOne shows the away side's, each taken from formatTeamStat
            // indices 0 to 2.
            this.binding.headerListTwo.textView.setText(String.format("投篮%s 三分%s 罚球%s", new Object[]{formatTeamStat(0, true, liveBasketDataCountAllBean), formatTeamStat(1, true, liveBasketDataCountAllBean), formatTeamStat(2, true, liveBasketDataCountAllBean)}));
            this.binding.headerListOne.textView.setText(String.format("投篮%s 三分%s 罚球%s", new Object[]{formatTeamStat(0, false, liveBasketDataCountAllBean), formatTeamStat(1, false, liveBasketDataCountAllBean), formatTeamStat(2, false, liveBasketDataCountAllBean)}));
        }
        // titleOne is the name fillPlayerStats uses for the home table and titleTwo the away one.
        // Each title is wrapped in a font tag and parsed with Html.fromHtml so it shows in that
        // colour, and Glide loads the matching icon into the image view on the same side.
        this.binding.panelThree.textSecond.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().titleOne})));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().iconOne).into(this.binding.panelThree.iconRight);
        this.binding.panelThree.textFirst.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", new Object[]{MatchInfoHolder.getInstance().titleTwo})));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().iconTwo).into(this.binding.panelThree.iconLeft);
        this.binding.panelTwo.textSecond.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().titleOne})));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().iconOne).into(this.binding.panelTwo.iconRight);
        this.binding.panelOne.textFirst.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", new Object[]{MatchInfoHolder.getInstance().titleTwo})));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().iconTwo).into(this.binding.panelOne.iconLeft);
    }

    /**
     * Returns one display value for a side. Indices 0 to 2 give a shooting percentage, 3 gives
     * defensive plus offensive rebounds, and 4 to 8 give assists, steals, blocks, fouls and
     * turnovers as plain counts. Any other index falls through with zero hits and attempts and
     * yields 0%. The bean must be non-null because it is read at once.
     */
    public final String formatTeamStat(int statIndex, boolean isHome, LiveBasketDataCountAllBean liveBasketDataCountAllBean) {
        int offensiveRebounds;
        int hitCount = 0;
        int fallbackDivisor = 1;
        // Despite its name, this holds the away totals when isHome is false.
        LiveBasketDataCountAllBean.LiveBasketDataCountBean homeCount = isHome ? liveBasketDataCountAllBean.getHomeCount() : liveBasketDataCountAllBean.getAwayCount();
        int attemptCount = 0;
        switch (statIndex) {
            case 0:
                hitCount = homeCount.getShoot_hit_count();
                attemptCount = homeCount.getShoot_count();
                break;
            case 1:
                hitCount = homeCount.getThree_point_hit_count();
                attemptCount = homeCount.getThree_point_shoot_count();
                break;
            case 2:
                hitCount = homeCount.getFree_throw_hit_count();
                attemptCount = homeCount.getFree_throw_shoot_count();
                break;
            case 3:
                offensiveRebounds = homeCount.getOffensive_rebound_count();
                return String.valueOf(homeCount.getDefensive_rebound_count() + offensiveRebounds);
            case 4:
                return String.valueOf(homeCount.getAssist_count());
            case 5:
                return String.valueOf(homeCount.getSteal_count());
            case 6:
                return String.valueOf(homeCount.getBlock_count());
            case 7:
                return String.valueOf(homeCount.getFoul_count());
            case 8:
                return String.valueOf(homeCount.getTurnover_count());
            default:
                attemptCount = 0;
                break;
        }
        // hit rate in percent, truncated to a whole number by long division
        double d = hitCount * 100L / (attemptCount != 0 ? attemptCount : fallbackDivisor);
        // Because the long division already gives a whole number, the #.# pattern prints no
        // decimal part.
        return new DecimalFormat("#.#").format(d) + "%";
    }

    @SuppressLint({"DefaultLocale"})
    public final void fillPlayerStats(LiveBasketDataCountAllBean liveBasketDataCountAllBean, boolean isHome) {
        List<LiveBasketDataCountPlayerItemBean> list;
        LiveBasketDataCountAllBean.LiveBasketDataCountBean homeCount;
        if (liveBasketDataCountAllBean != null) {
            ArrayList nameItems = new ArrayList();
            LiveBasketDataPlayerCountBean liveBasketDataPlayerCountBean = new LiveBasketDataPlayerCountBean();
            MatchInfoHolder instance = MatchInfoHolder.getInstance();
            String name = isHome ? instance.titleOne : instance.titleTwo;
            liveBasketDataPlayerCountBean.setName(name);
            liveBasketDataPlayerCountBean.setbShowBg(true);
            // The team-name heading row always has a background and uses view type 403; player and
            // total rows use 402.
            nameItems.add(new ListItem(false, liveBasketDataPlayerCountBean, 403));
            ArrayList statItems = new ArrayList();
            if (isHome) {
                list = liveBasketDataCountAllBean.getHome();
            } else {
                list = liveBasketDataCountAllBean.getAway();
            }
            int i = 0;
            while (i < list.size()) {
                LiveBasketDataCountPlayerItemBean liveBasketDataCountPlayerItemBean = list.get(i);
                LiveBasketDataPlayerCountBean playerNameBean = new LiveBasketDataPlayerCountBean();
                playerNameBean.setName(liveBasketDataCountPlayerItemBean.getPlayer_name());
                // Alternates row shading so the second, fourth and later even-numbered players get
                // a background. The stat cells use the same row % 2 test, so shading lines up
                // between the name column and the grid.
                playerNameBean.setbShowBg(i % 2 == 1);
                nameItems.add(new ListItem(false, playerNameBean, 402));
                i++;
            }
            if (isHome) {
                homeCount = liveBasketDataCountAllBean.getHomeCount();
            } else {
                homeCount = liveBasketDataCountAllBean.getAwayCount();
            }
            LiveBasketDataPlayerCountBean totalNameBean = new LiveBasketDataPlayerCountBean();
            totalNameBean.setName("总计");
            // After the loop i equals the player count, so the total row continues the
            // alternation; with 5 players, for example, it gets a background.
            totalNameBean.setbShowBg(i % 2 == 1);
            nameItems.add(new ListItem(false, totalNameBean, 402));
            int column = 0;
            while (column < 12) {
                // Each column adds exactly nameItems.size() items (header, one cell per player,
                // total), so columnStart always equals the current list size and the header is
                // placed at the end. Example: with 10 players nameItems has 12 entries, so column
                // 0 fills indices 0 to 11 and column 1's header goes in at 12.
                int columnStart = nameItems.size() * column;
                LiveBasketDataPlayerCountBean headerBean = new LiveBasketDataPlayerCountBean();
                // The header label reuses the name variable. The column order set here, from
                // points through defensive rebounds, also drives the player-cell and total
                // branches below.
                if (column == 0) {
                    name = "得分";
                } else if (column == 1) {
                    name = "篮板";
                } else if (column == 2) {
                    name = "助攻";
                } else if (column == 3) {
                    name = "投篮";
                } else if (column == 4) {
                    name = "3分";
                } else if (column == 5) {
                    name = "罚球";
                } else if (column == 6) {
                    name = "抢断";
                } else if (column == 7) {
                    name = "盖帽";
                } else if (column == 8) {
                    name = "失误";
                } else if (column == 9) {
                    name = "犯规";
                } else if (column == 10) {
                    name = "前板";
                } else if (column == 11) {
                    name = "后板";
                }
                headerBean.setName(name);
                headerBean.setbShowBg(true);
                statItems.add(columnStart, new ListItem(false, headerBean, 400));
                int row = 0;
                while (row < list.size()) {
                    LiveBasketDataCountPlayerItemBean player = list.get(row);
                    LiveBasketDataPlayerCountBean cellBean = new LiveBasketDataPlayerCountBean();
                    if (column == 0) {
                        cellBean.setName(player.getScore());
                    }
                    if (column == 1) {
                        // Rebounds are the sum of the offensive and defensive strings.
                        // Integer.parseInt throws NumberFormatException if either string is not an
                        // integer, for example when it is null or empty.
                        cellBean.setName(String.format("%d", new Object[]{Integer.valueOf(Integer.parseInt(player.getOffensive_rebound()) + Integer.parseInt(player.getDefensive_rebound()))}));
                    }
                    if (column == 2) {
                        cellBean.setName(player.getAssist());
                    }
                    if (column == 3) {
                        // Made-attempted pair; 4 made out of 9 shows as 4-9.
                        cellBean.setName(String.format("%s-%s", new Object[]{player.getShoot_hit(), player.getShoot()}));
                    }
                    if (column == 4) {
                        cellBean.setName(String.format("%s-%s", new Object[]{player.getThree_point_hit(), player.getThree_point_shoot()}));
                    }
                    if (column == 5) {
                        cellBean.setName(String.format("%s-%s", new Object[]{player.getFree_throw_hit(), player.getFree_throw_shoot()}));
                    }
                    if (column == 6) {
                        cellBean.setName(player.getSteal());
                    }
                    if (column == 7) {
                        cellBean.setName(player.getBlock());
                    }
                    if (column == 8) {
                        cellBean.setName(player.getTurnover());
                    }
                    if (column == 9) {
                        cellBean.setName(player.getFoul());
                    }
                    if (column == 10) {
                        cellBean.setName(player.getOffensive_rebound());
                    }
                    if (column == 11) {
                        cellBean.setName(player.getDefensive_rebound());
                    }
                    cellBean.setbShowBg(row % 2 == 1);
                    statItems.add(new ListItem(false, cellBean, 401));
                    row++;
                }
                LiveBasketDataPlayerCountBean totalCellBean = new LiveBasketDataPlayerCountBean();
                // Totals come from the side's count object, not from summing the player rows.
                if (column == 0) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getScore_count())}));
                }
                if (column == 1) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getOffensive_rebound_count() + homeCount.getDefensive_rebound_count())}));
                }
                if (column == 2) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getAssist_count())}));
                }
                if (column == 3) {
                    totalCellBean.setName(String.format("%d-%d", new Object[]{Integer.valueOf(homeCount.getShoot_hit_count()), Integer.valueOf(homeCount.getShoot_count())}));
                }
                if (column == 4) {
                    totalCellBean.setName(String.format("%d-%d", new Object[]{Integer.valueOf(homeCount.getThree_point_hit_count()), Integer.valueOf(homeCount.getThree_point_shoot_count())}));
                }
                if (column == 5) {
                    totalCellBean.setName(String.format("%d-%d", new Object[]{Integer.valueOf(homeCount.getFree_throw_hit_count()), Integer.valueOf(homeCount.getFree_throw_shoot_count())}));
                }
                if (column == 6) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getSteal_count())}));
                }
                if (column == 7) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getBlock_count())}));
                }
                if (column == 8) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getTurnover_count())}));
                }
                if (column == 9) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getFoul_count())}));
                }
                if (column == 10) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getOffensive_rebound_count())}));
                }
                if (column == 11) {
                    totalCellBean.setName(String.format("%d", new Object[]{Integer.valueOf(homeCount.getDefensive_rebound_count())}));
                }
                // row now equals the player count, matching the shading of the total row in the
                // name column.
                totalCellBean.setbShowBg(row % 2 == 1);
                statItems.add(new ListItem(false, totalCellBean, 401));
                column++;
            }
            if (isHome) {
                ((GridLayoutManager) this.binding.recyclerFive.getLayoutManager()).setSpanCount(nameItems.size());
                this.homeStatsAdapter.setList(statItems);
                this.homeHeaderAdapter.setList(nameItems);
            } else {
                ((GridLayoutManager) this.binding.recyclerTwo.getLayoutManager()).setSpanCount(nameItems.size());
                this.awayStatsAdapter.setList(statItems);
                this.awayHeaderAdapter.setList(nameItems);
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("BasketBallMatchMain", this.matchIdFilter);
    }

    @Override
    public void unRegisterMessageReceiver() {
        // Removes the same filter instance under the same key that registerMessageReceiver used.
        MessageCenter.getInstance().unregister("BasketBallMatchMain", this.matchIdFilter);
    }

    /**
     * Message filter created in loadData; its constructor ignores its argument and passes 0 to
     * BaseFilter.
     */
    public class MatchIdFilter extends BaseFilter {
        public MatchIdFilter(PageStatsCallback pageStatsCallback) {
            super(0);
        }

        @Override
        public void onPlayerUpdate(Object obj) {
            ("" + ((LiveBasketDataCountPlayerItemBean) obj).getSchedule_id()).equals(MatchInfoHolder.getInstance().matchId);
        }

        @Override
        public void onLiveScore(Object obj) {
            ("" + ((BasketLiveScoreBean) obj).getId()).equals(MatchInfoHolder.getInstance().matchId);
        }
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.live_lq_zb_sjtj);
    }

    @Override
    public void initData() {
        // Renders JSON passed in as the page parameter, which must be a String or the cast throws
        // ClassCastException.
        if (getObjectParame() != null) {
            onDataLoaded((String) getObjectParame());
        }
    }

    @Override
    public void initViews() {
        this.binding.recyclerThree.setLayoutManager(new LinearLayoutManager(getContext()));
        if (this.teamCompareAdapter == null) {
            this.teamCompareAdapter = new MultiItemAdapter(4);
        }
        this.binding.recyclerThree.setAdapter(this.teamCompareAdapter);
        // 13 is only a starting span count; fillPlayerStats replaces it with the number of name
        // rows once data arrives.
        GridLayoutManager homeGridLayoutManager = new GridLayoutManager(getContext(), 13);
        homeGridLayoutManager.setAutoMeasureEnabled(true);
        // Horizontal, so items fill down each column and then move right.
        homeGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.binding.recyclerFive.setLayoutManager(homeGridLayoutManager);
        // Adapters are created only while still null, so a second initViews call rebinds the
        // existing adapters and keeps their data.
        if (this.homeStatsAdapter == null) {
            this.homeStatsAdapter = new StatsRowAdapter();
        }
        this.binding.recyclerFive.setAdapter(this.homeStatsAdapter);
        this.binding.recyclerFour.setLayoutManager(new LinearLayoutManager(getContext()));
        if (this.homeHeaderAdapter == null) {
            this.homeHeaderAdapter = new StatsRowAdapter();
        }
        this.binding.recyclerFour.setAdapter(this.homeHeaderAdapter);
        // The away grid is set up like the home one, in recyclerTwo, with its name column in
        // recyclerOne.
        GridLayoutManager awayGridLayoutManager = new GridLayoutManager(getContext(), 13);
        awayGridLayoutManager.setAutoMeasureEnabled(true);
        awayGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.binding.recyclerTwo.setLayoutManager(awayGridLayoutManager);
        if (this.awayStatsAdapter == null) {
            this.awayStatsAdapter = new StatsRowAdapter();
        }
        this.binding.recyclerTwo.setAdapter(this.awayStatsAdapter);
        this.binding.recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        if (this.awayHeaderAdapter == null) {
            this.awayHeaderAdapter = new StatsRowAdapter();
        }
        this.binding.recyclerOne.setAdapter(this.awayHeaderAdapter);
    }
}
