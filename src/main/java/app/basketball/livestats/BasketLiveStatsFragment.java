/*
 * Shows, for each team of a basketball match, the player with the highest value in each of eight
 * per-player stats, as list rows under the two team names and logos. Player stats come in one of
 * two ways: as a JSON string passed as the page parameter, or, when there is none, through an API
 * request for the competition id held in MatchInfoHolder. applyMatchData parses the stats into
 * allBean, and buildStatList turns allBean into rows. findTopPlayer scans one team's list for one
 * stat index. While registered, PlayerUpdateListener merges live per-player changes into the same
 * allBean and rebuilds the rows, so allBean is the state shared by the first load and the live
 * updates.
 */
package app.basketball.livestats;

import message.MessageCenter;

import ui.page.BaseBindingPage;

import app.util.JsonParser;

import app.databinding.NestedListBinding;

import app.comment.ui2.MatchInfoHolder;

import app.football.adapter.MultiTypeListAdapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPersonHightItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;

import filter.BaseFilter;

public class BasketLiveStatsFragment extends BaseBindingPage<NestedListBinding> {


    /**
     * Created once in initViews with the value 8, the number of rows buildStatList produces.
     * buildStatList dereferences it, so it needs initViews to have run first.
     */
    public MultiTypeListAdapter adapter;


    public BasketLiveStatsFragment(Context context, Object param) {
        super(context, param);
    }


    @Override
    public void initLayout() {
        setUiContentView(R.layout.live_lq_zb_grzg);

    }

    /**
     * Parsed team stats; null until applyMatchData runs, and every rebuild and live update returns
     * early while it stays null.
     */
    public LiveBasketDataCountAllBean allBean;

    @Override
    public void loadData() {
        // The page parameter is taken to be the stats JSON string; the cast fails for any other
        // non-null type.
        if (getObjectParame() != null) {
            applyMatchData((String) getObjectParame());
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept across view re-creation so rows already built survive when initViews
        // runs again.
        if (adapter == null) {
            adapter = new MultiTypeListAdapter(8);
        }
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * One instance is used for both register and unregister, so unregistering removes the same
     * object that was added.
     */
    public PlayerUpdateListener listener;

    /**
     * The listener is created here and registered in registerMessageReceiver, so registerMessageReceiver must come after initData
     * or null gets registered.
     */
    @Override
    public void initData() {
        listener = new PlayerUpdateListener(null);
        if (getObjectParame() == null) {
            // With no parameter the stats are requested for the competition id stored in
            // MatchInfoHolder, and the reply goes to a DelegatingStatsCallback built over this
            // page.
            int nativeId = MatchInfoHolder.getInstance().getCompetitionId();
            ApiClient.getInstance().loadSubItems(" ", nativeId, new OnSuccessAndFaultSub(new DelegatingStatsCallback(this), getContext(), false));
        }
    }

    public final void buildStatList() {
        // Without parsed stats the adapter keeps whatever rows it already shows.
        if (allBean == null) return;
        List itemBeans = new ArrayList();
        // Builds eight rows, one for each stat index 0..7 that the switch labels and
        // findTopPlayer matches.
        for (int i = 0; i < 8; i++) {
            LiveBasketDataPersonHightItemBean highBean = new LiveBasketDataPersonHightItemBean();
            LeaderStat statHome = findTopPlayer(i, true, allBean);
            // When no home player has a value above zero, these fields receive nulls from an empty
            // LeaderStat.
            highBean.setHomePayer(statHome.playerName);
            highBean.setHomeScore(statHome.score);
            String statLabel = "";
            switch (i) {
                case 0:
                    statLabel = "得分";
                    break;
                case 1:
                    statLabel = "篮板";
                    break;
                case 2:
                    statLabel = "助攻";
                    break;
                case 3:
                    statLabel = "抢断";
                    break;
                case 4:
                    statLabel = "盖帽";
                    break;
                case 5:
                    statLabel = "时间";
                    break;
                case 6:
                    statLabel = "失误";
                    break;
                case 7:
                    statLabel = "犯规";
                    break;

            }
            highBean.setTypeContent(statLabel);

            LeaderStat statAway = findTopPlayer(i, false, allBean);
            highBean.setAwayPayer(statAway.playerName);
            highBean.setAwayScore(statAway.score);
            itemBeans.add(highBean);
        }
        // Replaces the whole list on every call, so a live update redraws all eight rows.
        adapter.setList(itemBeans);


    }

    @Override
    public void registerMessageReceiver() {
        // The key must match the one in unRegisterMessageReceiver.
        MessageCenter.getInstance().register("BasketBallMatchMain", listener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", listener);

    }

    /**
     * Fields default to null and are filled only when some player has a stat value above zero.
     */
    public class LeaderStat {//滚球-球员-个人统计
        public String score;
        public String playerName;


    }

    /**
     * Returns the first player on the chosen side with the strictly highest value of stat index
     * whatIWant (0 to 7), reading the home list when isHome is true and the away list otherwise. A
     * null team list gives an empty result. Any index outside 0 to 7 leaves every value at 0, so
     * the result stays empty.
     */
    public final LeaderStat findTopPlayer(int whatIWant, boolean isHome, LiveBasketDataCountAllBean allStats) {
        List<LiveBasketDataCountPlayerItemBean> players;
        LeaderStat statResult = new LeaderStat();


        if (isHome) {
            players = allStats.getHome();
        } else {
            players = allStats.getAway();
        }
        if (players == null) return statResult;
        // Starting at 0 means only positive values can win, and ties keep the earlier player:
        // scores "12", "20", "20" select the second entry with "20".
        int topMax = 0;
        for (int j = 0; j < players.size(); j++) {
            LiveBasketDataCountPlayerItemBean bean = players.get(j);
            // A null or non-numeric field makes Integer.parseInt throw, and the empty catch leaves
            // the value at 0.
            int targetNum = 0;
            if (whatIWant == 0) {
                try {
                    targetNum = Integer.parseInt(bean.getScore());
                } catch (Exception e) {

                }
            }

            // Rebounds are offensive plus defensive. The sum is assigned only after both parse, so
            // "3" and "x" count as 0 rather than 3.
            if (whatIWant == 1) {
                int defensiveRebounds = 0;
                int offensiveRebounds = 0;
                try {
                    defensiveRebounds = Integer.parseInt(bean.getDefensive_rebound());
                    offensiveRebounds = Integer.parseInt(bean.getOffensive_rebound());
                    targetNum = offensiveRebounds + defensiveRebounds;
                } catch (Exception e) {

                }
            }
            if (whatIWant == 2) {
                try {
                    targetNum = Integer.parseInt(bean.getAssist());

                } catch (Exception e) {

                }
            }
            if (whatIWant == 3) {
                try {
                    targetNum = Integer.parseInt(bean.getSteal());
                } catch (Exception e) {

                }
            }
            if (whatIWant == 4) {
                try {
                    targetNum = Integer.parseInt(bean.getBlock());
                } catch (Exception e) {

                }
            }
            if (whatIWant == 5) {
                try {
                    // Play time is read as a plain integer like the others; text that is not a
                    // whole number counts as 0.
                    targetNum = Integer.parseInt(bean.getPlaytime());
                } catch (Exception e) {

                }
            }
            if (whatIWant == 6) {
                try {
                    targetNum = Integer.parseInt(bean.getTurnover());
                } catch (Exception e) {

                }
            }
            if (whatIWant == 7) {
                try {
                    targetNum = Integer.parseInt(bean.getFoul());
                } catch (Exception e) {

                }
            }

            if (targetNum > topMax) {
                statResult.score = String.valueOf(targetNum);
                statResult.playerName = bean.getPlayer_name();
                topMax = targetNum;
            }
        }


        return statResult;
    }

    public final void applyMatchData(String json) {
        // allBean is replaced wholesale here, discarding any live changes merged into the previous
        // parse.
        allBean = JsonParser.fromJsonClass(json, LiveBasketDataCountAllBean.class);
        buildStatList();

        String match_home_text = MatchInfoHolder.getInstance().homeTeamName;
        // The home team goes into textSecond and iconRight, and the away team into textFirst and
        // iconLeft, each name wrapped in a font tag with its own colour.
        binding.contentBinding.textSecond.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", match_home_text)));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeLogoUrl).into(binding.contentBinding.iconRight);
        String match_away_text = MatchInfoHolder.getInstance().awayTeamName;
        binding.contentBinding.textFirst.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", match_away_text)));
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayLogoUrl).into(binding.contentBinding.iconLeft);


    }


    /**
     * Receives messages under "BasketBallMatchMain" and patches allBean in place, so later rows
     * reflect the merged values.
     */
    public class PlayerUpdateListener extends BaseFilter {//滚球-球员-个人统计--》滚球数据刷新

        public PlayerUpdateListener(DelegatingStatsCallback callback) {
            super(0);
        }

        @Override
        public void onPlayerUpdate(Object data) {
            LiveBasketDataCountPlayerItemBean update = (LiveBasketDataCountPlayerItemBean) data;
            // Updates for other matches are dropped. The numeric schedule id is compared as text,
            // so id 123 matches a filterFrom of "123".
            if(!(""+update.getSchedule_id()).equals(MatchInfoHolder.getInstance().filterFrom))return;
            if (allBean == null) return;
            List<LiveBasketDataCountPlayerItemBean> players;
            // A team value of 1 selects the home list; any other value selects away.
            if (update.getPlayer_team() == 1) {
                players = allBean.getHome();
            } else {
                players = allBean.getAway();
            }
            if (players != null) {
                for (int i = 0; i < players.size(); i++) {
                    LiveBasketDataCountPlayerItemBean player = players.get(i);
                    // There is no break, so every entry with the same player id is patched.
                    if (!update.getPlayer_id().equals(player.getPlayer_id()))
                        continue;

                    // Only change type 2 merges values; other types change nothing but still reach
                    // the rebuild below.
                    if (update.getChange_type() == 2) {
                        // TextUtils.isEmpty is true for null and "", so a missing field keeps the
                        // player's previous value instead of clearing it.
                        if (!TextUtils.isEmpty(update.getShoot_hit()))
                            player.setShoot_hit(update.getShoot_hit());
                        if (!TextUtils.isEmpty(update.getShoot()))
                            player.setShoot(update.getShoot());
                        if (!TextUtils.isEmpty(update.getThree_point_hit()))
                            player.setThree_point_hit(update.getThree_point_hit());
                        if (!TextUtils.isEmpty(update.getThree_point_shoot()))
                            player.setThree_point_shoot(update.getThree_point_shoot());
                        if (!TextUtils.isEmpty(update.getScore()))
                            player.setScore(update.getScore());
                        if (!TextUtils.isEmpty(update.getFree_throw_hit()))
                            player.setFree_throw_hit(update.getFree_throw_hit());
                        if (!TextUtils.isEmpty(update.getFree_throw_shoot()))
                            player.setFree_throw_shoot(update.getFree_throw_shoot());
                        if (!TextUtils.isEmpty(update.getSteal()))
                            player.setSteal(update.getSteal());
                        if (!TextUtils.isEmpty(update.getBlock()))
                            player.setBlock(update.getBlock());
                        if (!TextUtils.isEmpty(update.getOffensive_rebound()))
                            player.setOffensive_rebound(update.getOffensive_rebound());
                        if (!TextUtils.isEmpty(update.getDefensive_rebound()))
                            player.setDefensive_rebound(update.getDefensive_rebound());
                        if (!TextUtils.isEmpty(update.getTurnover()))
                            player.setTurnover(update.getTurnover());
                        if (!TextUtils.isEmpty(update.getFoul()))
                            player.setFoul(update.getFoul());
                        if (!TextUtils.isEmpty(update.getAssist()))
                            player.setAssist(update.getAssist());
                        if (!TextUtils.isEmpty(update.getPlaytime()))
                            player.setPlaytime(update.getPlaytime());
                    }
                }
            }

            // Runs after every update for the current match, even when no player matched, so the
            // leaders are recomputed from the merged allBean.
            buildStatList();

        }

        @Override
        public void onLiveScore(Object data) {
            // Result is not used
            ("" + ((BasketLiveScoreBean) data).getId()).equals(MatchInfoHolder.getInstance().filterFrom);
        }
    }
}
