/*
 * Shows the basketball live match list and keeps it current. requestData fetches the list over the
 * network, stores it in the shared cache allData and posts a "refreshlist" event on the
 * "BasketBallMatchMain" channel. refreshMatchList builds the rows from that cache: it applies the
 * league and over/under filters, sorts, keeps the matches of the tab stored under
 * HOME_BASKET_SELECTTYPE, and inserts a title row and a banner row. SocketMessageReceiver finds
 * rows by match id and notifies the adapter, a clock tick reloads every 300 ticks, and allData
 * must be loaded before any list rebuild.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.text.Html;

import app.net.RetrofitManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api3.MatchApi;
import app.cache.basket.BasketMatchCache;
import app.basketball.callbacks.BasketBallBannerClickListener;
import app.basketball.callbacks.BasketBallFilterHideRunnable;
import app.basketball.callbacks.RefreshListener;
import app.api.DataManager;
import app.databinding.RefreshRecyclerBinding;
import entity.ListItem;
import filter.BaseFilter;
import app.expert2.ScheduleIdFormatter;
import ui.page.BaseFragment;
import app.guess.GuessDialog;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import message.MessageCenter;
import message.MessageEvent;
import app.prefs.SharedPrefs;

import app.util.AppConfigCache;
import app.util.BannerNavigator;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.SportsDataCache;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.main.adapter.LiveMatchDiffCallback;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p>Title:現場 / 赛事 </p>
 * <p>Description: 篮球现场</p>
 */
public class BasketBallMatchLiveFragment extends BaseFragment<RefreshRecyclerBinding> implements OnItemChildClickListener, OnItemClickListener, ClockUtil.OnTickListener {

    /**
     * Counts ClockUtil ticks. At 300 it resets to zero and triggers a reload. While the app is in
     * the background it keeps growing, so a reload is tried again on every later tick.
     */
    public int refreshCounter = 0;

    /**
     * Loaded in initView. requestData replaces its matches, and refreshMatchList reads matches,
     * selectedLeagues and bigSmallFilter from it.
     */
    public BasketMatchCache allData;
    /**
     * Allows one match-list request at a time. The success, end and fault callbacks each clear it.
     */
    public boolean isLoading = false;
    /**
     * True until the first successful response. It is passed to requestData and its subscriber,
     * and it is kept across instance-state saves.
     */
    public boolean isFirst = true;
    public BasketBallMatchLiveAdapter adapter;

    /**
     * Fallback tab when no HOME_BASKET_SELECTTYPE value is stored. It is 1 unless appTypeFlag sets
     * it to 0 in initView.
     */
    public int selectType = 1;

    /**
     * Dialogs indexed by banner position, which showKingDialog reuses when the index already
     * exists.
     */
    public List<GuessDialog> dialogFragments;
    /**
     * Stays true until showKingDialog finds the daily popup due. It is saved with the instance
     * state.
     */
    public boolean isInit = true;
    /**
     * One flag per tab index 0 to 4, the same indexes onTitleChanged switches on.
     */
    public boolean[] tabLoaded = {false, false, false, false, false};
    public SocketMessageReceiver messageReceiver = new SocketMessageReceiver();//socket
    public UpdateDataListener updateListener = new UpdateDataListener();

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_live;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void createObserve() {
        super.createObserve();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        Log.e("HomeFragment", "initView: ");
        if (BaseApplication.appTypeFlag) {
            selectType = 0;//默认选中全部
        }
        // On a fresh instance every flag starts false, so this leaves every tab true except the
        // stored one. Example: stored tab 2 gives {true, true, false, true, true}.
        for (int i = 0; i < tabLoaded.length; i++) {
            if ((Integer) SharedPrefs.get("HOME_BASKET_SELECTTYPE", 0) != i) {
                tabLoaded[i] = !tabLoaded[i];
            }
        }
        // Must run before refreshMatchList below, which reads allData without a null check.
        allData = getBaseData("basketball_allData", BasketMatchCache.class);
        // Both branches request data. A restored fragment uses the saved isFirst and isInit
        // instead of the defaults.
        if (savedInstanceState != null) {
            Log.e("HomeFragment", "restoreFragmentInstance");
            isFirst = savedInstanceState.getBoolean("SaveFirst");
            isInit = savedInstanceState.getBoolean("SaveInit");
            requestData(isFirst);

        } else {
            requestData(isFirst);
        }

        mBinding.refreshlayout.setOnRefreshListener(new RefreshListener(this));

        adapter = new BasketBallMatchLiveAdapter(getViewLifecycleOwner(), new BasketBallBannerClickListener(this), R.layout.item_match_basketball);
        mBinding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
        adapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch, R.id.touch_saishi, R.id.touch_juce);
        adapter.setDiffCallback(new LiveMatchDiffCallback());
        // Draws whatever the cache already holds. The network response from requestData arrives
        // later.
        refreshMatchList();

    }

    /**
     * Before any successful load it requests again. Otherwise it clears the adapter and rebuilds
     * the rows from the cache without a network call.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("HomeFragment", "onRepeatVisible: ");
        if (isFirst) {
            requestData(isFirst);
        } else {
            adapter.setList(null);
            refreshMatchList();
        }
        if (isInit) {
            showKingDialog();
        }

    }

    /**
     * Skipped while the first-run guide is active. The popups are due when no date is stored or
     * when daysBetween reports a positive gap between today and the stored date. isInit is cleared
     * as soon as they are due, even if the config then shows nothing.
     */
    public final void showKingDialog() {
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain()) return;

        String lastShownDate = (String) SharedPrefs.get("IS_SHOW_KING_DIALOG", "");
        String date = DateUtils.getNow();
        if (TextUtils.isEmpty(lastShownDate) || DateUtils.daysBetween(date, lastShownDate) > 0) {
            isInit = false;
            LoginSignBean.CfgAlertMulitBean data = AppConfigCache.getInstance().cfgAlert;
            if (data != null && data.getMatch() != null) {
                LoginSignBean.CfgAlertMulitBean.MatchBean matchBean = data.getMatch();
                int show = matchBean.getIs_open();
                if (show == 1) {
                    List<BannerBean> bannerBeanList = matchBean.getList();
                    // Each banner gets its own dialog, tagged "allGuess" plus its index. A dialog
                    // is shown only when no fragment with that tag is attached, so an open one is
                    // not doubled.
                    for (int i = 0; i < bannerBeanList.size(); i++) {
                        if (dialogFragments == null) {
                            dialogFragments = new ArrayList<>();
                        }
                        GuessDialog guessDialogFragment;
                        if (i >= dialogFragments.size()) {
                            guessDialogFragment = new GuessDialog();
                        } else {
                            guessDialogFragment = dialogFragments.get(i);
                        }
                        dialogFragments.add(guessDialogFragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("ALERTDIALG_URL", bannerBeanList.get(i).getCover1());
                        guessDialogFragment.setArguments(bundle);

                        String tag = "allGuess" + i;
                        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
                            guessDialogFragment.showGuess(getContext(), getChildFragmentManager(), tag, bannerBeanList.get(i));
                        }
                    }
                    // The date is stored only when the config has is_open equal to 1. A closed
                    // config therefore leaves the popups due on the next call.
                    SharedPrefs.put("IS_SHOW_KING_DIALOG", date);
                }
            }
        }
    }


    @Override
    public void onInvisible() {
        Log.e("HomeFragment", "onInvisible: ");
    }

    /**
     * Receives live updates from the "BasketBallMatchMain" channel. Each row handler scans the
     * adapter data and skips header rows and banner rows (type 4001), which carry no
     * BasketBallCellInfo. It adds getHeaderLayoutCount because adapter positions count header
     * views.
     */
    public class SocketMessageReceiver extends BaseFilter {

        public SocketMessageReceiver() {
            super(0);
        }


        @Override
        public void onRefresh(Object data) {
            refreshMatchList();
        }

        @Override
        public void onListChanged(Object msg) {//队伍id目前没作用
            refreshMatchList();
        }


        @Override
        public void onLiveScore(Object msg) {//比分
            // Ignores messages that arrive before initView has created the adapter.
            if (adapter == null) {
                return;
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem item = (ListItem) adapter.getData().get(i);
                if (!item.isHeader && item.getItemType() != 4001) {
                    BasketBallCellInfo noticeBean = (BasketBallCellInfo) item.data;
                    BasketLiveScoreBean basketLiveScoreBean = (BasketLiveScoreBean) msg;
                    // Ids are compared as strings. The scan stops at the first matching row and
                    // sends two payload codes for it.
                    if (basketLiveScoreBean.getId().equals(noticeBean.getId())) {

                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 802);
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 801);
                        return;
                    }
                }
            }
        }


        @Override
        public void onExplain(Object msg) {//解说
            if (adapter == null) {
                return;
            }
            BasketLiveExplainBean basketLiveExplainBean = (BasketLiveExplainBean) msg;
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem item = (ListItem) adapter.getData().get(i);
                if (!item.isHeader && item.getItemType() != 4001) {
                    BasketBallCellInfo noticeBean = (BasketBallCellInfo) item.data;
                    // Appending "" turns the id into a string so it can be compared with the row's
                    // string id.
                    if ((basketLiveExplainBean.getId() + "").equals(noticeBean.getId())) {
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 804);
                        return;
                    }
                }
            }
        }


        @Override
        public void onFlushMatch(Object msg) {//ODDS
            if (adapter == null) {
                return;
            }
            FlushMatchBean flushMatchBean = (FlushMatchBean) msg;
            // A full-update flag skips the row search and asks for a whole-list refresh on this
            // same channel.
            if (flushMatchBean.isbAllUpdate()) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.action = "refreshlist";
                MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
                return;
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem item = (ListItem) adapter.getData().get(i);
                if (!item.isHeader && item.getItemType() != 4001) {
                    BasketBallCellInfo noticeBean = (BasketBallCellInfo) item.data;
                    // Builds the match id from the message with ScheduleIdFormatter. A notify
                    // without a payload rebinds the whole row.
                    String id = ScheduleIdFormatter.appendScheduleId(flushMatchBean, new StringBuilder(), "");
                    if (id.equals(noticeBean.getId())) {
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }


        @Override
        public void onOddsHome(Object msg) {//ODDS_HOME
            if (adapter == null || msg == null) {
                return;
            }
            FlushOddsHomeBean flushOddsHomeBean = (FlushOddsHomeBean) msg;
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem item = (ListItem) adapter.getData().get(i);
                if (!item.isHeader && item.getItemType() != 4001) {
                    BasketBallCellInfo noticeBean = (BasketBallCellInfo) item.data;
                    if ((flushOddsHomeBean.getId() + "").equals(noticeBean.getId())) {
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 805);
                        return;
                    }
                }
            }
        }

        @Override
        public void onPartialUpdate(Object msg) {//ODDS_ALL
            if (adapter == null || !(msg instanceof String)) {
                return;
            }
            String id = (String) msg;
            // This scan has no early return, so every row with the id gets both payload
            // notifications.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ListItem item = (ListItem) adapter.getData().get(i);
                if (!item.isHeader && item.getItemType() != 4001) {
                    BasketBallCellInfo noticeBean = (BasketBallCellInfo) item.data;
                    if (id.equals(noticeBean.getId())) {
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 800);
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 801);
                    }
                }
            }
        }

        @Override
        public void onTitleChanged() {
            // Reads the stored tab. Tab 0 leaves msg empty, so no filter notice is shown for it.
            int position = (int) SharedPrefs.get("HOME_BASKET_SELECTTYPE", selectType);
            String msg = "";
            switch (position) {
                case 0:
                    break;
                case 1:
                    msg = "一级";
                    break;
                case 2:
                    msg = "竞争";
                    break;
                case 3:
                    msg = "CBA";
                    break;
                case 4:
                    msg = "NBA";
                    break;
            }
            if (!TextUtils.isEmpty(msg)) {
                mBinding.emptyState.getRoot().setVisibility(View.VISIBLE);
                Spanned html = Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", msg), Html.FROM_HTML_MODE_LEGACY);
                mBinding.emptyState.textView.setText(html);

                // A Handler created with no looper argument posts to the current thread's looper.
                // The notice is hidden after 3000 ms.
                new Handler().postDelayed(new BasketBallFilterHideRunnable(BasketBallMatchLiveFragment.this), 3000);
            }
            // Runs after every title change, whether or not a notice was shown.
            showKingDialog();
        }
    }

    public void refreshMatchList() {
        //刷新赛程列表
        mBinding.refreshlayout.finishRefresh();

        BasketMatchCache basketFilterData = allData;
        //先筛选
        List<BasketBallCellInfo> filterAll = basketFilterData.matches;
        List<BasketBallCellInfo> selectList = new ArrayList<>();
        for (int i = 0; i < filterAll.size(); i++) {
            BasketBallCellInfo soccerAll = filterAll.get(i);
            if (soccerAll == null || soccerAll.getLeague_id() == null) {
                continue;
            }
            int t = 0;
            // The empty loop body only advances t until it reaches a non-empty entry equal to the
            // match's league. If t reaches the end, the league is not listed and the match is
            // kept, so selectedLeagues acts as an exclusion list. Example: for ["5", ""], league
            // "5" stops at t=0 and is dropped, while league "1" reaches t=2 and is kept.
            for (t = 0; t < basketFilterData.selectedLeagues.size() && (TextUtils.isEmpty(basketFilterData.selectedLeagues.get(t)) || !soccerAll.getLeague_id().equals(basketFilterData.selectedLeagues.get(t))); t++) {
            }
            if (t == basketFilterData.selectedLeagues.size()) {
                selectList.add(soccerAll);
            }
        }
        // When every match is excluded, or there are none, the unfiltered list is used instead.
        if (selectList.size() != 0) {
            filterAll = selectList;
        }

        // Applied only when the list is non-empty. It keeps a match whose over/under line equals
        // any listed value, and the result may be empty.
        if (basketFilterData.bigSmallFilter.size() > 0) {
            List<BasketBallCellInfo> selectListBigSmal = new ArrayList<>();
            for (int i = 0; i < filterAll.size(); i++) {
                BasketBallCellInfo soccerAll = filterAll.get(i);
                if (soccerAll != null) {
                    for (int t = 0; t < basketFilterData.bigSmallFilter.size(); t++) {
                        if (soccerAll.getOverunder_goal().equals(basketFilterData.bigSmallFilter.get(t))) {
                            selectListBigSmal.add(soccerAll);
                            break;
                        }
                    }
                }
            }
            filterAll = selectListBigSmal;
        }

        // If neither filter replaced filterAll, this sorts allData.matches in place. Higher
        // compare states come first. When both states are 3, rows are ordered by ascending
        // match_time parsed as an int. Example: states 1 and 3 put the 3 first.
        Collections.sort(filterAll, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                BasketBallCellInfo lg = (BasketBallCellInfo) lhs;
                BasketBallCellInfo ls = (BasketBallCellInfo) rhs;
                if (ls.getCompareState() == 3 && lg.getCompareState() == 3) {
                    return Integer.parseInt(lg.getMatch_time()) - Integer.parseInt(ls.getMatch_time());
                }
                return ls.getCompareState() - lg.getCompareState();
            }
        });

        boolean hasMatchNo = false;

        int matchTitlePosition = 0;
        List<ListItem> mData = new ArrayList<>();
        int type = (int) SharedPrefs.get("HOME_BASKET_SELECTTYPE", selectType);
        for (int i = 0; i < filterAll.size(); i++) {
            BasketBallCellInfo basketBallCellInfo = filterAll.get(i);
            int itemType = 0;
            try {
                // A state above zero or equal to -1 gives type 4002. Zero and other negative
                // values give type 5003.
                int statusInt = Integer.parseInt(basketBallCellInfo.getMatch_state());
                if (statusInt > 0 || statusInt == -1) {
                    itemType = 4002;
                } else {
                    itemType = 5003;
                }
            } catch (Exception e) {
                // a non-numeric state keeps item type 0
            }

            //1.取联赛类型
            LeagueBean match = SportsDataCache.getInstance().getBasketLeague(basketBallCellInfo.getLeague_id());
            // Matches whose league is not in SportsDataCache are dropped on every tab, including
            // tab 0.
            if (match == null) {
                continue;
            }
            // Tab 1 keeps super leagues, tab 2 keeps lottery bit 1, tab 3 keeps league id "5" or
            // bit 4, and tab 4 keeps league id "1" or bit 2. A match is added at most once because
            // the branches are exclusive. Example: lottery_type 6 has bits 2 and 4, so it appears
            // under both tab 3 and tab 4.
            if ("1".equals(match.getIs_super()) && type == 1) {
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if ("5".equals(match.getId()) && type == 3) { //当点击了CBA标签(TabPosition等于3),同时这个league的id等于5,那就是CBA比赛了
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if ("1".equals(match.getId()) && type == 4) {
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if ((basketBallCellInfo.getLottery_type() & 1) == 1 && type == 2) {
                //当点击了竞争标签(TabPosition等于2),同时这个比赛是竞彩,那就是竞争比赛了
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if ((basketBallCellInfo.getLottery_type() & 2) == 2 && type == 4) {
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if ((basketBallCellInfo.getLottery_type() & 4) == 4 && type == 3) {
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);

            } else if (type == 0) {
                ListItem listItem = new ListItem(false, basketBallCellInfo, itemType);
                mData.add(listItem);
            }

        }
        // A title row goes before the first match with state "-1". The break is needed because the
        // insert shifts later rows.
        for (int i = 0; i < mData.size(); i++) {
            ListItem listItem = mData.get(i);
            BasketBallCellInfo basketBallCellInfo = (BasketBallCellInfo) listItem.data;
            if ("-1".equals(basketBallCellInfo.getMatch_state())) {
                ListItem title = new ListItem(true, "");
                mData.add(i, title);
                matchTitlePosition = i;
                hasMatchNo = true;
                break;
            }
        }

        List<BannerBean> banners = AppConfigCache.getInstance().matchBanners;
        //横幅
        if (banners != null) {
            // The banner row carries the whole banner list. With a title at index 0 or 1, it goes
            // at index 3 so it follows the title. Otherwise it goes at index 2. Lists shorter than
            // 3 rows get it appended. Example: 5 rows with a title at 1 place the banner at 3.
            if (matchTitlePosition < 2 && hasMatchNo) {
                if (mData.size() < 3) {
                    ListItem bannerListItem = new ListItem(false, banners, 4001);
                    mData.add(bannerListItem);
                } else {
                    if (!hasMatchNo) {
                        ListItem bannerListItem = new ListItem(false, banners, 4001);
                        mData.add(2, bannerListItem);
                    } else {
                        ListItem bannerListItem = new ListItem(false, banners, 4001);
                        mData.add(3, bannerListItem);
                    }
                }
            } else {
                if (mData.size() < 3) {
                    ListItem bannerListItem = new ListItem(false, banners, 4001);
                    mData.add(bannerListItem);
                } else {
                    ListItem bannerListItem = new ListItem(false, banners, 4001);
                    mData.add(2, bannerListItem);
                }
            }
        }
        SharedPrefs.get("HOME_BASKET_SELECTTYPE", 0);

        adapter.setList(mData);
    }

    /**
     * 获取篮球赛事 & 解析
     */
    public void requestData(final boolean isFirst) {//刷新赛程列表
        // When no sign is stored, a single space is sent as the request argument.
        String lastSgin = (String) SharedPrefs.get("LAST_SGIN", " ");
        // A call made while a request is in flight only stops the refresh indicator. No second
        // request is made.
        if (isLoading) {
            mBinding.refreshlayout.finishRefresh();
            return;
        }
        isLoading = true;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(final String response) throws JSONException {
                List<BasketBallCellInfo> mAllMatch = new ArrayList<>();
                List<BasketBallCellInfo> mFocusList = new ArrayList<>();
                try {
                    // A JSONException is caught below the loop, so matches parsed before the bad
                    // element are still stored.
                    JSONArray jsonArray = new JSONArray(response);
                    BasketBallCellInfo match;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonString = jsonArray.getJSONObject(i).toString();
                        match = JsonParser.fromJsonClass(jsonString, BasketBallCellInfo.class);
                        // A force value of 1 marks a match as followed, and such matches are also
                        // copied into the focus list.
                        match.setbShowDay(0);
                        mAllMatch.add(match);
                        if (match.getForce() == 1) {
                            BasketBallCellInfo bean = new BasketBallCellInfo();
                            DateUtils.mapToBean(bean, DateUtils.beanToMap(match));//必须重新设值，否则为同一个地址
                            bean.setForce(1);
                            mFocusList.add(bean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int pos = (int) SharedPrefs.get("HOME_BASKET_SELECTTYPE", 0);
                // Records the isFirst parameter, not the field, for the stored tab.
                tabLoaded[pos] = isFirst;

                // The match list is replaced and the refresh event is posted before addFocus runs.
                allData.matches = mAllMatch;
                //刷新列表
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.action = "refreshlist";
                MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
                allData.addFocus(mFocusList);


                isLoading = false;
                // The parameter shadows the field, so the qualified name is needed to clear the
                // field.
                BasketBallMatchLiveFragment.this.isFirst = false;
            }

            @Override
            public void onEnd() {
                isLoading = false;
                // Guards against a binding or refresh layout that is null by the time the request
                // ends.
                if (mBinding != null && mBinding.refreshlayout != null) {
                    mBinding.refreshlayout.finishRefresh();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                isLoading = false;
                return true;
            }

        }, requireActivity(), isFirst);
        RetrofitManager httpManager = RetrofitManager.Holder.BASKETBALL;
        httpManager.subscribe(httpManager.create(MatchApi.class).getMatchList(lastSgin), subscriber);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.v_plan_touch: {//点击详情
                BasketBallCellInfo all = (BasketBallCellInfo) ((ListItem) this.adapter.getItem(position)).data;
                // The plan detail opens only when the match has plans. It opens with type "3".
                if (all.getPlan_total() == 0) {
                    return;
                }
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), all.getId(), "3");

            }
            break;
            case R.id.v_touch:
            // Both views toggle follow state. Type 1 follows an unfollowed match and type 2
            // unfollows a followed one. The id must parse as an int, or parseInt throws.
            case R.id.btn_star: {//添加收藏
                BasketBallCellInfo all = (BasketBallCellInfo) ((ListItem) adapter.getItem(position)).data;
                boolean isFocus = all.getForce() == 1;
                int matchId = Integer.parseInt(all.getId());
                int type;
                if (!isFocus) {//未收藏
                    type = 1;
                } else {//已收藏
                    type = 2;
                }
                DataManager.getInstance().setFocus(matchId, type, 1, new OnSuccessAndFaultSub(new BasketBallFocusCallback(BasketBallMatchLiveFragment.this, matchId, type), getContainerActivity(), false));
            }
            break;
            case R.id.ic_right: {//点击详情
                BasketBallCellInfo all = (BasketBallCellInfo) ((ListItem) this.adapter.getItem(position)).data;
                // The arrow opens the same detail screen with type "-1".
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), all.getId(), "-1");
            }
            break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> ignored, View view, final int position) {
        ListItem item = (ListItem) adapter.getItem(position);
        // Only match rows open the detail screen. Rows with type 0, from an unparsable state, do
        // nothing when tapped.
        if (item.getItemType() == 5003 || item.getItemType() == 4002) {//点击内容
            BasketBallCellInfo all = (BasketBallCellInfo) item.data;
            MatchBasketBallDetailActivity.startWithUnknownType(getActivity(), getActivity(), all.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (item.getItemType() == 4001) {
            try {
                // Opens the first banner in the row. An empty banner list throws
                // IndexOutOfBoundsException, which is caught so the tap does nothing.
                BannerNavigator.openBanner((BannerBean) ((List) item.data).get(0), requireActivity());
            } catch (IndexOutOfBoundsException e) {
                // no banner to open
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("AllFragment", "onStart");
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("AllFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("AllFragment", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("AllFragment", "onStop");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are read back in initView when the fragment is restored.
        outState.putBoolean("SaveFirst", isFirst);
        outState.putBoolean("SaveInit", isInit);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate, so ticks follow the fragment's lifetime rather
        // than its view's.
        ClockUtil.getInstance().removeOnTickListener(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onTick() {
        refreshCounter++;
        // With one tick per unit, a reload happens every 300 ticks while the app is in the
        // foreground.
        if (refreshCounter >= 300) {
            if (BaseApplication.instance.isInBackground) {
                return;
            } else {
                refreshCounter = 0;

                requestData(isFirst);
            }
        }
    }


    @Override
    public void registerMessageReceiver() {
        // The receiver listens on the same channel that requestData and onFlushMatch post to.
        MessageCenter.getInstance().register("BasketBallMatchMain", messageReceiver);
        MessageCenter.getInstance().register("matchmain", updateListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", messageReceiver);
        MessageCenter.getInstance().unregister("matchmain", updateListener);
    }

    /**
     * 处理用戶信息變更事件
     */
    public class UpdateDataListener extends BaseFilter {
        @Override
        public void onUpdateDataInfo() {
            // While the first-run guide is active the reload is treated as a first load.
            if (GuideConfig.getInstance().guideInfo.isIsfirstmain()) {
                isFirst = true;
            }
            // Ignored if a request is already in flight, because requestData checks isLoading.
            requestData(isFirst);
        }
    }
}
