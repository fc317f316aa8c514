/*
 * Builds a page of past match results for the home and away teams from a JSON string passed as the
 * page parameter. renderView parses that string into a HistoricalFenbeNoBean and calls bindData.
 * bindData turns each side's list into adapter rows (one header row, then one row per match) and
 * fills the summary sentences, state labels, team icons and circular progress bars. The two radio
 * groups change filterMode or homeSelected and then rebind. buildSummary also writes the hit and
 * total counters that bindData reads further down, so it must run for both sides before those
 * widgets are filled.
 */
package app.match.fenbeno;

import ui.page.BasePage;

import entity.ListItem;

import app.util.JsonParser;

import app.comment.ui2.MatchInfoHolder;

import app.football.adapter.ImageOptions;

import app.fenbeno.adapter.FenbeNoHistoryAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.fenbeno.bean.HistoricalFenbeNoBean;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 历史假球分析页
 */
public class FenbeNoHistoryView extends BasePage implements RadioGroup.OnCheckedChangeListener {

    /**
     * Read by filterByMode on every bind; any value other than 1 keeps every entry.
     */
    public int filterMode = 0; // 过滤模式：0-显示全部  1-过滤相同盘口结果

    /**
     * Only decides which list bindData hands to the adapter; both lists are rebuilt on every bind.
     */
    public boolean homeSelected = true;  // 主队选中状态

    /**
     * Overwritten by buildSummary on each bind. A hit is any entry whose type is neither "1" nor
     * "2".
     */
    public int homeTotal = 0, homeHitCount = 0, awayTotal = 0, awayHitCount = 0; // 命中

    public RecyclerView recyclerView;
    public FenbeNoHistoryAdapter adapter;

    /**
     * Created once in initData, then cleared and refilled by each bindData call rather than
     * reallocated.
     */
    public List<ListItem> homeItems, awayItems; // 历史比赛
    /**
     * Stays null until renderView parses the parameter; bindData does nothing while it is null.
     */
    public HistoricalFenbeNoBean history; // 历史假球数据

    public FenbeNoHistoryView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initData() {
        // Every fresh init starts on "show all" and the home tab.
        this.filterMode = 0;
        this.homeSelected = true;

        if (homeItems == null) {
            homeItems = new ArrayList<>();
        }
        if (awayItems == null) {
            awayItems = new ArrayList<>();
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jqyj_lsjqfx);
    }

    @Override
    public void renderView() {
        // Hides the title bar when the page is hosted inside MemberExamplesActivity.
        if (getContext() instanceof MemberExamplesActivity) {
            findViewById(R.id.in_title).setVisibility(View.GONE);
        }

        ((RadioGroup) findViewById(R.id.rbtnl_compare)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.rbtnl_league)).setOnCheckedChangeListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The two layouts match the two kinds of rows bindData builds: header rows flagged true
        // and match rows flagged false in ListItem.
        adapter = new FenbeNoHistoryAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        recyclerView.setAdapter(adapter);

        // The parameter must be a String, or the cast throws ClassCastException. This is the only
        // place the data is parsed; later rebinds come from the radio listener.
        if (getObjectParame() != null) {
            String content = (String) getObjectParame();
            history = JsonParser.fromJsonClass(content, HistoricalFenbeNoBean.class);
            bindData();
        }
    }


    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both radio groups share this listener. Each check matches ids in only one of the two
        // if-chains, so the other setting keeps its value.
        if (checkedId == R.id.rbtn_1) { // 显示全部
            filterMode = 0;
        } else if (checkedId == R.id.rbtn_2) { // 过滤相同盘口结果
            filterMode = 1;
        }

        if (checkedId == R.id.rbtn_home) { // 主队
            homeSelected = true;
        } else if (checkedId == R.id.rbtn_away) { // 客队
            homeSelected = false;
        }

        // Rebuilds everything, counters included, even when only the home/away tab changed.
        bindData();
    }

    public final void bindData() {
        if (history == null) {
            return;
        }

        // Clearing first stops repeated binds from appending duplicate rows.
        homeItems.clear();
        awayItems.clear();

        // 主队
        List<HistoricalFenbeNoBean.FenbeNoBaseBean> homes = filterByMode(history.getHome());
        // The header payload is four strings in this order: team name, HTML summary, logo URL and
        // a "1"/"0" strong flag.
        List<String> homeHeadList = new ArrayList<>();
        homeHeadList.add(MatchInfoHolder.getInstance().homeName);
        // This buildSummary call fills homeTotal and homeHitCount, which the sentences and the
        // progress bar below depend on.
        homeHeadList.add(buildSummary(homes, true, MatchInfoHolder.getInstance().matchBean.getHome_id()));
        homeHeadList.add(MatchInfoHolder.getInstance().homeLogo);
        // The home side is flagged when strong is 1 and the away side when it is 0, so any other
        // strong value flags neither side.
        homeHeadList.add(history.getStrong() == 1 ? "1" : "0");
        homeItems.add(new ListItem(true, homeHeadList));

        for (int i = 0; i < homes.size(); i++) {
            // Only the last row is marked setBottom(false). Every other row is set back to true,
            // because the flag stays on the shared bean across rebinds.
            homes.get(i).setBottom(i != homes.size() - 1);
            homeItems.add(new ListItem(false, homes.get(i)));
        }

        // 客队
        List<HistoricalFenbeNoBean.FenbeNoBaseBean> aways = filterByMode(history.getAway());
        // Same header layout as the home side; this buildSummary call fills awayTotal and
        // awayHitCount.
        List<String> aHomeHeadList = new ArrayList<>();
        aHomeHeadList.add(MatchInfoHolder.getInstance().awayName);
        aHomeHeadList.add(buildSummary(aways, false, MatchInfoHolder.getInstance().matchBean.getAway_id()));
        aHomeHeadList.add(MatchInfoHolder.getInstance().awayLogo);
        aHomeHeadList.add(history.getStrong() == 0 ? "1" : "0");
        awayItems.add(new ListItem(true, aHomeHeadList));

        for (int i = 0; i < aways.size(); i++) {
            // As for the home rows, only the last away row gets bottom set to false.
            aways.get(i).setBottom(i != aways.size() - 1);
            awayItems.add(new ListItem(false, aways.get(i)));
        }
        // Only the selected side's list reaches the adapter; the other list is kept ready for a
        // tab switch.
        if (homeSelected) {
            adapter.setList(homeItems);
        } else {
            adapter.setList(awayItems);
        }


        // team_icon serves as placeholder, fallback and error image alike.
        RequestOptions mapRequestOptions = ImageOptions.placeholderOf(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);// 占位符

        ImageView iv_home_team_icon = (ImageView) findViewById(R.id.iv_home_team_icon);
        TextView tv_home_name = (TextView) findViewById(R.id.tv_home_name);
        // If reading the holder or starting the load throws, the catch loads an empty model so
        // that the options show team_icon. In that case the name text is not set.
        try {
            Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeLogo).apply(mapRequestOptions).into(iv_home_team_icon);
            tv_home_name.setText(MatchInfoHolder.getInstance().homeName);
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(mapRequestOptions).into(iv_home_team_icon);
        }

        ImageView iv_away_team_icon = (ImageView) findViewById(R.id.iv_away_team_icon);
        TextView tv_away_name = (TextView) findViewById(R.id.tv_away_name);
        try {
            Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayLogo).apply(mapRequestOptions).into(iv_away_team_icon);
            tv_away_name.setText(MatchInfoHolder.getInstance().awayName);
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(mapRequestOptions).into(iv_away_team_icon);
        }

        ((TextView) findViewById(R.id.tv_home_con)).setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", strengthLabel(true), getRate(homeTotal, homeHitCount), homeHitCount, homeTotal));
        ((TextView) findViewById(R.id.tv_away_con)).setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", strengthLabel(false), getRate(awayTotal, awayHitCount), awayHitCount, awayTotal));

        CircleProgressBar pb_home_cirecle = (CircleProgressBar) findViewById(R.id.pb_home_cirecle);
        // Label, colour and icon come from the ratio of hits to total; see styleFor.
        StateStyle homeStyle = styleFor(homeHitCount, homeTotal);
        TextView tv_home_state = (TextView) findViewById(R.id.tv_home_state);
        tv_home_state.setCompoundDrawablesWithIntrinsicBounds(homeStyle.iconRes, 0, 0, 0);
        tv_home_state.setText(homeStyle.label);
        tv_home_state.setTextColor(homeStyle.textColor);
        // The sweep is the negative share of 360 degrees. For example, 3 hits out of 10 gives -108
        // and the text "30%". A zero total gives 0, which avoids a NaN from the float division.
        pb_home_cirecle.update(homeTotal == 0 ? 0 : -((float) homeHitCount / homeTotal) * 360, getRate(homeTotal, homeHitCount));

        CircleProgressBar pb_away_cirecle = (CircleProgressBar) findViewById(R.id.pb_away_cirecle);
        StateStyle awayStyle = styleFor(awayHitCount, awayTotal);
        TextView tv_away_state = (TextView) findViewById(R.id.tv_away_state);
        tv_away_state.setCompoundDrawablesWithIntrinsicBounds(awayStyle.iconRes, 0, 0, 0);
        tv_away_state.setText(awayStyle.label);
        tv_away_state.setTextColor(awayStyle.textColor);
        pb_away_cirecle.update(awayTotal == 0 ? 0 : -((float) awayHitCount / awayTotal) * 360, getRate(awayTotal, awayHitCount));
    }

    /**
     * Ratio bands are below 0.2, 0.2 up to 0.3, 0.3 up to 0.5, and 0.5 or more. For example, 2 of
     * 10 gives 0.2 and lands in the second band. A zero total gives ratio 0, the first band.
     */
    public final StateStyle styleFor(int hit, int total) {
        float ratio = total == 0 ? 0 : (hit) / (float) total;
        StateStyle style = new StateStyle();
        if (ratio < 0.2) {
            style.label = "良心球队";
            style.textColor = getResources().getColor(R.color.common_text_color2);
            style.iconRes = R.drawable.member_pic16;
        } else if (ratio >= 0.2 && ratio < 0.3) {
            style.label = "正常球队";
            style.textColor = Color.parseColor("#3185f2");
            style.iconRes = R.drawable.member_pic15;
        } else if (ratio >= 0.3 && ratio < 0.5) {
            style.label = "神经球队";
            style.textColor = Color.parseColor("#f88a1e");
            style.iconRes = R.drawable.member_pic14;
        } else {
            style.label = "涉假球队";
            style.textColor = Color.parseColor("#f13b29");
            style.iconRes = R.drawable.member_pic13;
        }
        return style;
    }

    /**
     * Plain holder for one side's label, text colour and drawable id; each styleFor call makes a
     * new instance.
     */
    public class StateStyle {
        public String label;
        public int textColor, iconRes;
    }

    public final String buildSummary(List<HistoricalFenbeNoBean.FenbeNoBaseBean> items, boolean home, String teamId) {
        int strongFlag = history.getStrong();
        // Counts every row that passed the filter, including rows whose ids match neither team.
        int total = items.size();
        int hitDa = 0;
        int hitZhong = 0;
        int hitXiao = 0;

        int normal = 0;
        int hc = 0;

        int itemSize = items.size();
        for (int i = 0; i < itemSize; i++) {
            HistoricalFenbeNoBean.FenbeNoBaseBean item = items.get(i);
            int homeScore = 0;
            int awayScore = 0;

            if (home) {
                if (strongFlag == 1) {
                    if (item.getHome_id().equals(teamId)) {
                        // Integer.parseInt throws NumberFormatException on a non-integer score,
                        // which aborts the whole bind. If neither id matches teamId, both scores
                        // stay 0.
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());

                    } else if (item.getAway_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());
                    }
                } else {
                    if (item.getHome_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());

                    } else if (item.getAway_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());
                    }
                }
            } else {
                if (strongFlag == 0) {
                    if (item.getAway_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());

                    } else if (item.getHome_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());
                    }
                } else {
                    if (item.getAway_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());

                    } else if (item.getHome_id().equals(teamId)) {
                        homeScore = Integer.parseInt(item.getHome_score());
                        awayScore = Integer.parseInt(item.getAway_score());
                    }
                }
            }

            // Types "1" and "2" are the only non-hits; "4", "5" and every other value, unknown
            // ones included, add to a hit count. A null type throws NullPointerException in the
            // string switch.
            switch (item.getType()) {
                case "1": // 穿盘正路
                    normal++;
                    break;
                case "2": // 赢球输盘
                    hc++;
                    break;
                case "4": // 中冷
                    hitZhong++;
                    break;
                case "5": // 大冷
                    hitDa++;
                    break;
                default: // 小冷
                    hitXiao++;
                    break;
            }
        }

        // This is the side effect bindData relies on: it overwrites only the counters of the side
        // being summarised.
        if (home) {
            homeHitCount = hitDa + hitZhong + hitXiao;
            homeTotal = total;
        } else {
            awayHitCount = hitDa + hitZhong + hitXiao;
            awayTotal = total;
        }

        // Each share is of the same total and is rounded on its own, so the five may not add up to
        // 100%. For example, 10 rows of types 1,1,1,1,1,2,5,5,4,3 give 50%, 10%, 20%, 10% and 10%,
        // with 4 hits.
        return String.format("穿盘正路 %s   赢球输盘 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
                getRate(total, normal), getRate(total, hc), getRate(total, hitDa), getRate(total, hitZhong), getRate(total, hitXiao));
    }

    /**
     * 过滤逻辑
     */
    public final List filterByMode(List<HistoricalFenbeNoBean.FenbeNoBaseBean> src) {
        // Always returns a new list in source order, never null; a null source gives an empty
        // list.
        List<HistoricalFenbeNoBean.FenbeNoBaseBean> out = new ArrayList<>();
        if (src == null) return out;
        for (int i = 0; i < src.size(); i++) {
            HistoricalFenbeNoBean.FenbeNoBaseBean history = src.get(i);
            // Mode 1 drops only rows whose is_same is exactly "0"; a null is_same is kept.
            if (filterMode == 1 && ("0".equals(history.getIs_same()))) {
                continue;
            }
            out.add(history);
        }
        return out;
    }

    /**
     * 强弱标签
     */
    public final String strengthLabel(boolean home) {
        // Home gets the first label when strong is 1, away when strong is 0. Any other value gives
        // both sides the second label.
        return (home ? (history.getStrong() == 1 ? "强打弱" : "弱打强") : (history.getStrong() == 0 ? "强打弱" : "弱打强"));
    }

    /**
     * 计算百分比
     */
    public final String getRate(int total, int count) {
        // A zero total returns early, which avoids dividing by zero; an equal count returns "100%"
        // directly.
        if (total == 0) return "0%";
        if (total == count) return "100%";
        // Formats in the default locale with no decimals, so 1 of 3 gives "33%" and 2 of 3 gives
        // "67%".
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
        return percentFormat.format((double) count / total);
    }


}
