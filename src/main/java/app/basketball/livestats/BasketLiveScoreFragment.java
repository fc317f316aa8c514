/*
 * Shows a basketball match's per-quarter and total scores and a per-quarter text-live list, and
 * keeps both current from MessageCenter messages. Match data comes either as a JSON string passed
 * to the page and parsed in loadData, or from a request made in initData when no string is passed.
 * parseLiveData stores it in liveScore, then bindMatchData fills the score board and
 * updateTextLive fills the list for the chosen tab. The inner ScoreListener edits liveScore in
 * place as score and event messages arrive, then redraws. MatchInfoHolder supplies shared state:
 * the match id, team names, logos and the match state that picks the tab and the visible quarters.
 */
package app.basketball.livestats;

import ui.page.BaseBindingPage;

import app.util.JsonParser;

import app.databinding.BasketballStatsBinding;

import app.comment.ui2.MatchInfoHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveMatchScoreBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.util.ClockUtil;
import app.adapter3.MultiItemAdapter3;
import filter.BaseFilter;
import message.MessageCenter;
import app.cache.basket.LiveScoreSum;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Owns liveScore, the single mutable copy of match data; the message handlers and the tick check
 * it for null first, since nothing is drawn until parseLiveData succeeds.
 */
public class BasketLiveScoreFragment extends BaseBindingPage<BasketballStatsBinding>
        implements ClockUtil.OnTickListener, OnTabSelectListener {

    /**
     * Counted up on each tick once data is loaded, and reset to 0 when it passes 30, so it cycles
     * from 0 to 30.
     */
    public int refreshCount = 0;
    public ScoreListener scoreListener;
    /**
     * Null until parseLiveData gets a result; while null, score and event messages are dropped.
     * Its match and text-live parts are edited in place by ScoreListener.
     */
    public LiveMatchScoreBean liveScore;
    /**
     * Created in initViews if absent; holds the shown text-live entries, newest first.
     */
    public MultiItemAdapter3 adapter;
    /**
     * Four titles, where tab index i shows list lv(i+1) and matches match state i+1.
     */
    public String[] tabTitles;

    public BasketLiveScoreFragment(Context context, Object param) {
        super(context, param);
    }

    @Override
    public void initData() {
        // registerMessageReceiver passes this instance, so it needs initData to have run first.
        scoreListener = new ScoreListener();
        // With no JSON string passed in (loadData's source), data is requested with the match id
        // from MatchInfoHolder, and a StatsDataCallback holding this page receives the result.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getItemId();
            ApiClient.getInstance().removeItem(" ", matchId,
                    new OnSuccessAndFaultSub(new StatsDataCallback(this), getContext(), false));
        }

    }

    /**
     * Both handlers drop a message that arrives before liveScore is set, or whose match id, as
     * text, differs from MatchInfoHolder.filterFrom.
     */
    public class ScoreListener extends BaseFilter {

        public ScoreListener() {
            super(0);
        }

        @Override
        public void onLiveScore(Object data) {
            // The cast expects the sender to deliver a BasketLiveScoreBean here; any other type
            // throws ClassCastException.
            BasketLiveScoreBean liveScoreBean = (BasketLiveScoreBean) data;
            if (liveScore == null || !(liveScoreBean.getId() + "").equals(MatchInfoHolder.getInstance().filterFrom)) {
                return;
            }
            LiveMatchScoreBean.MatchBean matchNow = liveScore.getMatch();
            // if_home 1 updates the home side and any other value the away side. Types 1 to 4 pick
            // the quarter fields, 5 to 7 the overtime fields; any other type changes only the
            // total.
            if (liveScoreBean.getIf_home() == 1) {
                if (liveScoreBean.getType() == 1) {
                    int homeScore = 0;
                    try {
                        // A null or non-numeric stored value counts as 0, so the first update for
                        // a period starts from zero; LiveScoreSum.addScore builds the new period
                        // value from the message and that old value.
                        homeScore = Integer.parseInt(matchNow.getHome1());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome1(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 2) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome2());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome2(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 3) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome3());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome3(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 4) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome4());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome4(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 5) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome_ot1());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome_ot1(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 6) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome_ot2());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome_ot2(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                } else if (liveScoreBean.getType() == 7) {
                    int homeScore = 0;
                    try {
                        homeScore = Integer.parseInt(matchNow.getHome_ot3());
                    } catch (Exception ignored) {
                    }
                    matchNow.setHome_ot3(String.format("%s", LiveScoreSum.addScore(liveScoreBean, homeScore)));
                }
                // The total adds getScore directly. If the stored total is not numeric, parseInt
                // throws and the total stays as it was. Example: total "88" with score 3 becomes
                // "91".
                try {
                    int homeScore = 0;
                    homeScore = Integer.parseInt(matchNow.getHome_score());
                    homeScore = homeScore  + liveScoreBean.getScore();
                    matchNow.setHome_score(String.format("%s", homeScore));
                } catch (Exception ignored) {
                }
            } else {
                // Mirrors the home branch for the away fields, with the same zero fallback per
                // period and the same unchanged total on a bad stored value.
                if (liveScoreBean.getType() == 1) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway1());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway1(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 2) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway2());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway2(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 3) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway3());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway3(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 4) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway4());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway4(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 5) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway_ot1());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway_ot1(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 6) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway_ot2());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway_ot2(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                } else if (liveScoreBean.getType() == 7) {
                    int awayScore = 0;
                    try {
                        awayScore = Integer.parseInt(matchNow.getAway_ot3());
                    } catch (Exception ignored) {
                    }
                    matchNow.setAway_ot3(String.format("%s", LiveScoreSum.addScore(liveScoreBean, awayScore)));
                }
                try {
                    int awayScore = 0;
                    awayScore = Integer.parseInt(matchNow.getAway_score());
                    awayScore = awayScore  + liveScoreBean.getScore();
                    matchNow.setAway_score(String.format("%s", awayScore));
                } catch (Exception ignored) {
                }
            }
            // Redraws the whole score board from the edited matchNow.
            bindMatchData();
        }

        @Override
        public void onEventMessage(Object data) {
            // Same filter as onLiveScore, but matched on the schedule id.
            BasketLiveMatchScoreItemBean itemBean = (BasketLiveMatchScoreItemBean) data;
            if (liveScore == null || !(itemBean.getSchedule_id() + "").equals(MatchInfoHolder.getInstance().filterFrom)) {
                return;
            }
            LiveMatchScoreBean.TextliveBean textliveBean = liveScore.getTextlive();
            if (textliveBean == null) {
                // With no cached text-live data nothing is stored; the adapter is only told to
                // refresh.
                adapter.notifyDataSetChanged();
                return;
            }
            // Match_state 1 to 4 picks the quarter's cached list. Other states leave quarterList null, so
            // only the adapter and tab check below apply. Integer.parseInt throws on a non-numeric
            // state.
            int status = Integer.parseInt(itemBean.getMatch_state());
            List<BasketLiveMatchScoreItemBean> quarterList = null;
            switch (status) {
                case 1:
                    quarterList = textliveBean.getLv1();
                    break;
                case 2:
                    quarterList = textliveBean.getLv2();
                    break;
                case 3:
                    quarterList = textliveBean.getLv3();
                    break;
                case 4:
                    quarterList = textliveBean.getLv4();
                    break;
            }
            if (quarterList != null) {
                // Only change_type 1 inserts. The entry is appended, keeping the cached order as
                // received; updateTextLive shows it first.
                if (itemBean.getChange_type() == 1) {// 添加一条新的数据
                    quarterList.add(itemBean);
                }
                // Kind 1 entries get the home logo and kind 2 the away logo, as in updateTextLive,
                // so new entries look like loaded ones.
                if ("1".equals(itemBean.getKind())) {
                    itemBean.setTeamImge(MatchInfoHolder.getInstance().homeLogo);
                }
                if ("2".equals(itemBean.getKind())) {
                    itemBean.setTeamImge(MatchInfoHolder.getInstance().awayLogo);
                }
            }
            // Tab index is zero-based and state one-based, so state 2 matches tab 1. The adapter
            // holds the reversed copy from updateTextLive, not quarterList, so a new entry is
            // added to both, at position 0 to stay newest first. Entries for other quarters show
            // when their tab is selected.
            if (status == binding.segmentTabLayout.getCurrentTab() + 1) {
                if (itemBean.getChange_type() == 1) {// 添加一条新的数据
                    adapter.addData(0, itemBean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs liveScore to be non-null, which its callers check. Quarter values go through
     * formatScore, while totals and overtime values are shown as stored. Each overtime view is
     * hidden when its value is empty or "0": Home_ot1 "0" hides it, "12" shows it.
     */
    public final void bindMatchData() {
        LiveMatchScoreBean.MatchBean matchNow = liveScore.getMatch();
        if (matchNow == null) {
            return;
        }
        binding.textView12.setText(MatchInfoHolder.getInstance().homeName);

        binding.textView8.setText(formatScore(matchNow.getHome1(), 1));
        binding.textView18.setText(matchNow.getHome_ot1());
        binding.textView18.setVisibility(TextUtils.isEmpty(matchNow.getHome_ot1()) || "0".equals(matchNow.getHome_ot1())
                ? View.GONE : View.VISIBLE);

        binding.textView9.setText(formatScore(matchNow.getHome2(), 2));
        binding.textView19.setText(matchNow.getHome_ot2());
        binding.textView19.setVisibility(TextUtils.isEmpty(matchNow.getHome_ot2()) || "0".equals(matchNow.getHome_ot2())
                ? View.GONE : View.VISIBLE);

        binding.textView10.setText(formatScore(matchNow.getHome3(), 3));
        binding.textView20.setText(matchNow.getHome_ot3());
        binding.textView20.setVisibility(TextUtils.isEmpty(matchNow.getHome_ot3()) || "0".equals(matchNow.getHome_ot3())
                ? View.GONE : View.VISIBLE);

        binding.textView11.setText(formatScore(matchNow.getHome4(), 4));
        binding.textView13.setText(matchNow.getHome_score());

        binding.textView6.setText(MatchInfoHolder.getInstance().awayName);

        binding.textView2.setText(formatScore(matchNow.getAway1(), 1));
        binding.textView14.setText(matchNow.getAway_ot1());
        binding.textView14.setVisibility(TextUtils.isEmpty(matchNow.getAway_ot1()) || "0".equals(matchNow.getAway_ot1())
                ? View.GONE : View.VISIBLE);

        binding.textView3.setText(formatScore(matchNow.getAway2(), 2));
        binding.textView15.setText(matchNow.getAway_ot2());
        binding.textView15.setVisibility(TextUtils.isEmpty(matchNow.getAway_ot2()) || "0".equals(matchNow.getAway_ot2())
                ? View.GONE : View.VISIBLE);

        binding.textView4.setText(formatScore(matchNow.getAway3(), 3));
        binding.textView16.setText(matchNow.getAway_ot3());
        binding.textView16.setVisibility(TextUtils.isEmpty(matchNow.getAway_ot3()) || "0".equals(matchNow.getAway_ot3())
                ? View.GONE : View.VISIBLE);


        binding.textView5.setText(formatScore(matchNow.getAway4(), 4));
        binding.textView7.setText(matchNow.getAway_score());
    }

    /**
     * Returns text when that quarter should show, else "-". The match state comes from
     * MatchInfoHolder.liveDetail, which must be set and numeric, or parseInt throws. State -1
     * shows all quarters, 50 shows quarters 1 and 2, and any other state shows the quarters up to
     * it. Example: state 3 shows quarter 3 as "25" and quarter 4 as "-"; state 5 shows all four.
     */
    public final String formatScore(String text, int section) {
        String dftText = "-";
        int status = Integer.parseInt(MatchInfoHolder.getInstance().liveDetail.getMatch_state());
        if (status == -1) {
            return text;
        } else {
            if (status == 50) {
                if (section < 3) {
                    return text;
                }
            } else if (section <= status) {
                return text;
            }
        }
        return dftText;
    }

    @Override
    public void registerMessageReceiver() {
        // Uses the same key and listener instance as unRegisterMessageReceiver, so unregistering
        // removes this listener.
        MessageCenter.getInstance().register("BasketBallMatchMain", scoreListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", scoreListener);
    }

    @Override
    public void onTick() {
        // Ticks before data arrives are not counted.
        if (liveScore == null) {
            return;
        }
        refreshCount++;
        // Example: at 30 the next tick makes 31, which resets it to 0.
        if (refreshCount > 30) {
            refreshCount = 0;
        }
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.live_lq_zb_ssbf);
    }

    @Override
    public void loadData() {
        // The parameter is cast to String, so a non-null parameter must be the JSON text of a
        // LiveMatchScoreBean.
        if (getObjectParame() != null) {
            parseLiveData((String) getObjectParame());
        }
    }


    @Override
    public void initViews() {
        // 添加Tab; set here, since the base class runs initViews before initData
        tabTitles = new String[]{"第一节", "第二节", "第三节", "第四节"};
        binding.segmentTabLayout.setTabData(tabTitles);
        binding.segmentTabLayout.setOnTabSelectListener(this);
        // Picks the starting tab from the shared match state; a missing or non-numeric state
        // leaves status 0 and so tab 0.
        LiveDetailBean liveDetailBean = MatchInfoHolder.getInstance().liveDetail;
        if (liveDetailBean != null) {
            int status = 0;
            try {
                status = Integer.parseInt(liveDetailBean.getMatch_state());
            } catch (Exception ignored) {
            }
            // Maps state to tab index: 1 or 5 to tab 0, 2 or 6 to tab 1, 3 or 7 to tab 2, 4 to tab
            // 3, 50 to tab 1, anything else to tab 0. Example: state 6 opens the second tab.
            switch (status) {
                case 1:
                case 5:
                    status = 0;
                    break;
                case 2:
                case 6:
                    status = 1;
                    break;
                case 3:
                case 7:
                    status = 2;
                    break;
                case 4:
                    status = 3;
                    break;
                case 50:
                    status = 1;
                    break;
                default:
                    status = 0;
                    break;
            }
            binding.segmentTabLayout.setCurrentTab(status);
        }
        // Keeps an existing adapter and its data if initViews runs again.
        if (adapter == null) {
            adapter = new MultiItemAdapter3(5);
        }
        binding.childRecyclerView.setAdapter(adapter);
        binding.childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops tick callbacks to onTick once the page leaves the window.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Rebuilds the list from the cache for the chosen quarter, replacing whatever the adapter
        // held.
        updateTextLive(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    public final void parseLiveData(String data) {
        // When parsing yields null, liveScore stays null, so the handlers keep ignoring messages
        // and nothing is drawn.
        LiveMatchScoreBean local = JsonParser.fromJsonClass(data, LiveMatchScoreBean.class);
        this.liveScore = local;
        if (local != null) {
            bindMatchData();
            // Runs after bindMatchData and relies on the tab already chosen in initViews.
            updateTextLive(binding.segmentTabLayout.getCurrentTab());
        }
    }

    /**
     * selectIndex 0 to 3 picks lv1 to lv4; any other index hands the adapter a null list. With no
     * text-live data the adapter is left alone and the tabs and list are hidden.
     */
    public final void updateTextLive(int selectIndex) {
        if (liveScore == null) {
            return;
        }
        LiveMatchScoreBean.TextliveBean textliveBean = liveScore.getTextlive();
        List<BasketLiveMatchScoreItemBean> dataList = null;
        if (textliveBean != null) {
            switch (selectIndex) {
                case 0:
                    dataList = textliveBean.getLv1();
                    break;
                case 1:
                    dataList = textliveBean.getLv2();
                    break;
                case 2:
                    dataList = textliveBean.getLv3();
                    break;
                case 3:
                    dataList = textliveBean.getLv4();
                    break;
            }
            if (dataList != null) {
                // Logos are set on the cached beans themselves, so they stay set for later shows.
                for (int i = 0; i < dataList.size(); i++) {
                    BasketLiveMatchScoreItemBean itemBean = dataList.get(i);
                    if ("1".equals(itemBean.getKind())) {
                        itemBean.setTeamImge(MatchInfoHolder.getInstance().homeLogo);
                    }
                    if ("2".equals(itemBean.getKind())) {
                        itemBean.setTeamImge(MatchInfoHolder.getInstance().awayLogo);
                    }
                }
                // The stored list is copied before reversing, so the cached order stays as
                // received.
                dataList = new ArrayList<>(dataList);
                // Example: cached [a, b, c] shows as [c, b, a], newest first, since onEventMessage
                // appends new entries.
                Collections.reverse(dataList);
            }
            // May receive null for a quarter that has no list.
            adapter.setList(dataList);
        }
        // Both views come back once text-live data exists.
        binding.segmentTabLayout.setVisibility(textliveBean == null ? View.GONE : View.VISIBLE);
        binding.childRecyclerView.setVisibility(textliveBean == null ? View.GONE : View.VISIBLE);
    }

}
