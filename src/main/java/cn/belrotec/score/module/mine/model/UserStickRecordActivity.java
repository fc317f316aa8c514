/*
 * Shows a record screen with two tabs. Each tab selection sends a request, and the response fills
 * a list adapter with a header row, one row per plan and a closing row, followed by up to three
 * footer cards built from the rank data. initEventAndData wires up the toolbar, refresh layout,
 * adapter and tabs. onTabSelected stores the tab's tag in selectedTab and calls loadRecord, whose
 * success callback rebuilds the rows and footers from scratch. Each card's text is chosen by the
 * rank's type code and by selectedTab, and a local counter alternates the card background colours.
 * Taps on two child views of a row open a plan detail screen or UserPayDetailActivity.
 */
package cn.belrotec.score.module.mine.model;

import app.api.ApiClient;
import app.api2.ApiService;
import app.comment.dialog.StickRecordBackListener;
import app.comment.dialog.UserStickRecordRefreshListener;
import app.databinding.TabBaseBinding;
import entity.ListItem;
import app.mine.adapter.StickRecordBillAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.ResponseCallback;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.util.JsonParser;
import app.prefs.PrefsHelper;
import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.bean.UserStickRecordBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * 我的战绩
 */
public class UserStickRecordActivity
        extends RBaseActivity<TabBaseBinding>
        implements View.OnClickListener, OnItemChildClickListener,
        TabLayout.BaseOnTabSelectedListener {

    public static final int INITIAL_TYPE = 0;

    /**
     * Tab labels in display order. initEventAndData tags the tab at index i with i + 1, so these
     * map to the selectedTab values 1 and 2 that the footer text branches test.
     */
    public final String[] tabTitles = {"胜平负", "进球"};

    /**
     * Tab code sent with the request and tested when wording the footer cards; it is set from tab
     * tags, so it is 1 or 2. It starts at 1, matching the tab at index 0, which is the one added
     * as selected.
     */
    public int selectedTab = 1;

    /**
     * Created once in initEventAndData and reused; loadRecord replaces its rows and footers on
     * each successful response for the current tab.
     */
    public StickRecordBillAdapter adapter;

    /**
     * Last parsed response, overwritten on each accepted success. When parsing yields null, the
     * list and footers are left exactly as they were.
     */
    public UserStickRecordBean record;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_stick_record;
    }

    /**
     * Sets up the toolbar, refresh container, list and tabs. No request is sent directly here;
     * loadRecord is reached through onTabSelected.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Back handling is delegated to a listener object that is given this activity.
        getToolBar().backView.setOnClickListener(new StickRecordBackListener(this));
        getToolBar().titleView.setText("我的战绩");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.tabContent.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        // The refresh listener is assigned straight to the layout's field and receives this
        // activity.
        mBinding.tabContent.refreshLayout.mRefreshListener =
                new UserStickRecordRefreshListener(this);
        // Load-more is turned off because each response replaces the whole list through setList;
        // no paging state is kept here.
        mBinding.tabContent.refreshLayout.setEnableLoadMore(false);
        mBinding.tabContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The null guard keeps a single adapter and a single set of click registrations if setup
        // runs again on the same instance. The adapter is still re-attached to the recycler view
        // below either way.
        if (adapter == null) {
            adapter = new StickRecordBillAdapter();
            // Only taps on these two child views reach onItemChildClick, which compares the tapped
            // view against the same two ids.
            adapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info);
            adapter.setOnItemChildClickListener(this);
            // Shown by the adapter while it holds no rows, for example before the first successful
            // response.
            adapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.tabContent.recyclerView.setAdapter(adapter);

        // Clearing the tabs and removing the listener before adding it again leaves one tab set
        // and one listener registration, so a repeated setup does not produce two callbacks per
        // selection.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.removeOnTabSelectedListener(this);
        // The listener is added before the tabs, so selecting the first tab while it is added can
        // reach onTabSelected if the widget reports that selection.
        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab carries i + 1 as an Integer tag, which onTabSelected reads back. The third
            // argument is true only for index 0, so only the first tab starts selected.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab()
                            .setText(tabTitles[i]).setTag(i + 1)
                    , i, i == 0);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Requests the record for the current tab and rebuilds the list from the response. Footers are
     * cleared and re-added on each accepted success, so switching tabs never stacks cards from
     * earlier responses. Nothing here cancels an earlier request in flight; stale results are
     * dropped inside the callback instead.
     */
    public final void loadRecord() {
        ApiClient apiClient = ApiClient.getInstance();
        // The tab is read once here and sent with the request. The success callback ignores the
        // response if selectedTab has changed since then, so data and wording always match.
        int tab = selectedTab;
        // The callback is wrapped together with this activity. onSuccess does all the UI work and
        // declares JSONException for parsing.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String json) throws JSONException {
                        if (tab != selectedTab) {
                            return;
                        }
                        // The parsed bean is kept in the record field. A null result skips every
                        // update below.
                        record = JsonParser.fromJsonClass(json, UserStickRecordBean.class);
                        if (record != null) {
                            // Rows are one header item (flag true), one kind-1 item per plan, then
                            // one closing kind-2 item. Example: three plans give five rows; no
                            // plans still give the header and closing rows.
                            List<ListItem> list = new ArrayList<>();
                            list.add(new ListItem(true));
                            List<UserStickRecordBean.PlanBean> planBeans = record.getPlan();
                            for (int i = 0; i < planBeans.size(); i++) {
                                list.add(new ListItem(false, planBeans.get(i)
                                        , 1));
                            }
                            list.add(new ListItem(false, 2));
                            // setList replaces every existing row rather than appending to them.
                            adapter.setList(list);
                            // Old footers are removed before new ones are added; without this,
                            // each reload would pile up to three more cards under the previous
                            // ones.
                            adapter.removeAllFooterView();

                            // Counts footer cards whose container was coloured, so each card takes
                            // the opposite colour from the one above it. Example: with week, price
                            // and weekKing cards all present, the colours run first, second,
                            // first; without the week card, price gets the first colour and
                            // weekKing the second.
                            int type = 0;
                            // First card, built from the week bean. All three blocks below inflate
                            // the same row layout and are added only when their bean is non-null.
                            UserStickRecordBean.RankBean.BaseRankBean rankBean
                                    = record.getRank().getWeek();
                            if (rankBean != null) {
                                // Inflated with the recycler view as parent for layout params but
                                // not attached (false); the adapter then owns it as a footer.
                                View rankView = getLayoutInflater().inflate(
                                        R.layout.item_user_stick_record_rank_item
                                        , mBinding.tabContent.recyclerView, false);
                                adapter.addFooterView(rankView);

                                // The three goal lines in slot order, so rank-list entry i writes
                                // to tv_goal_i.
                                List<TextView> goals = new ArrayList<>();
                                TextView tvGoal0 = rankView.findViewById(R.id.tv_goal_0);
                                goals.add(tvGoal0);
                                TextView tvGoal1 = rankView.findViewById(R.id.tv_goal_1);
                                goals.add(tvGoal1);
                                TextView tvGoal2 = rankView.findViewById(R.id.tv_goal_2);
                                goals.add(tvGoal2);

                                TextView tvType = rankView.findViewById(R.id.tv_type);
                                tvType.setText("周榜");
                                TextView tvRank = rankView.findViewById(R.id.tv_rank);
                                tvRank.setText(rankBean.getRank());
                                // The type code picks the message. 1 is the leader message with
                                // runner-up figures, 2 writes one line per list entry, 3 is the
                                // remaining-odds message, and 10 shows the tips text. Any other
                                // code leaves the goal lines as inflated.
                                if (rankBean.getType() == 1) {
                                    Spanned spannedAward = null;
                                    // Tab 1 wording uses the odds fields (odd, odd_per), while tab
                                    // 2 uses a match count (play_succ). For any other tab value
                                    // the text stays null and the line is set empty.
                                    if (selectedTab == 1) {
                                        // String.format fills each %s with the field's string form
                                        // (a null field prints "null"). HtmlCompat then turns each
                                        // font tag into a red span around that value.
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前位居榜首，傲视群雄。"
                                                        + "亚军当前战绩胜率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次" +
                                                        "<font color=\"#FC434C\">%s</font>场" +
                                                        "，对方想要超过您还需赢得机率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次的平均命中机率" +
                                                        "<font color=\"#FC434C\">%s</font>"
                                                , rankBean.getR_succ()
                                                        , rankBean.getPlay(), rankBean.getOdd()
                                                        , rankBean.getOdd_per())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    } else if (selectedTab == 2) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前位居榜首，傲视群雄。"
                                                        + "亚军当前战绩胜率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次" +
                                                        "<font color=\"#FC434C\">%s</font>场" +
                                                        "，对方想要超过您还需要命中" +
                                                        "<font color=\"#FC434C\">%s</font>场"
                                                , rankBean.getR_succ()
                                                        , rankBean.getPlay(), rankBean.getPlay_succ())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    }
                                    tvGoal0.setText(spannedAward);
                                    tvGoal0.setVisibility(View.VISIBLE);
                                } else if (rankBean.getType() == 2) {
                                    // One message per entry in the rank list, written to goal line
                                    // i in order.
                                    for (int i = 0; i < rankBean.getList().size(); i++) {
                                        UserStickRecordBean.RankBean.ListBean listBean
                                                = rankBean.getList().get(i);
                                        Spanned spannedAward = null;
                                        if (selectedTab == 1) {
                                            spannedAward = HtmlCompat.fromHtml(String.format(
                                                    "升至周榜第" +
                                                            "<font color=\"#FC434C\">%s</font>" +
                                                            "，本周还需赢得机率" +
                                                            "<font color=\"#FC434C\">%s</font>" +
                                                            "，剩余场次的平均命中机率" +
                                                            "<font color=\"#FC434C\">%s</font>"
                                                    , listBean.getGoal(), listBean.getOdd()
                                                            , listBean.getOdd_per())
                                                    , Html.FROM_HTML_MODE_LEGACY);
                                        } else if (selectedTab == 2) {
                                            spannedAward = HtmlCompat.fromHtml(String.format(
                                                    "升至周榜第" +
                                                            "<font color=\"#FC434C\">%s</font>" +
                                                            "，需再命中" +
                                                            "<font color=\"#FC434C\">%s</font>场"
                                                    , listBean.getGoal(), listBean.getPlay_succ())
                                                    , Html.FROM_HTML_MODE_LEGACY);
                                        }
                                        // goals holds three views, so entries past index 2, or a
                                        // missing view, throw here and are dropped silently.
                                        // Example: a four-entry list fills tv_goal_0 to tv_goal_2
                                        // and skips the fourth.
                                        try {
                                            TextView view = goals.get(i);
                                            view.setText(spannedAward);
                                            view.setVisibility(View.VISIBLE);
                                        } catch (Exception ignored) {}
                                    }
                                } else if (rankBean.getType() == 3) {
                                    // Type 3 writes tv_goal_0's text only; unlike types 1 and 2,
                                    // it does not change the line's visibility here.
                                    tvGoal0.setText(HtmlCompat.fromHtml(String.format(
                                            "本周还需赢得机率" + "<font color=\"#FC434C\">%s</font>" +
                                                    "，剩余场次的平均命中机率" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "，希望您继续努力，勇夺桂冠。"
                                            , rankBean.getOdd()
                                                    , rankBean.getOdd_per())
                                            , Html.FROM_HTML_MODE_LEGACY));
                                } else if (rankBean.getType() == 10) {
                                    // Tips are set as plain text, with no HTML parsing.
                                    tvGoal0.setText(rankBean.getTips());
                                }

                                // 设置榜单的背景色
                                View view = rankView.findViewById(R.id.ll_item_parent);
                                // The counter moves only when the row has this container. When the
                                // week card is counted, it always takes the first colour and
                                // leaves the count at 1.
                                if (view != null) {
                                    view.setBackgroundResource(R.color.bottom_main_tab_bg);
                                    type++;
                                }
                            }
                            // Second card, built from the price bean by reusing the rankBean
                            // local. Its type codes are 1, 2, 3, 10 and 20.
                            rankBean = record.getRank().getPrice();
                            if (rankBean != null) {
                                View rankView = getLayoutInflater().inflate(
                                        R.layout.item_user_stick_record_rank_item
                                        , mBinding.tabContent.recyclerView, false);
                                adapter.addFooterView(rankView);

                                List<TextView> goals = new ArrayList<>();
                                TextView tvGoal0 = rankView.findViewById(R.id.tv_goal_0);
                                goals.add(tvGoal0);
                                TextView tvGoal1 = rankView.findViewById(R.id.tv_goal_1);
                                goals.add(tvGoal1);
                                TextView tvGoal2 = rankView.findViewById(R.id.tv_goal_2);
                                goals.add(tvGoal2);

                                TextView tvType = rankView.findViewById(R.id.tv_type);
                                tvType.setText("定价权");
                                TextView tvRank = rankView.findViewById(R.id.tv_rank);
                                tvRank.setText(rankBean.getRank());
                                // 1 gives the target amount plus what is still needed, 2 the
                                // thresholds already met, 3 a notice that it cannot be reached
                                // this week, 10 the tips, and 20 the thresholds met except the
                                // match count, with the matches still needed.
                                if (rankBean.getType() == 1) {
                                    Spanned spannedAward = null;
                                    // Both tabs put the amount first. Tab 1 then uses the odds
                                    // fields, while tab 2 uses play_succ.
                                    if (selectedTab == 1) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "获得胜平负" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "元及以上定价权，本周还需赢得机率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次的平均命中机率" +
                                                        "<font color=\"#FC434C\">%s</font>"
                                                , rankBean.getAmount(), rankBean.getOdd()
                                                        , rankBean.getOdd_per())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    } else if (selectedTab == 2) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "获得进球" + "<font color=\"#FC434C\">%s</font>" +
                                                        "元及以上定价权，需再命中" +
                                                        "<font color=\"#FC434C\">%s</font>场"
                                                , rankBean.getAmount(), rankBean.getPlay_succ())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    }
                                    tvGoal0.setText(spannedAward);
                                    tvGoal0.setVisibility(View.VISIBLE);
                                } else if (rankBean.getType() == 2) {
                                    Spanned spannedAward = null;
                                    // Both tab texts show the same three values, but the tab 1
                                    // template lists return rate before win rate and tab 2 the
                                    // reverse. The argument order (r_return, r_succ versus r_succ,
                                    // r_return) follows each template.
                                    if (selectedTab == 1) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前回报率>=" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，胜率>=" + "<font color=\"#FC434C\">%s</font>" +
                                                        "，当前场次>=" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "场，已完成周榜任务，并稳获下周定价权。"
                                                , rankBean.getR_return(), rankBean.getR_succ()
                                                        , rankBean.getPlay())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    } else if (selectedTab == 2) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前胜率>=" + "<font color=\"#FC434C\">%s</font>" +
                                                        "，回报率>=" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，当前场次>=" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "场，已完成周榜任务，并稳获下周定价权。"
                                                , rankBean.getR_succ(), rankBean.getR_return()
                                                        , rankBean.getPlay())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    }
                                    tvGoal0.setText(spannedAward);
                                    tvGoal0.setVisibility(View.VISIBLE);
                                } else if (rankBean.getType() == 3) {
                                    // The same two odds fields are used whatever the tab.
                                    tvGoal0.setText(HtmlCompat.fromHtml(String.format(
                                            "该专家无法获得定价权：本周还需赢得机率" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "，剩余场次的平均命中机率" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "，本周已无法获得定价权"
                                            , rankBean.getOdd(), rankBean.getOdd_per())
                                            , Html.FROM_HTML_MODE_LEGACY));
                                } else if (rankBean.getType() == 10) {
                                    tvGoal0.setText(rankBean.getTips());
                                } else if (rankBean.getType() == 20) {
                                    // Fills four slots in order: r_succ, r_return, play, then
                                    // play_has for the matches still needed.
                                    tvGoal0.setText(HtmlCompat.fromHtml(String.format(
                                            "您目前胜率>=" + "<font color=\"#FC434C\">%s</font>" +
                                                    "，回报率>=" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "，当前场次<" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "场，只需" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "场即可完成周榜任务，并稳获下周定价权。"
                                            , rankBean.getR_succ(), rankBean.getR_return()
                                                    , rankBean.getPlay(), rankBean.getPlay_has())
                                            , Html.FROM_HTML_MODE_LEGACY));
                                }

                                // 设置榜单的背景色
                                LinearLayout view = rankView.findViewById(R.id.ll_item_parent);
                                // The colour is chosen by the parity of the count. Even means no
                                // earlier card was counted, giving the first colour; odd gives the
                                // second. The count then advances for the weekKing card.
                                if (view != null) {
                                    if (type % 2 == 0) {
                                        view.setBackgroundResource(R.color.bottom_main_tab_bg);
                                    } else {
                                        view.setBackgroundResource(
                                                R.color.fragment_data_league_common_item_bg_color);
                                    }
                                    type++;
                                }
                            }
                            // Third card, built from the weekKing bean, with type codes 1, 2, 3
                            // and 10.
                            rankBean = record.getRank().getWeekKing();
                            if (rankBean != null) {
                                View rankView = getLayoutInflater().inflate(
                                        R.layout.item_user_stick_record_rank_item
                                        , mBinding.tabContent.recyclerView, false);
                                adapter.addFooterView(rankView);

                                List<TextView> goals = new ArrayList<>();
                                TextView tvGoal0 = rankView.findViewById(R.id.tv_goal_0);
                                goals.add(tvGoal0);
                                TextView tvGoal1 = rankView.findViewById(R.id.tv_goal_1);
                                goals.add(tvGoal1);
                                TextView tvGoal2 = rankView.findViewById(R.id.tv_goal_2);
                                goals.add(tvGoal2);

                                TextView tvType = rankView.findViewById(R.id.tv_type);
                                tvType.setText("周冠军");
                                TextView tvRank = rankView.findViewById(R.id.tv_rank);
                                tvRank.setText(rankBean.getRank());
                                // 1 describes climbing to first with what remains, 2 says first
                                // place is out of reach this week, and 3 is the already-first text
                                // with runner-up figures, worded like the week card's type 1.
                                if (rankBean.getType() == 1) {
                                    Spanned spannedAward = null;
                                    if (selectedTab == 1) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "升至周榜冠军，本周还需赢得机率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次的平均命中机率" +
                                                        "<font color=\"#FC434C\">%s</font>"
                                                , rankBean.getOdd(), rankBean.getOdd_per())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    } else if (selectedTab == 2) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "升至周榜冠军，需再命中" +
                                                        "<font color=\"#FC434C\">%s</font>场"
                                                , rankBean.getPlay_succ())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    }
                                    tvGoal0.setText(spannedAward);
                                    tvGoal0.setVisibility(View.VISIBLE);
                                } else if (rankBean.getType() == 2) {
                                    // Same odds fields whatever the tab, and the line is made
                                    // visible.
                                    tvGoal0.setText(HtmlCompat.fromHtml(String.format(
                                            "还需赢得机率" + "<font color=\"#FC434C\">%s</font>" +
                                                    "，剩余场次的平均命中机率" +
                                                    "<font color=\"#FC434C\">%s</font>" +
                                                    "，本周已经难以获得周榜冠军，" +
                                                    "希望您下周继续努力，勇夺桂冠。"
                                            , rankBean.getOdd(), rankBean.getOdd_per())
                                            , Html.FROM_HTML_MODE_LEGACY));
                                    tvGoal0.setVisibility(View.VISIBLE);
                                } else if (rankBean.getType() == 3) {
                                    Spanned spannedAward = null;
                                    if (selectedTab == 1) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前位居榜首，傲视群雄。"
                                                        + "亚军当前战绩胜率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次" +
                                                        "<font color=\"#FC434C\">%s</font>场" +
                                                        "，对方想要超过您还需赢得机率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次的平均命中机率" +
                                                        "<font color=\"#FC434C\">%s</font>"
                                                , rankBean.getR_succ()
                                                        , rankBean.getPlay(), rankBean.getOdd()
                                                        , rankBean.getOdd_per())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    } else if (selectedTab == 2) {
                                        spannedAward = HtmlCompat.fromHtml(String.format(
                                                "您目前位居榜首，傲视群雄。"
                                                        + "亚军当前战绩胜率" +
                                                        "<font color=\"#FC434C\">%s</font>" +
                                                        "，剩余场次" +
                                                        "<font color=\"#FC434C\">%s</font>场" +
                                                        "，对方想要超过您还需要命中" +
                                                        "<font color=\"#FC434C\">%s</font>场"
                                                , rankBean.getR_succ()
                                                        , rankBean.getPlay(), rankBean.getPlay_succ())
                                                , Html.FROM_HTML_MODE_LEGACY);
                                    }
                                    // spannedAward is null only when the tab is neither 1 nor 2.
                                    tvGoal0.setText(spannedAward);
                                } else if (rankBean.getType() == 10) {
                                    tvGoal0.setText(rankBean.getTips());
                                }

                                // 设置榜单的背景色
                                View view = rankView.findViewById(R.id.ll_item_parent);
                                // This is the last card, so the count is not advanced after
                                // colouring it.
                                if (view != null) {
                                    if (type % 2 == 0) {
                                        view.setBackgroundResource(R.color.bottom_main_tab_bg);
                                    } else {
                                        view.setBackgroundResource(
                                                R.color.fragment_data_league_common_item_bg_color);
                                    }
                                }
                            }
                        }
                    }

                    // Returns false with no handling here; the list and footers stay as they were.
                    @Override
                    public boolean onFault(String errMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this);
        // Throws NullPointerException when getInstance returned null, so in that case no request
        // is sent.
        Objects.requireNonNull(apiClient);
        // Reads the value stored under the key "LAST_SGIN", which falls back to a one-space string
        // when unset. It is sent as the first request argument.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // Builds the service from the interface, calls getLotteryKing with the sign and the
        // captured tab, and subscribes the callback. The tab sent is the same value onSuccess
        // compares against selectedTab.
        manager.subscribe(manager.create(ApiService.class).getLotteryKing(sign, tab), subscriber);
    }

    /**
     * Handles taps on the two child views registered in initEventAndData. The item at the tapped
     * position is cast to ExpertPersonPlansBean, and its id drives both navigations.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertPersonPlansBean data = (ExpertPersonPlansBean) adapter.getItem(position);
        // Opens a detail screen chosen by play type, then updates is_self and the read count for
        // this item.
        if (view.getId() == R.id.ll_match_info) {
            int playType = 0;
            try {
                // A non-numeric or null play_type falls back to 0, which opens the ordinary detail
                // screen. Example: "7" opens the rope detail screen, while "3" or "x" open the
                // ordinary one.
                playType = Integer.parseInt(data.getPlay_type());
            } catch (NumberFormatException ignore) {}
            if (playType > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(UserStickRecordActivity.this, UserStickRecordActivity.this,
                        data.getId(), "0");
            } else {
                ExpertPlanDetailActivity.openPlanDetail(
                        UserStickRecordActivity.this, UserStickRecordActivity.this, data.getId(), "0");
            }
            // Runs only while is_self is false; once it is set true, later taps skip the
            // increment. Example: total_read "12" becomes "13". Unlike play_type, total_read is
            // parsed without a fallback, so a non-numeric value throws here.
            if (!data.isIs_self()) {
                data.setIs_self(true);
                int totalRead = Integer.parseInt(data.getTotal_read());
                totalRead++;
                data.setTotal_read(String.valueOf(totalRead));
                // The whole list is redrawn so the new count shows.
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.ll_const_info) {
            // The plan id is stored under EXPERT_PLAN_ID before the navigation call that opens
            // UserPayDetailActivity.
            RBaseActivity.putParmToNextPage("EXPERT_PLAN_ID", data.getId());
            RBaseActivity.toNextActivity(UserStickRecordActivity.this
                    , UserPayDetailActivity.class, UserStickRecordActivity.this);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the Integer set in initEventAndData (1 or 2). It is stored before loadRecord
        // so the request and the stale-response check both use the new tab.
        selectedTab = (int) tab.getTag();
        loadRecord();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so it does not trigger a reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

}
