/*
 * Shows a match's probability-prediction and history analysis for both teams, fetched by loadData,
 * and gates the page behind a membership prompt. loadData parses the response and stores it in
 * matchJson. The prediction group becomes a FenbeNoProbabilityView header, and the history group
 * is parsed into fenbeNoBean and shown in the inflated headerView. refreshList turns fenbeNoBean
 * into two row lists, one per team, and fills the header's counts, rates and status badges. The
 * radio groups and collapse arrows call back into refreshList. MemberStateListener and
 * updateMemberState share the needRefresh flag, which decides whether the page reloads when it
 * becomes visible again.
 */
package app.fenbeno.ui;

import message.MessageCenter;

import filter.BaseFilter;

import android.annotation.SuppressLint;

import app.util.JsonParser;
import app.util.ToastUtil;

import app.databinding.RefreshBaseBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.api.ApiClient;
import app.api2.SportsDataApi;
import entity.ListItem;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.UserInfoCache;
import app.comment.ui2.MatchInfoHolder;
import app.fenbeno.adapter.FenbeNoHistoryAdapter;
import app.football.adapter.ImageOptions;
import app.match.fenbeno.FenbeNoHistoryView;
import app.match.fenbeno.FenbeNoProbabilityView;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import ui.page.BaseFragment;
import ui.page.BasePage;

import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.fenbeno.bean.HistoricalFenbeNoBean;
import cn.belrotec.score.module.main.model.datail.member.fenbeno.bean.HistoricalFenbeNoBean.FenbeNoBaseBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both header radio groups, for the pay button and for adapter child
 * clicks on a group's arrow.
 */
public class HistoricalFenbeNoFragment extends BaseFragment<RefreshBaseBinding> implements OnItemChildClickListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    public static final int defaultFlag = 0;
    public FenbeNoHistoryAdapter adapter;
    public View headerView;
    public HistoricalFenbeNoBean fenbeNoBean;
    //主队历史假球概率
    public int home_count = 0;
    /**
     * Count of listed home matches whose type is neither "1" nor "2", that is types "4", "5" and
     * any other value.
     */
    public int home_true_count = 0;
    //客队历史假球概率
    public int away_count = 0;
    public int away_true_count = 0;
    //是否默认显示主队
    public boolean isDefaultHome = true;

    /**
     * 0 keeps every past match; 1 (second radio button) drops those whose is_same is "0", as
     * applied in filterItems.
     */
    public int matchTypeSelectId = 0;

    /**
     * Rebuilt on each refreshList: one header row holding team strings, then one row per filtered
     * match; only one of the two lists is handed to the adapter at a time.
     */
    public List<ListItem> homeItems = new ArrayList<>();
    public List<ListItem> awayItems = new ArrayList<>();
    public String matchId;
    /**
     * Whole parsed response from the last non-empty load; onItemChildClick later reads a group's
     * data from it by the key in groupTitleMap.
     */
    public JSONObject matchJson;

    /**
     * Built at most once, on the first response whose first present group is the prediction group;
     * later loads only refill it.
     */
    public FenbeNoProbabilityView predictionHeader;
    public List<String> groupTitles = Arrays.asList("假球概率预测", "历史假球分析");
    
    /**
     * 展开的子页面View缓存
     * key: 组标题, value: 对应的View (FenbeNoProbabilityView或FalseBallHistoryView)
     */
    public Map<String, BasePage> expandedViews = new HashMap<>();
    /**
     * 组标题与 JSONObject key 的映射表
     */
    public HashMap<String, String> groupTitleMap = new HashMap<String, String>() {{
        // Keys looked up in the response JSON; a title not in this map would look up a null key.
        put("假球概率预测", "Prediction");
        put("历史假球分析", "History");
    }};

    public boolean isLoad = true;

    public HistoricalFenbeNoFragment() {
        new Handler();
    }

    /**
     * Casts the host to MatchDetailActivity, so the fragment only works inside that activity;
     * passes the inherited flags, which a non-empty response sets to 3 before this is called.
     */
    public void updateActivityTab() {
        MatchDetailActivity matchDetailActivity = (MatchDetailActivity) getContainerActivity();
        matchDetailActivity.onAppBarOffsetChanged(flags);
    }

    /**
     * Inflates the history header once and adds it to the adapter, then registers this fragment on
     * both radio groups. It also wires the arrow to collapse or expand the section. The arrow
     * starts pointing down, which matches the expanded state.
     */
    public View createHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jqyj_lsjqfx, mBinding.recycleView, false);
        adapter.addHeaderView(headerView);
        headerView.<RadioGroup>findViewById(R.id.rbtnl_compare).setOnCheckedChangeListener(this);
        headerView.<RadioGroup>findViewById(R.id.rbtnl_league).setOnCheckedChangeListener(this);
        TextView tv = headerView.findViewById(R.id.item_arrow);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: the spacer takes the content's old visibility, so collapsing a visible
                // section shows the spacer and hides the content. The arrow then points up;
                // expanding reverses both and points the arrow down.
                LinearLayout ll_content = headerView.findViewById(R.id.ll_content);
                View vw_spce = headerView.findViewById(R.id.vw_spce);
                int visibility = ll_content.getVisibility();
                vw_spce.setVisibility(visibility);
                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                ll_content.setVisibility(visibility);
                int res = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                TextView tv = (TextView) v;
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
                //刷新列表进行显示
                if (visibility == View.VISIBLE) refreshList();
                else adapter.setList(null);
            }
        });
        return headerView;
    }

    @SuppressLint("DefaultLocale")
    public final void refreshList() {
        // Nothing can be built until a response has been parsed into fenbeNoBean; the radio
        // listeners may call this before that.
        if (fenbeNoBean == null) return;
        // Clearing first keeps repeated calls from radio changes or reloads from appending the
        // same rows again.
        homeItems.clear();
        awayItems.clear();

        // buildSummary is called here for its side effect as well: it sets home_count and
        // home_true_count that the header text further down reads.
        List<FenbeNoBaseBean> home = filterItems(fenbeNoBean.getHome());
        List<String> strings = new ArrayList<>();
        strings.add(MatchInfoHolder.getInstance().homeName);
        strings.add(buildSummary(home, true, MatchInfoHolder.getInstance().matchBean.getHome_id()));
        strings.add(MatchInfoHolder.getInstance().homeIcon);
        // Fourth string flags the side that getStrong marks: "1" for home when strong is 1, and
        // for away when strong is 0.
        strings.add(fenbeNoBean.getStrong() == 1 ? "1" : "0");
        ListItem item = new ListItem(true, strings);
        homeItems.add(item);

        int i;
        for (i = 0; i < home.size(); i++) {
            // Only the last row of each team has setBottom(false), so each group closes at its
            // final row; every other row is set back to true, as the flag stays on the shared bean.
            home.get(i).setBottom(i != home.size() - 1);
            ListItem item1 = new ListItem(false, home.get(i));
            homeItems.add(item1);
        }

        List<FenbeNoBaseBean> away = filterItems(fenbeNoBean.getAway());
        strings = new ArrayList<>();
        strings.add(MatchInfoHolder.getInstance().awayName);
        strings.add(buildSummary(away, false, MatchInfoHolder.getInstance().matchBean.getAway_id()));
        strings.add(MatchInfoHolder.getInstance().awayIcon);
        strings.add(fenbeNoBean.getStrong() == 0 ? "1" : "0");
        item = new ListItem(true, strings);
        awayItems.add(item);

        for (i = 0; i < away.size(); i++) {
            away.get(i).setBottom(i != away.size() - 1);
            ListItem item1 = new ListItem(false, away.get(i));
            awayItems.add(item1);
        }

        // Only the chosen side's rows go to the adapter; switching sides via rbtn_home/rbtn_away
        // calls refreshList again, which rebuilds both lists.
        if (isDefaultHome) {
            adapter.setList(homeItems);
        } else {
            adapter.setList(awayItems);
        }

        // Placeholder, fallback and error all use team_icon; if loading or naming throws, the
        // catch loads an empty string so the team_icon default is shown instead.
        RequestOptions options = ImageOptions.placeholderOf(R.drawable.team_icon)
                .fallback(R.drawable.team_icon).error(R.drawable.team_icon);
        ImageView iv_home_team_icon = headerView.findViewById(R.id.iv_home_team_icon);
        TextView tv_home_name = headerView.findViewById(R.id.tv_home_name);
        try {
            Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeIcon).apply(options).into(iv_home_team_icon);
            tv_home_name.setText(MatchInfoHolder.getInstance().homeName);
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(options).into(iv_home_team_icon);
        }

        ImageView iv_away_team_icon = headerView.findViewById(R.id.iv_away_team_icon);
        TextView tv_away_name = headerView.findViewById(R.id.tv_away_name);
        try {
            Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayIcon).apply(options).into(iv_away_team_icon);
            tv_away_name.setText(MatchInfoHolder.getInstance().awayName);
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(options).into(iv_away_team_icon);
        }

        // For example 3 non-win matches out of 8 gives "...的概率为38%。(3/8)"; calRate takes (count,
        // trueCount) in that order.
        TextView tv_con = headerView.findViewById(R.id.tv_home_con);
        tv_con.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", strongToTips(true),
                calRate(home_count, home_true_count), home_true_count, home_count));
        tv_con = headerView.findViewById(R.id.tv_away_con);
        tv_con.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", strongToTips(false),
                calRate(away_count, away_true_count), away_true_count, away_count));

        CircleProgressBar pb_home_cirecle = headerView.findViewById(R.id.pb_home_cirecle);
        TeamStatus teamStatus = getTeamStatus(home_true_count, home_count);
        TextView tv_home_state = headerView.findViewById(R.id.tv_home_state);
        tv_home_state.setCompoundDrawablesWithIntrinsicBounds(teamStatus.iconid, 0, 0, 0);
        tv_home_state.setText(teamStatus.text);
        tv_home_state.setTextColor(teamStatus.color);

        // Sweep angle is the negative share of a full circle, so 3 of 8 gives -135 degrees; zero
        // matches gives 0 instead of dividing by zero.
        pb_home_cirecle.update(home_count == 0 ? 0 : -((float) home_true_count / (float) home_count * 360),
                calRate(home_count, home_true_count));

        CircleProgressBar pb_away_cirecle = headerView.findViewById(R.id.pb_away_cirecle);
        teamStatus = getTeamStatus(away_true_count, away_count);
        TextView tv_away_state = headerView.findViewById(R.id.tv_away_state);
        tv_away_state.setCompoundDrawablesWithIntrinsicBounds(teamStatus.iconid, 0, 0, 0);
        tv_away_state.setText(teamStatus.text);
        tv_away_state.setTextColor(teamStatus.color);

        pb_away_cirecle.update(away_count == 0 ? 0 : -((float) away_true_count / (float) away_count * 360),
                calRate(away_count, away_true_count));
    }

    public class TeamStatus {
        public String text;
        public int iconid;
        public int color;
    }

    /**
     * Zero matches yields "0%" and an exact match of counts yields "100%"; otherwise a locale
     * percent format with no decimals, so 3 of 8 (0.375) rounds half-even to "38%". Argument order
     * is total first, unlike getTeamStatus.
     */
    public final String calRate(int count, int trueCount) {
        if (count == 0) return "0%";
        if (count == trueCount) return "100%";
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        String result = numberFormat.format((double) trueCount / count);
        return result;
    }

    /**
     * 球队状态
     */
    public final TeamStatus getTeamStatus(int trueCount, int count) {
        // Rate bands: below 0.2, from 0.2 up to 0.3, from 0.3 up to 0.5, and 0.5 or more; e.g. 2
        // of 8 is 0.25, the second band. Zero matches gives rate 0, the first band.
        float rate = count == 0 ? 0 : trueCount / (float) count;
        TeamStatus status = new TeamStatus();
        if (rate < 0.2) {
            status.text = "良心球队";
            status.color = getResources().getColor(R.color.common_text_color2);
            status.iconid = R.drawable.member_pic16;
        } else if (rate >= 0.2 && rate < 0.3) {
            status.text = "正常球队";
            status.color = Color.parseColor("#3185f2");
            status.iconid = R.drawable.member_pic15;
        } else if (rate >= 0.3 && rate < 0.5) {
            status.text = "神经球队";
            status.color = Color.parseColor("#f88a1e");
            status.iconid = R.drawable.member_pic14;
        } else {
            status.text = "涉假球队";
            status.color = Color.parseColor("#f13b29");
            status.iconid = R.drawable.member_pic13;
        }
        return status;
    }

    /**
     * 历史假球
     */
    @SuppressLint("DefaultLocale")
    public final String buildSummary(List<FenbeNoBaseBean> items, boolean isHome, String teamid) {
        // One counter per match type; every type not matched below lands in xiaochong, so the five
        // counters always sum to items.size().
        int zhengliu = 0, shuqiu = 0, datong = 0, zhongchong = 0, xiaochong = 0;
        int type = fenbeNoBean.getStrong();
        int all = items.size();
        for (int i = 0; i < items.size(); i++) {
            FenbeNoBaseBean bean = items.get(i);
            if (isHome) {
                if (type == 1) {
                    if (bean.getHome_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    } else if (bean.getAway_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (bean.getHome_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    } else if (bean.getAway_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    }
                }
            } else {
                if (type == 0) {
                    if (bean.getAway_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    } else if (bean.getHome_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (bean.getAway_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    } else if (bean.getHome_id().equals(teamid)) {
                        int home = Integer.parseInt(bean.getHome_score());
                        int away = Integer.parseInt(bean.getAway_score());
                    }
                }
            }

            // Type is compared as a string; a null type would throw NullPointerException from the
            // string switch.
            switch (bean.getType()) {
                //正路
                case "1":
                    zhengliu++;
                    break;
                //赢球输盘
                case "2":
                    shuqiu++;
                    break;
                //中冷
                case "4":
                    zhongchong++;
                    break;
                //大冷
                case "5":
                    datong++;
                    break;
                default:
                    xiaochong++;
                    break;
            }
        }
        // Writes the side's totals into the shared fields used by the header text and progress
        // circles; only types "1" and "2" are left out of the true count.
        if (isHome) {
            home_true_count = datong + zhongchong + xiaochong;
            home_count = all;
        } else {
            away_true_count = datong + zhongchong + xiaochong;
            away_count = all;
        }
        // Example: 10 matches with types 1,1,1,1,1,2,2,4,5,3 give 50%, 20%, 10% (大冷), 10% (中冷) and
        // 10% (小冷), and a true count of 3. The font tags mean the adapter is expected to render
        // this string as HTML.
        String result = String.format("穿盘正路 %s   赢球输盘 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
                calRate(all, zhengliu), calRate(all, shuqiu), calRate(all, datong), calRate(all, zhongchong), calRate(all, xiaochong));
        return result;
    }

    /**
     * 强弱转文字
     */
    public final String strongToTips(boolean isHome) {
        // Home reads "强打弱" when strong is 1, away when strong is 0; every other value makes that
        // side "弱打强".
        int strong;
        if (isHome) {
            strong = fenbeNoBean.getStrong() == 1 ? 0 : 1;
        } else {
            strong = fenbeNoBean.getStrong() == 0 ? 0 : 1;
        }
        return strong == 1 ? "弱打强" : "强打弱";
    }

    /**
     * Returns a new list, so the setBottom changes in refreshList touch shared beans but never the
     * response lists' order. A null source gives an empty list, and a null is_same is kept even
     * when filtering is on.
     */
    public final List<FenbeNoBaseBean> filterItems(List<FenbeNoBaseBean> oldItems) {
        List<FenbeNoBaseBean> items = new ArrayList<>();
        if (oldItems == null)
            return items;
        for (int i = 0; i < oldItems.size(); i++) {
            FenbeNoBaseBean matchBean = oldItems.get(i);
            if (matchTypeSelectId != 1 || !"0".equals(matchBean.getIs_same())) {
                items.add(oldItems.get(i));
            }
        }
        return items;
    }

    /**
     * Requests the warning data for this match and, on success, routes each present group to its
     * header view. On a fault it shows the server message and may reset VIP state. It is called
     * from initView, from pull-to-refresh and from onRepeatVisible while needRefresh is set.
     */
    public final void loadData() {
        ApiClient.getInstance();
        // matchId comes from the previous page; a non-numeric or null value throws here before any
        // request is made.
        int sclassid = Integer.parseInt(matchId);
        // Falls back to a single space when no sign has been stored under this key.
        String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String s) throws JSONException {
                // An empty body, "[]" or "null" means no data for this user, so the membership
                // gate is evaluated with flag 1.
                if (TextUtils.isEmpty(s)||"[]".equals(s)||"null".equals(s)){
                    updateActivityTab();
                    updateMemberState(1);
                }else {
                    // Flag 2 shows the list and hides the prompt before the groups are filled in.
                    updateMemberState(2);
                    flags = 3;
                    updateActivityTab();
                    List<String> newGroups = new ArrayList<>(groupTitles);
                    List<String> refreshGroups = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(s);

                    // Titles are visited in groupTitles order, so refreshGroups keeps prediction
                    // before history when both keys exist.
                    for (int i = 0; i < newGroups.size(); i++) {
                        String title = newGroups.get(i);
                        if (jsonObject.has(groupTitleMap.get(title))) {
                            refreshGroups.add(title);
                            jsonObject.getString(groupTitleMap.get(title));
                        }
                    }
                    // Stored before the early return so group arrows can read it even when neither
                    // key is present.
                    matchJson = jsonObject;
                    if (refreshGroups.isEmpty()) return;
                    // 只处理第一个有数据的组
                    String title = refreshGroups.get(0);

                    // Only the first present group is dispatched by title here; a second one is
                    // handled after this block.
                    if (title.equals(groupTitles.get(0))) {
                        // 假球概率预测作为头部显示
                        if (predictionHeader == null) {
                            jsonObject.getString(groupTitleMap.get(title));
                            predictionHeader = new FenbeNoProbabilityView(mContext);
                            adapter.addHeaderView(predictionHeader);
                            TextView tv = predictionHeader.findViewById(R.id.item_arrow);
                            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                            tv.setOnClickListener(v -> {
                                View ll_content = predictionHeader.findViewById(R.id.ll_content);
                                View vw_spce = predictionHeader.findViewById(R.id.vw_spce);
                                int visibility = ll_content.getVisibility();
                                vw_spce.setVisibility(visibility);
                                visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                                ll_content.setVisibility(visibility);
                                int res = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                                TextView tv1 = (TextView) v;
                                tv1.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
                            });
                            predictionHeader = predictionHeader;
                        }
                        if (predictionHeader != null) {
                            // Refilled with the group's JSON string on every load, along with the
                            // title text.
                            predictionHeader.setObjectParame(jsonObject.getString(groupTitleMap.get(title)));
                            // 更新标题
                            TextView titleTextView = predictionHeader.findViewById(R.id.tv_group_title);
                            titleTextView.setText(title);
                        }
                    } else if (title.equals(groupTitles.get(1))) {
                        // 历史假球分析, 更新现有headerView
                        if (headerView == null) {
                            headerView = createHeaderView();
                        }
                        try {
                            // 更新标题
                            TextView titleTextView = headerView.findViewById(R.id.tv_group_title);
                            titleTextView.setText(title);
                            // The parsed bean drives refreshList; a JSONException skips both and
                            // leaves the previous bean shown.
                            fenbeNoBean = JsonParser.fromJsonClass(jsonObject.getString(groupTitleMap.get(title)), HistoricalFenbeNoBean.class);
                            refreshList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // 第二个有数据的组显示在headerView中
                    if (refreshGroups.size() > 1) {
                        String group = refreshGroups.get(1);
                        try {
                            if (headerView == null) {
                                headerView = createHeaderView();
                            }
                            // 更新标题
                            TextView titleTextView = headerView.findViewById(R.id.tv_group_title);
                            titleTextView.setText(group);
                            fenbeNoBean = JsonParser.fromJsonClass(jsonObject.getString(groupTitleMap.get(group)), HistoricalFenbeNoBean.class);
                            refreshList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public boolean onFault(String errorMessage) throws JSONException {
                try {

                    JSONObject jsonobject = new JSONObject(errorMessage);
                    ToastUtil.showShort(jsonobject.getString("msg"));
                    String code = jsonobject.getString("code");
                    // Code "3000" clears the cached user's VIP flag and limit, re-runs the gate
                    // with flag 0 and posts REFRESHMEMBERLIMIT so other observers refresh.
                    if ("3000".equals(code)) {
                        UserInfoDataBean userInfoDataBean = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        updateMemberState(0);
                        FilterLiveDataRegistry.INSTANCE
                                .getLiveData("REFRESHMEMBERLIMIT", Boolean.class)
                                .post(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity());
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.subscribe(retrofitManager.create(SportsDataApi.class).getWarning(lastSign, sclassid), onSuccessAndFaultSub);
    }

    /**
     * Cleared by updateMemberState on every response path and set again by MemberStateListener; it
     * gates reloading in onRepeatVisible.
     */
    public boolean needRefresh = true;

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        if (needRefresh) {
            loadData();
        }
        updateActivityTab();
    }

    /**
     * 更新会员状态
     */
    public void updateMemberState(int flag) {
        needRefresh = false;
        if (flag == 1 || flag == 0) {
            boolean isVip = true;
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            // The local isVip starts true and is cleared when the cached user has a nonzero
            // is_vip, or when the match state parses to a negative number; while it stays true the
            // list is hidden and the prompt shown.
            if (userInfo != null && userInfo.getIs_vip() != 0)
                isVip = false;
            if (isVip) {
                String matchstatedata = MatchInfoHolder.getInstance().matchBean.getMatch_state();
                if (!TextUtils.isEmpty(matchstatedata)) {
                    int match_state = Integer.parseInt(matchstatedata);
                    if (match_state < 0) {
                        isVip = false;
                    }
                }
            }


            mBinding.refreshLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
            mBinding.header.memberTipLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
            // Users whose is_use_free is 1 see "升级会员", all others (including no cached user) see
            // "免费试用".
            String text = userInfo != null && userInfo.getIs_use_free() == 1 ? "升级会员" : "免费试用";
            mBinding.header.tvPayMember.setText(text);
            if (!isVip) {
                throw new NullPointerException();
            }
            flags = 3;
            updateActivityTab();
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.header.memberTipLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void createObserve() {
        super.createObserve();
        FilterLiveDataRegistry.INSTANCE
                .getLiveData("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), new DispatchCallback(this));
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_member_false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // Kept across view recreation, so headers added earlier stay attached to the same adapter
        // instance.
        if (adapter == null) {
            adapter = new FenbeNoHistoryAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

        mBinding.recycleView.setAdapter(adapter);
        mBinding.header.tvPayMember.setOnClickListener(this);
        // Pull-to-refresh reloads unconditionally, regardless of needRefresh.
        mBinding.refreshLayout.mRefreshListener = refreshLayout -> loadData();

        // Hidden until a response tells updateMemberState which of the list and the prompt to
        // show.
        mBinding.header.memberTipLayout.setVisibility(View.GONE);

        loadData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            matchTypeSelectId = 0;
        } else if (checkedId == R.id.rbtn_2) {
            matchTypeSelectId = 1;
        }

        if (checkedId == R.id.rbtn_home) {
            isDefaultHome = true;
        } else if (checkedId == R.id.rbtn_away) {
            isDefaultHome = false;
        }
        refreshList();
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance()
                .register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance()
                .unregister("matchmain", messageReceiver);
    }

    public MemberStateListener messageReceiver = new MemberStateListener();

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.header.tvPayMember){
            UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.startLogin(getContainerActivity(), getContainerActivity(), "0", "", "");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow){
            TextView tv = (TextView) view;
            //通过组名区分
            TextView groupTitleTv = (TextView) adapter.getViewByPosition(position,R.id.tv_group_title);
            String groupTitle = (String) groupTitleTv.getText();
            View childView = expandedViews.get(groupTitle);
            // First click builds the group's child view from matchJson, attaches it under the
            // row's parentview and caches it by title, so later clicks only toggle it.
            if (childView == null){
                String data = null;
                try {
                    data = matchJson.getString(groupTitleMap.get(groupTitle));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // 取数据失败时用空数据创建子页面
                    if (groupTitle.equals(groupTitles.get(0))){
                        FenbeNoProbabilityView fbPView = new FenbeNoProbabilityView(mContext,data);
                        LinearLayout parentLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        parentLayout.addView(fbPView);
                        expandedViews.put(groupTitle,fbPView);
                    } else if (groupTitle.equals(groupTitles.get(1))) {
                        FenbeNoHistoryView fbhView = new FenbeNoHistoryView(mContext,data);
                        LinearLayout parentLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        parentLayout.addView(fbhView);
                        expandedViews.put(groupTitle,fbhView);
                    }
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            }else {
                // 切换可见性
                int currentVisibility = childView.getVisibility();
                int newVisibility = (currentVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE;

                View vw_spce = adapter.getViewByPosition(position, R.id.vw_spce);
                vw_spce.setVisibility(currentVisibility);

                childView.setVisibility(newVisibility);

                // 更新箭头图标
                int arrowRes =( newVisibility == View.VISIBLE)
                        ? R.drawable.arrow_down_prodcatelist
                        : R.drawable.arrow_up_prodcatelist;
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0);

            }



        }

    }

    /**
     * Reacts to "matchmain" messages about member or user info by marking the page stale; the
     * reload then happens in onRepeatVisible.
     */
    public class MemberStateListener extends BaseFilter {
        @Override
        public void onRequestMemberInfo() {
            needRefresh = true;
        }

        @Override
        public void onUpdateUserInfo() {
            needRefresh = true;
        }
    }
}
