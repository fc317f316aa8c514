/*
 * Shows a football match list whose rows are rebuilt from a shared FootballDataStore.
 * requestMatchData fetches the matches, stores them in the store and posts a "refreshlist" event
 * on the "matchmain" channel. MessageEventListener receives that channel's events: full events
 * call refreshList, which filters, sorts and groups the matches and hands the rows to the adapter,
 * while live-score and flush events only rebind single rows by match id. A clock tick re-fetches
 * every 300 ticks, and isRequesting lets only one fetch run at a time. initView must set
 * footballData before the first response arrives, and must create the adapter before refreshList
 * runs.
 */
package cn.belrotec.score.module.main.model;

import android.text.Html;

import app.api2.ApiService;
import app.api2.HomeApi;

import app.cache.basket.FootballDataStore;
import app.cache.basket.UserInfoCache;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;

import app.api.ApiClient;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.common.Marker;

import app.databinding.RefreshRecyclerBinding;

import app.dialog2.NewPeopleDialog;

import filter.BaseFilter;

import ui.page.BaseFragment;

import app.guess.GuessDialog;


import app.listener.BannerClickListener;
import app.listener.BannerListener;
import app.listener.HideViewRunnable;
import app.listener.RefreshListener;

import entity.ListItem;
import message.MessageCenter;
import message.MessageEvent;

import app.prefs.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.expert2.ScheduleIdBuilder;
import app.expert2.ScheduleIdFormatter;

import app.util.AppConfigCache;
import app.util.BannerNavigator;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.DialogManager;
import app.util.GuideConfig;
import app.util.AppUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;

import app.viewmodel.MatchViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.main.adapter.LiveMatchDiffCallback;
import cn.belrotec.score.module.main.adapter.MatchLiveAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class MatchLiveFragment extends BaseFragment<RefreshRecyclerBinding> implements OnItemChildClickListener, OnItemClickListener, ClockUtil.OnTickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Rows are ListItem values of type 5000 (match), 5001 (banner list) or 5002 (date header),
     * plus header items with isHeader set. The field stays null until initView, which is why the
     * listener checks it.
     */
    public MatchLiveAdapter adapter;

    /**
     * Assigned in registerMessageReceiver from this fragment's own ViewModelStore.
     */
    public MatchViewModel viewModel;

    /**
     * Store taken from getBaseData under "football_allData". Each successful fetch replaces
     * allMatches, and refreshList reads the selected league, handicap and over/under filters from
     * it.
     */
    public FootballDataStore footballData;

    /**
     * Set when a fetch starts and cleared in onSuccess, onEnd and onFault. While it is true,
     * requestMatchData only stops the pull-to-refresh animation.
     */
    public boolean isRequesting = false;

    /**
     * Stays true until the first successful response and is passed on as isFirstLoad. It is saved
     * and restored across instance state.
     */
    public boolean isFirst = true;

    /**
     * Counts clock ticks and is reset to 0 each time it reaches 300.
     */
    public int refreshCounter = 0;

    /**
     * Fallback for HOME_SELECTTYPE in refreshList and onTitleChanged. initView sets it to 0 when
     * appTypeFlag is on.
     */
    public int defaultSelectType = 1;

    /**
     * Stays true until showKingDialog passes its date check. onRepeatVisible retries the dialog
     * only while it is true, and its value is saved in instance state.
     */
    public boolean isInit = true;

    /**
     * Created lazily in showKingDialog, and indexed by the position of each alert banner.
     */
    public List<GuessDialog> dialogFragments;

    /**
     * Registered and unregistered on the "matchmain" channel together with updateListener.
     */
    public MessageEventListener messageListener = new MessageEventListener();
    /**
     * 监听用户信息刷新
     */
    public UpdateDataListener updateListener = new UpdateDataListener();

    static {
        new MatchLiveFragment();
    }

    public MatchLiveFragment() {
        new ArrayList<>();
    }

    /**
     * One flag per select type 0 to 4, indexed by the stored HOME_SELECTTYPE, so that value must
     * stay within 0..4. A fetch sets the current type's flag to isFirstLoad. refreshList uses the
     * flag once, to expand the first match row, and then clears it.
     */
    public boolean[] typeLoaded = new boolean[]{false, false, false, false, false};

    /**
     * 请求签到状态
     */
    public final void requestSignState() {
        // The sign alert is only requested for cached users whose phone number is present.
        UserInfoDataBean userInfoDataBean = ((UserInfoCache)getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        if (userInfoDataBean != null &&(userInfoDataBean.getPhone() != null)) {
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    // A null parse result, or is_open of 0 or below, shows nothing.
                    LoginSignBean.CfgAlertMulitBean.MatchBean matchBean = JsonParser.fromJsonClass(result, LoginSignBean.CfgAlertMulitBean.MatchBean.class);
                    if (matchBean != null) {
                        //如果开启弹窗完成
                        if (matchBean.getIs_open() > 0) {
                            LoginSignBean.CfgAlertMulitBean.MatchBean data = matchBean;
                            final List<BannerBean> list = data.getList();
                            // One NewPeopleDialog is queued through DialogManager for each banner.
                            // Its confirm listener is attached after the dialog has been handed
                            // over, and it receives the same banner.
                            for (int i = 0; i < list.size(); i++) {
                                BannerBean item = list.get(i);
                                NewPeopleDialog dialog = new NewPeopleDialog(false, item);
                                DialogManager.getInstance().showDialog(dialog, 1, getChildFragmentManager(), "newPeopleDialog");
                                dialog.sureListener = new BannerClickListener(MatchLiveFragment.this, item);
                            }
                        }
                    }
                }

                @Override
                public void onEnd() {

                }

                @Override
                public boolean onFault(String errorMsg) throws JSONException {
                    return false;
                }
            }, requireContext());
            // The stored sign value is sent as is; when none is stored the default is a single
            // space.
            String sgin = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(ApiService.class).getSignAlert(sgin), subscriber);
        }
    }

    /**
     * 计时回调，每计满300次重新请求比赛数据
     */
    @Override
    public void onTick() {
        // The counter is incremented before the comparison, so starting from 0 the 300th tick
        // triggers: 299 becomes 300, the counter resets to 0 and the data is fetched. isFirst is
        // passed on, so the fetch still counts as a first load if no earlier one succeeded.
        if (++refreshCounter >= 300) {
            refreshCounter = 0;
            requestMatchData(isFirst);
        }
    }

    public final void showKingDialog() {
        // While the guide's first-main flag is set, neither the sign alert nor the daily dialogs
        // run.
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain())
            return;
        // The sign alert is requested on every call that gets past the guide check, before the
        // date check.
        requestSignState();
        final String spTime = (String) SharedPrefs.get("IS_SHOW_KING_DIALOG", "");
        String nowTime = DateUtils.getNow();
        if (!TextUtils.isEmpty(spTime)) {
            // The method only goes on when no time is stored, or when daysBetween(now, stored) is
            // positive. Otherwise the dialogs were already handled for that period.
            if (DateUtils.daysBetween(nowTime, spTime) <= 0) {
                return;
            }
        }
        // Cleared before the config is checked, so onRepeatVisible stops retrying even when no
        // alert config is cached.
        isInit = false;
        //当日第一次弹出
        LoginSignBean.CfgAlertMulitBean alertBag = AppConfigCache.getInstance().cfgAlert;
        if (alertBag != null && alertBag.getMatch() != null) {
            LoginSignBean.CfgAlertMulitBean.MatchBean data = alertBag.getMatch();
            // Only an is_open of exactly 1 shows these dialogs, while requestSignState accepts any
            // value above 0.
            if (data.getIs_open() == 1) {
                final List<BannerBean> list = data.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (dialogFragments == null) {
                        dialogFragments = new ArrayList<>();
                    }
                    GuessDialog dialog = null;
                    // A dialog already stored at index i is reused; otherwise a new one is created
                    // for that banner.
                    if (i >= dialogFragments.size()) {
                        dialog = new GuessDialog();
                    } else {
                        dialog = dialogFragments.get(i);
                    }

                    dialogFragments.add(dialog);
                    Bundle bundle = new Bundle();
                    // Each dialog receives its banner's cover1 through arguments under
                    // "ALERTDIALG_URL".
                    bundle.putString("ALERTDIALG_URL", list.get(i).getCover1());
                    dialog.setArguments(bundle);
                    final String id = "allGuess" + i;
                    // The tag "allGuess" plus the index keeps a banner's dialog from being shown
                    // twice while one with that tag is still attached.
                    if (getChildFragmentManager().findFragmentByTag(id) == null) {
                        dialog.showGuess(getContext(), getChildFragmentManager(), id, list.get(i));
                    }
                }
                // The time is recorded only after the loop has run, that is only when the config
                // was present and open.
                SharedPrefs.put("IS_SHOW_KING_DIALOG", nowTime);
            }
        }
    }

    public void refreshList() {
        // The refresh animation is stopped first, so it ends even when the list ends up empty.
        mBinding.refreshlayout.finishRefresh();
        FootballDataStore userData = footballData;
        List<FootballCellInfo> resultData = userData.allMatches;

        List<FootballCellInfo> temp = new ArrayList<>();
        for (int i = 0; i < resultData.size(); i++) {
            FootballCellInfo item = resultData.get(i);
            if (item == null) continue;
            int j = 0;
            //1.剔除未选中的联赛id和包胆数据
            for (j = 0; j < userData.selectedLeagues.size(); j++) {
                if (item.getLeague_id().equals(userData.selectedLeagues.get(j))) {
                    break;
                }
            }
            if (j == userData.selectedLeagues.size()) {
                temp.add(item);
            }
        }
        // If the league step removed every match, the unfiltered list is used instead. With
        // selectedLeagues [A, B] in the example above, all three matches stay.
        if (temp.size() != 0) {
            resultData = temp;
        }
        //1.让盘口找出来的结果去在剩余的中找,如果盘口是多个就可以根据多个动态生成对应的集合再去查找
        //2.玩法筛选
        if (userData.selectedHandicap.size() > 0) {
            List<FootballCellInfo> tempHandItem = new ArrayList<>();
            //让让球盘找只在让球盘找
            for (int i = 0; i < resultData.size(); i++) {
                FootballCellInfo mathItem = resultData.get(i);
                if (mathItem == null) continue;
                int j = 0;
                for (j = 0; j < userData.selectedHandicap.size(); j++) {
                    String type = userData.selectedHandicap.get(j);
                    if (mathItem.getHandicap_goal().equals(type)) {
                        tempHandItem.add(mathItem);
                        break;
                    }
                }
            }
            resultData = tempHandItem;
        }
        // Runs on what the handicap step left, so a match must pass both filters.
        if (userData.selectedOverUnder.size() > 0) {
            List<FootballCellInfo> tempHandItem = new ArrayList<>();
            //大小球盘只在大小球盘找
            for (int i = 0; i < resultData.size(); i++) {
                FootballCellInfo mathItem = resultData.get(i);
                if (mathItem == null) continue;
                int j = 0;
                for (j = 0; j < userData.selectedOverUnder.size(); j++) {
                    String type = userData.selectedOverUnder.get(j);
                    if (mathItem.getOverunder_goal().equals(type)) {
                        tempHandItem.add(mathItem);
                        break;
                    }
                }
            }
            resultData = tempHandItem;
        }

        // Sorts in place. When no filter replaced resultData, this reorders the store's own
        // allMatches list.
        Collections.sort(resultData,
                (o1, o2) -> {
                    int a = 0;
                    // Two matches in compare state 3 are ordered by ascending start time; any
                    // other pair is ordered by descending state. For example, states 1 and 3 put
                    // the state-3 match first.
                    if (o2.getCompareState() == 3 && o1.getCompareState() == 3) {
                        a = o1.getMatchStartTime() - o2.getMatchStartTime();
                    } else {
                        a = o2.getCompareState() - o1.getCompareState();
                    }
                    return a;
                });

        // Read with defaultSelectType as the fallback. The same key is read below with 0 as the
        // fallback.
        final int type = (int) SharedPrefs.get("HOME_SELECTTYPE", defaultSelectType);
        List<ListItem> list = new ArrayList<>();
        String lastTime = "";
        for (int i = 0; i < resultData.size(); i++) {
            FootballCellInfo item = resultData.get(i);
            // Matches whose league is not in SportsDataCache are left out entirely, including
            // their date header.
            LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(item.getLeague_id());
            if (leagueBean != null) {

                try {
                    // A new 5002 header, holding the date and the Chinese weekday, starts whenever
                    // a match's date differs from the previous match's date. Because the sort is
                    // by state, one date can get several headers. On a ParseException the match is
                    // still listed, just without a header.
                    String matchTime = DateUtils.formatTimestamp(item.getMatch_time(), "yyyy-MM-dd");
                    if (!matchTime.equals(lastTime)) {
                        String week = DateUtils.getChineseWeekday(matchTime);
                        list.add(new ListItem(false, matchTime + "  " + week, 5002));
                        lastTime = matchTime;
                    }
                } catch (ParseException e) {
                }

                //剔除
                if ("1".equals(leagueBean.getIs_super())&&type == 1){
                    list.add(new ListItem(false, item, 5000));
                }else if ((item.getLottery_type() & 1) == 1 && type == 2) {
                    list.add(new ListItem(false, item, 5000));
                } else if ((item.getLottery_type() & 2) == 2 && type == 4) {
                    list.add(new ListItem(false, item, 5000));
                } else if ((item.getLottery_type() & 4) == 4 && type == 3) {
                    list.add(new ListItem(false, item, 5000));
                } else if (type == 0) {
                    list.add(new ListItem(false, item, 5000));
                }
            }
        }
        int index = 0; //当有正在游戏列表的时候
        boolean hasNormal = false;
        // A blank header row is inserted before the first match whose match_state is "-1". Only
        // the first such match gets one, and index and hasNormal keep 0 and false when none
        // exists.
        for (int i = 0; i < list.size(); i++) {
            ListItem item = list.get(i);
            if (item.getItemType() == 5000) {
                if ("-1".equals(((FootballCellInfo) item.data).getMatch_state())) {
                    list.add(i, new ListItem(true, ""));
                    index = i;

                    hasNormal = true;
                    break;
                }
            }
        }

        List<BannerBean> banners = AppConfigCache.getInstance().matchBanners;
        if (banners != null) {
            // When that divider sits at index 0 or 1, the banner row is inserted at 3, just after
            // it, or appended when the list has fewer than 3 rows. Otherwise it goes to index 2,
            // or is appended to a short list. A divider at 1 in six rows puts the banner at 3; a
            // divider at 4 puts it at 2.
            if (index < 2 && hasNormal) {
                if (list.size() < 3) {
                    list.add(new ListItem(false, banners, 5001));
                } else {
                    if(hasNormal){
                        list.add(3, new ListItem(false, banners, 5001));
                    }else{
                        list.add(2,  new ListItem(false, banners, 5001));
                    }
                }
            } else {
                if (list.size() < 3) {
                    list.add(new ListItem(false, banners, 5001));
                } else {
                    list.add(2, new ListItem(false, banners, 5001));
                }
            }
        }
        int selectTpe = (int) (SharedPrefs.get("HOME_SELECTTYPE", 0));
        // The first row is expanded only when it is a match row. Setting multipleType 1 on the
        // store's copy as well lets a later non-first fetch carry the state over, as long as that
        // copy has a multiple map. Clearing the flag makes this happen once per load.
        if (typeLoaded[selectTpe] && list.size() > 0){
            ListItem firstItem = list.get(0);
            if (firstItem.getItemType() == 5000){
                FootballCellInfo item = (FootballCellInfo) firstItem.data;
                item.setMultipleType(1);
                FootballCellInfo matchInfo = footballData.findMatch(item.getId());
                if (matchInfo != null){
                    matchInfo.setMultipleType(1);
                }
                typeLoaded[selectTpe] = false;
            }
        }
        // Rows are replaced through the adapter, which compares them with the
        // LiveMatchDiffCallback set in initView.
        adapter.setList(list);
    }

    /**
     * Handles the events posted on "matchmain". Only the handlers that touch the adapter check it
     * for null, since events can arrive before initView creates it.
     */
    public class MessageEventListener extends BaseFilter {
        public MessageEventListener() {
            super(0);
        }

        @Override
        public void onRefresh(Object data) {
            if (adapter != null) {
                refreshList();
            }
        }

        @Override
        public void onPartialUpdate(Object data) {
            if (adapter != null) {
                if (data instanceof String) {
                    String dataStr = (String) data;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ListItem item = (ListItem) adapter.getData().get(i);
                        if (!item.isHeader && item.getItemType() == 5000) {
                            if (dataStr.equals(((FootballCellInfo) item.data).getId())) {
                                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i, 900);
                                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i, 901);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFlushMatch(Object data) {
            if (adapter != null) {
                FlushMatchBean dataNet = (FlushMatchBean) data;
                // An all-update does not touch the rows; it posts a new "refreshlist" event on the
                // same channel.
                if (dataNet.isbAllUpdate()) {

                    MessageEvent event = new MessageEvent();
                    event.type = "refreshlist";
                    MessageCenter.getInstance().post("matchmain", event);
                } else {
                    // The key built from the flush data is compared with match ids. Only the first
                    // matching row is rebound, without a payload. Banner rows, date headers and
                    // header items are skipped before the cast.
                    String resultKey = ScheduleIdFormatter.appendScheduleId(dataNet, new StringBuilder(), "");
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ListItem item = (ListItem) adapter.getData().get(i);
                        if (!item.isHeader && item.getItemType() != 5001 && item.getItemType() != 5002) {
                            if (resultKey.equals(((FootballCellInfo) item.data).getId())) {
                                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                                break;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onTitleChanged() {
            final String typeTag1 = "一级";
            final String typeTag2 = "竞争";
            final String typeTag3 = "备单";
            final String typeTag4 = "彩足";
            // Types 1 to 4 map to their tag. Type 0, or any other value, leaves the tag empty, and
            // then no notice is shown.
            int type = (int) SharedPrefs.get("HOME_SELECTTYPE", defaultSelectType);
            String typeTag = "";
            switch (type) {
                case 1:
                    typeTag = typeTag1;
                    break;
                case 2:
                    typeTag = typeTag2;
                    break;
                case 3:
                    typeTag = typeTag3;
                    break;
                case 4:
                    typeTag = typeTag4;
                    break;
                case 0:
                    typeTag = "";
                    break;
            }
            if (!TextUtils.isEmpty(typeTag)) {
                mBinding.emptyState.getRoot().setVisibility(View.VISIBLE);
                // The tag is shown in red inside the filter notice. A HideViewRunnable posted on
                // this thread's looper runs after 3000 ms.
                final Spanned result = Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", typeTag), Html.FROM_HTML_MODE_LEGACY);
                mBinding.emptyState.textView.setText(result);
                final Handler handler = new Handler();
                handler.postDelayed(new HideViewRunnable(MatchLiveFragment.this), 3000);
            }
            // Runs whether or not a notice was shown.
            showKingDialog();
        }


        @Override
        public void onListChanged(Object data) {
            refreshList();
        }

        @Override
        public void onLiveScore(Object dataFilter) {
            if (adapter != null) {
                LiveScoreBean data = (LiveScoreBean) dataFilter;
                // The key from ScheduleIdBuilder is compared with match ids. Only the first
                // matching match row is rebound, with payload 902, and the method then returns.
                String resultKey = ScheduleIdBuilder.appendScheduleId(data, new StringBuilder(), "");
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ListItem item = (ListItem) adapter.getData().get(i);
                    if (!item.isHeader && item.getItemType() == 5000) {
                        if (resultKey.equals(((FootballCellInfo) item.data).getId())) {
                            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i, 902);
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public void onFilterResult(Object data) {
            refreshList();
        }
    }

    /**
     * 判断用户信息刷新
     */
    public class UpdateDataListener extends BaseFilter {
        @Override
        public void onUpdateDataInfo() {
            // While the guide's first-main flag is set, isFirst is forced back to true. The fetch
            // then counts as a first load, and expansion state from the store is not carried over.
            if (GuideConfig.getInstance().guideInfo.isIsfirstmain()) {
                isFirst = true;
            }
            requestMatchData(isFirst);
        }
    }

    public void requestMatchData(boolean isFirstLoad) {
        String sgin = (String) SharedPrefs.get("LAST_SGIN", " ");
        // A second call made while a fetch is running only stops the refresh animation. It neither
        // queues nor restarts the request.
        if (isRequesting) {
            mBinding.refreshlayout.finishRefresh();
            return;
        }
        isRequesting = true;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<FootballCellInfo> data = new ArrayList<>();
                        List<FootballCellInfo> dataForce = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            // A JSONException stops the parsing, but the matches parsed before it
                            // are still stored.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                FootballCellInfo bean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), FootballCellInfo.class);
                                // handicap_goal is replaced with AppUtils.formatNegated before the
                                // row is stored. The handicap filter in refreshList compares
                                // against this replaced value.
                                bean.setHandicap_goal(AppUtils.formatNegated(bean.getHandicap_goal()));
                                data.add(bean);
                                //平台推荐的比赛另外复制一份单独保存
                                if (bean.getForce() == 1) {
                                    FootballCellInfo item = new FootballCellInfo();
                                    DateUtils.mapToBean(item, DateUtils.beanToMap(bean));
                                    item.setForce(1);
                                    dataForce.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // On later loads, each new match takes multipleType and the multiple map
                        // from the store's previous copy with the same id. This only happens when
                        // that copy's map is non-null, and keeps expanded rows expanded across
                        // refreshes.
                        if (!isFirstLoad) {
                            for (int i = 0; i < data.size(); i++) {
                                FootballCellInfo itemBean = data.get(i);
                                FootballCellInfo spItemBean = footballData.findMatch(itemBean.getId());
                                if (spItemBean != null) {
                                    if (spItemBean.getAllMultipleBaseBeanMap() != null) {
                                        itemBean.setMultipleType(spItemBean.getMultipleType());
                                        itemBean.setAllMultipleBaseBeanMap(spItemBean.getAllMultipleBaseBeanMap());
                                    }
                                }
                            }
                        }
                        int selectType = (int) (SharedPrefs.get("HOME_SELECTTYPE", 0));
                        // A first load arms the one-time expansion of the first row in
                        // refreshList; a later load disarms it.
                        typeLoaded[selectType] = isFirstLoad;
                        // Must happen before the event is posted, because refreshList reads
                        // allMatches.
                        footballData.allMatches = data;

                        MessageEvent event = new MessageEvent();
                        event.type = "refreshlist";
                        MessageCenter.getInstance().post("matchmain", event);
                        //赛事数据
                        footballData.addFocus(dataForce);
                        isRequesting = false;
                        isFirst = false;
                    }

                    @Override
                    public void onEnd() {
                        // Clears the guard and stops the refresh animation whatever the outcome.
                        isRequesting = false;
                        mBinding.refreshlayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        // Clears the guard so the next tick or pull can fetch again.
                        isRequesting = false;
                        return true;
                    }
                }, requireActivity()
                        , isFirstLoad);
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(HomeApi.class).getMatchList(sgin), subscriber);
    }


    @Override
    public void createObserve() {
        super.createObserve();
        viewModel.faceLiveData.observe(this, new Observer<Marker>() {
            @Override
            public void onChanged(Marker marker) {
            }
        });

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_live;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("HomeFragment", "initView: ");
        //设成0
        if (BaseApplication.appTypeFlag) {
            defaultSelectType = 0;
        }

        for (int i = 0; i < typeLoaded.length; i++) {
            // Every flag except the current type's is flipped. Starting from all false with type
            // 2, the flags become [T, T, F, T, T], so switching to any other type expands its
            // first row once.
            int type = (int)(SharedPrefs.get("HOME_SELECTTYPE", 0));
            if (type != i)
                typeLoaded[i] = !typeLoaded[i];
        }
        // Must be set before the first response arrives, because onSuccess and refreshList both
        // use it.
        footballData = getBaseData("football_allData", FootballDataStore.class);
        // Both branches fetch. Only a restored state brings back isFirst and isInit.
        if (savedInstanceState != null) {
            Log.e("HomeFragment", "restoreFragmentInstance");
            isFirst = savedInstanceState.getBoolean("SaveFirst");
            isInit = savedInstanceState.getBoolean("SaveInit");
            requestMatchData(isFirst);
        } else {
            requestMatchData(isFirst);
        }
        mBinding.refreshlayout.setOnRefreshListener(new RefreshListener(MatchLiveFragment.this));
        adapter = new MatchLiveAdapter(getViewLifecycleOwner(), new BannerListener(MatchLiveFragment.this), R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
        // Only these child views reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch, R.id.touch_saishi, R.id.touch_juce);

        adapter.setDiffCallback(new LiveMatchDiffCallback());

        // Renders right away from whatever the store already holds; the fetch above answers later.
        refreshList();
        requestSignState();
    }

    /**
     * 列表子控件点击
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.touch_juce:
                FootballCellInfo item4 = (FootballCellInfo) ((ListItem) adapter.getItem(position)).data;
                // Toggles between 2 and 0. A row in state 1 also goes to 2, so the two toggles
                // replace each other: 2 followed by touch_saishi gives 1.
                item4.setMultipleType(item4.getMultipleType() == 2 ? 0 : 2);
                adapter.notifyItemChanged(position);
                break;
            case R.id.touch_saishi:
                FootballCellInfo item5 = (FootballCellInfo) ((ListItem) adapter.getItem(position)).data;
                item5.setMultipleType(item5.getMultipleType() == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
                break;
            case R.id.v_touch:
            case R.id.btn_star:
                final ListItem dataItem = (ListItem) quickAdapter.getItem(position);
                // A force value of 1 counts as already focused, so the call sends 2; otherwise it
                // sends 1. The id must be numeric, or parseInt throws NumberFormatException.
                final boolean select = ((FootballCellInfo) dataItem.data).getForce() == 1;

                final int matchId = Integer.parseInt(((FootballCellInfo) dataItem.data).getId());
                ApiClient.getInstance().queryList(matchId, select ? 2 : 1, 1, new OnSuccessAndFaultSub(new MatchFocusCallback(MatchLiveFragment.this, matchId, select ? 2 : 1), getContainerActivity(), false));
                break;
            case R.id.ic_right:
                FootballCellInfo item1 = (FootballCellInfo) ((ListItem) adapter.getItem(position)).data;
                MatchDetailActivity.startMatch(getActivity(), getActivity(), item1.getId(), "-1");

                break;
            case R.id.v_plan_touch:
                FootballCellInfo item2 = (FootballCellInfo) ((ListItem) adapter.getItem(position)).data;
                // Rows with no plans ignore the tap.
                if (item2.getPlan_total() == 0) return;

                MatchDetailActivity.startMatch(getActivity(), getActivity(), item2.getId(), "3");

                break;
        }
    }

    /**
     * 进入详情
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        ListItem item = (ListItem) adapter.getItem(position);
        // Only match rows and banner rows respond; date headers and the divider do nothing.
        if (item.getItemType() == 5000) {
            FootballCellInfo info = (FootballCellInfo) item.data;
            MatchDetailActivity.startMatchWithType(getActivity(), getActivity(), info.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (item.getItemType() == 5001) {
            BannerBean bean = null;
            try {
                // An empty banner list throws IndexOutOfBoundsException, which is caught, so the
                // tap is ignored.
                bean = ((List<BannerBean>) (item.data)).get(0);
                BannerNavigator.openBanner(bean, requireActivity());
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones read back in initView.
        outState.putBoolean("SaveFirst", isFirst);
        outState.putBoolean("SaveInit", isInit);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRepeatVisible() {
        Log.e("HomeFragment", "onRepeatVisible: ");
        // Without a successful load yet, it fetches again. Otherwise the list is cleared and
        // rebuilt from the store without a network call.
        if (isFirst) {
            requestMatchData(isFirst);
        } else {
            adapter.setList(null);
            refreshList();
        }
        // Keeps retrying the daily dialogs until showKingDialog gets past its date check.
        if (isInit) {
            showKingDialog();
        }
    }

    @Override
    public void onInvisible() {
        Log.e("HomeFragment", "onInvisible: ");
    }

    @Override
    public void registerMessageReceiver() {
        // Both listeners share the "matchmain" channel and are removed in
        // unRegisterMessageReceiver.
        MessageCenter.getInstance().register("matchmain", this.messageListener);
        MessageCenter.getInstance().register("matchmain", updateListener);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();

        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultFactory);

        // Scoped to this fragment's own ViewModelStore, not the activity's.
        viewModel  = viewModelProvider.get(MatchViewModel.class);

    }

    /**
     * 解注册消息监听
     */
    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", this.messageListener);
        MessageCenter.getInstance().unregister("matchmain", updateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("AllFragment", "onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("AllFragment", "onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("AllFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("AllFragment", "onResume");
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so ticks reach this fragment only between its
        // create and destroy.
        ClockUtil.getInstance().removeOnTickListener(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClockUtil.getInstance().addOnTickListener(this);
    }
}
