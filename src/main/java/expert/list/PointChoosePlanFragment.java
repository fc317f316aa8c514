/*
 * Lists matches so the user can pick one prediction option and turn it into an expert plan.
 * Arguments choose the plan tab. Tabs are built from date labels, or from lists kept for tabs 2
 * and 4. Each tab selection asks ApiClient for that tab's matches, and the results are shown in a
 * PlanFilterAdapter. Tapping an odds cell stores that cell's view id in the match's retryCount and
 * makes the match the current selection; refreshUi then redraws the bottom bar, the "N串1" summary
 * and the max bonus. The start button opens PointCreatePlanActivity under request code 10, and the
 * end button builds a PlanDetail draft from selectedMatches and opens the preview activity.
 */
package expert.list;

import message.MessageCenter;

import app.util.ToastUtil;
import app.util.DateUtils;
import betting.odds.OddsCalculator;
import app.util.SportsDataCache;

import app.databinding.SearchPanelBinding;

import app.expert2.HtmlTextSetter;
import app.expert2.FormatAppender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.sport.planfilter.PlanFilterAdapter;
import app.expert.dialog.SelectTypeDialog;
import app.data.model.OrderDetail;
import app.data.model.PlanDetail;
import app.data.model.ReportData;
import app.data.model.UserInfoCache;
import app.bean.OddsDetail;
import app.bean.ValueRange;
import filter.PointFilterItem;

import util.StringUtils;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;
import ui.page.NumberFormatUtil;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Acts as its own listener for row clicks, child-view clicks and bottom-bar clicks; initView wires
 * all three.
 */
public class PointChoosePlanFragment extends BaseFragment<SearchPanelBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Written into a match's retryCount when the user taps the cell that is already chosen,
     * meaning no option; onClick rejects any retryCount of 0 or below.
     */
    public static final int DEFAULT_CODE = 0x00;
    public PlanFilterAdapter adapter;
    public List<String> defaultTabTitles = new ArrayList<>();
    public List<String> allTabTitles = new ArrayList<>();
    /**
     * Decides which tab labels and request keys are used (2 and 4 use the Type2/Type4 lists,
     * others the date lists), which bucket getMatchesByTab returns, and is sent with every
     * loadPlanMatches call; initView turns an incoming 5 into 0.
     */
    public int planTab = 0;//0全部 1超级盘

    /**
     * Parsed from the PLANTYPE argument and only forwarded, as a string, to
     * PointCreatePlanActivity.
     */
    public int planType = 0;

    /**
     * Position of the last selected tab, kept so the league filter is reset only when the user
     * actually moves to a different tab.
     */
    public int selectedTab = 0;
    /**
     * The titles lists label the tabs and the items lists give the request key at the same
     * position, so each pair must stay equal in length.
     */
    public List<String> tabTitlesType2 = new ArrayList<>();
    public List<String> itemsType2 = new ArrayList<>();
    public List<String> tabTitlesType4 = new ArrayList<>();
    public List<String> itemsType4 = new ArrayList<>();

    /**
     * Buckets indexed 0 to 4 by getMatchesByTab; populateMatches clears all five but refills only
     * allMatches and superMatches.
     */
    public List<UserInfoCache> allMatches = new ArrayList<>();
    public List<UserInfoCache> superMatches = new ArrayList<>();
    public List<UserInfoCache> group2Matches = new ArrayList<>();
    public List<UserInfoCache> group3Matches = new ArrayList<>();
    public List<UserInfoCache> group4Matches = new ArrayList<>();

    public ReportData planInfo;
    public PlanDetail planDraft;
    /**
     * One PointFilterItem per distinct league name in the current bucket, built lazily by
     * getSelectionStates and cleared together with selectedLeagues.
     */
    public List<PointFilterItem> selectionStates = new ArrayList<>();
    /**
     * League names that filterAndShowMatches keeps; an empty list means no filtering.
     */
    public List<String> selectedLeagues = new ArrayList<>();
    /**
     * Parlay sizes written back by updateSelectedSummary and passed to the picker dialog so it can
     * show the current choice.
     */
    public List<String> selectedLabels = new ArrayList<>();
    /**
     * Parlay sizes picked in the dialog, as strings such as "2" and "3"; updateSelectedSummary
     * reads them in order and parses each one.
     */
    public List<String> selectedCounts = new ArrayList<>();
    public SelectTypeDialog pickerDialog;

    /**
     * Within this class only onItemChildClick adds to it, and it clears the list first, so it
     * holds zero or one match.
     */
    public List<UserInfoCache> selectedMatches = new ArrayList<>();

    /**
     * Registered and unregistered under the "matchmain" key by the receiver hooks at the end of
     * the class.
     */
    public MatchMainReceiver messageReceiver = new MatchMainReceiver();

    /**
     * Chooses the request key for a tab position: an items list entry for planTab 2 or 4,
     * otherwise a date string from allTabTitles. For example, planTab 0 with tab 3 sends
     * allTabTitles.get(3), the date three days ahead.
     */
    public static void loadPlanForPosition(PointChoosePlanFragment fragment, int tabIndex) {
        String currentTab;
        if (fragment.planTab == 2) {
            currentTab = fragment.itemsType2.size() > 0 ? fragment.itemsType2.get(tabIndex) : "";
        } else if (fragment.planTab == 4) {
            currentTab = fragment.itemsType4.size() > 0 ? fragment.itemsType4.get(tabIndex) : "";
        } else {
            currentTab = fragment.allTabTitles.size() > 0 ? fragment.allTabTitles.get(tabIndex) : "";
        }
        // An empty key only happens when the chosen list is empty, so no request is sent: the list
        // is emptied, the refresh spinner stops and the league filter is dropped.
        if (currentTab.isEmpty()) {
            fragment.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            fragment.mBinding.statusViewBinding.refreshLayout.finishRefresh();
            fragment.mBinding.statusViewBinding.recyclerView.scrollToPosition(0);
            fragment.selectionStates.clear();
            fragment.selectedLeagues.clear();
            // Passing null empties the adapter so the empty view is all that shows.
            fragment.adapter.setList(null);
            return;
        }
        // The result goes to CategoryListCallback, bound to this fragment.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(
                new CategoryListCallback(fragment),
                fragment.mContext
        );
        // The callback, not this method, fills the buckets and shows the rows.
        ApiClient.getInstance().loadPlanMatches(fragment.planTab, currentTab, subscriber);
    }

    /**
     * Does nothing while adapter is null, so nothing is stored until after initView. Matches whose
     * league is unknown to SportsDataCache are dropped from every bucket.
     */
    public static void populateMatches(PointChoosePlanFragment fragment, List<UserInfoCache> matches) {
        if (fragment.adapter == null) return;
        fragment.allMatches.clear();
        fragment.superMatches.clear();
        fragment.group2Matches.clear();
        fragment.group3Matches.clear();
        fragment.group4Matches.clear();
        for (int i = 0; i < matches.size(); i++) {
            LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(matches.get(i).league_id);
            if (leagueBean != null) {
                // Overwrites token with the league's display name; from here on token is the
                // league key that filterAndShowMatches and getSelectionStates match on.
                matches.get(i).token = leagueBean.getName_nomal();
                // A league flagged "1" puts the match in superMatches as well as in allMatches.
                if ("1".equals(leagueBean.getIs_super())) {
                    fragment.superMatches.add(matches.get(i));
                }
                fragment.allMatches.add(matches.get(i));
            }
        }
        Log.e("dealData", "dealData: " + fragment.allMatches.size());
    }

    /**
     * Takes the bucket for planTab and, if any leagues are selected, keeps only matches whose
     * token equals one of them. It then hands the result to the adapter.
     */
    public final void filterAndShowMatches() {
        if (adapter == null) {
            return;
        }
        List<UserInfoCache> currentMatches = getMatchesByTab(planTab);
        if (selectedLeagues != null && selectedLeagues.size() != 0) {
            List<UserInfoCache> filteredMatches = new ArrayList<>();
            for (int i = 0; i < currentMatches.size(); i++) {
                UserInfoCache match = currentMatches.get(i);
                for (int j = 0; j < selectedLeagues.size(); j++) {
                    if (match.token == selectedLeagues.get(j)) {
                        filteredMatches.add(match);
                    }
                }
            }
            currentMatches = filteredMatches;
        }
        adapter.setList(currentMatches);
        // With nothing to show, the filter state is reset so the next getSelectionStates rebuilds
        // its items from the new bucket.
        if (currentMatches == null || currentMatches.size() <= 0) {
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            selectionStates.clear();
            selectedLeagues.clear();
        }
    }

    /**
     * Returns null when nothing is selected; callers check for null before reading its option.
     */
    public UserInfoCache getFirstSelectedMatch() {
        if (selectedMatches.size() == 0) {
            return null;
        }
        return selectedMatches.get(0);
    }

    /**
     * Needs at least two selected matches; with fewer it returns and leaves the summary text as it
     * was. For example, selectedCounts ["2","3"] with three matches gives "2串1 3串1" and labels
     * ["2","3"]; with two matches the last count 3 exceeds 2, so all counts are dropped and the
     * fallback gives "2串1".
     */
    public final void updateSelectedSummary() {
        int selectionCount = selectedMatches.size();
        if (selectionCount < 2) {
            return;
        }
        String summaryText = "";
        int countSections = selectedCounts.size();
        if (selectedLabels != null && countSections > 0) {
            int lastIndex = countSections > 0 ? countSections - 1 : 0;
            // Only the last count is checked against the selection size, and a non-numeric entry
            // makes parseInt throw.
            int lastSection = Integer.parseInt(selectedCounts.get(lastIndex));
            if (lastSection > selectionCount) {
                selectedCounts.clear();
                countSections = 0;
            }
            // The labels are rebuilt from the counts that survive, so the dialog sees exactly what
            // the summary shows.
            selectedLabels.clear();
            for (int i = 0; i < countSections; i++) {
                if (countSections > 0) {
                    if (i > 0) {
                        summaryText = StringUtils.join(summaryText, " ");
                    }
                    summaryText = FormatAppender.appendFormatted("%s串1", new Object[]{selectedCounts.get(i)},
                            new StringBuilder(summaryText));
                    selectedLabels.add("" + selectedCounts.get(i));
                }
            }
        }
        // Runs when no counts were picked or all were dropped, so the summary falls back to one
        // parlay of every selected match.
        if (TextUtils.isEmpty(summaryText)) {
            selectedLabels.clear();
            selectedLabels.add("" + selectionCount);
            summaryText = String.format("%d串1", selectionCount);
        }
        mBinding.pagerBinding.guessView.setText(summaryText);
        updateMaxBonus();
    }


    /**
     * Rebuilds the tl_select tabs inside the given layout and installs the listener before adding
     * tabs. Selecting the first tab at the end is what starts the first load.
     */
    public final void setupTabs(View dateLayout) {
        if (dateLayout == null) return;
        TabLayout tabs = dateLayout.findViewById(R.id.tl_select);
        tabs.removeAllTabs();
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The load runs on every selection, including the first tab chosen during setup.
                loadPlanForPosition(PointChoosePlanFragment.this, tab.getPosition());
                // Compared before selectedTab is updated; on setup both are 0, so the filter is
                // kept.
                if (tab.getPosition() != selectedTab) {
                    selectionStates.clear();
                    selectedLeagues.clear();
                }
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });

        if (planTab == 2) {
            // Mode 0 is used with four or more titles, otherwise mode 1.
            tabs.setTabMode(tabTitlesType2.size() >= 4 ? 0 : 1);
            for (int i = 0; i < tabTitlesType2.size(); i++) {
                // Tabs are added unselected, so the explicit select of tab 0 below starts the only
                // initial load.
                tabs.addTab(tabs.newTab().setText(tabTitlesType2.get(i)), i, false);
            }
        } else if (planTab == 4) {
            tabs.setTabMode(tabTitlesType4.size() >= 4 ? 0 : 1);
            for (int i = 0; i < tabTitlesType4.size(); i++) {
                tabs.addTab(tabs.newTab().setText(tabTitlesType4.get(i)), i, false);
            }
        } else {
            tabs.setTabMode(0);
            for (int i = 0; i < defaultTabTitles.size(); i++) {
                tabs.addTab(tabs.newTab().setText(defaultTabTitles.get(i)), i, false);
            }
        }

        if (tabs.getTabCount() > 0) {
            tabs.setVisibility(View.VISIBLE);
            TabLayout.Tab first = tabs.getTabAt(0);
            if (first != null) {
                // Fires onTabSelected for position 0, which calls loadPlanForPosition.
                first.select();
            }
        } else {
            // With no tabs there is nothing to load, so the current bucket is shown straight away.
            tabs.setVisibility(View.GONE);
            filterAndShowMatches();
        }
    }

    /**
     * Shows a toast and returns false when no match is selected; any selection of one or more
     * passes.
     */
    public final boolean validateSelection() {
        int selectionCount = selectedMatches.size();
        if (selectionCount < 1) {
            ToastUtil.showLong("至少选择一场比赛");
            return false;
        }
        List<UserInfoCache> matches = selectedMatches;
        for (int i = 0; i < matches.size(); i++) {
            UserInfoCache match = matches.get(i);
        }
        return true;
    }

    /**
     * With clearAll each selected match's option is reset to 0 and the selection is emptied. With
     * false, only the adapter and the bottom bar are redrawn; onActivityResult relies on this
     * before it assigns new options.
     */
    public void clearSelection(boolean clearAll) {
        for (int i = 0; i < selectedMatches.size(); i++) {
            if (clearAll) {
                selectedMatches.get(i).retryCount = 0;
            }
        }
        if (clearAll) {
            selectedMatches.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshUi();
    }

    /**
     * Does nothing with no selection. Otherwise it writes the count, one bet and stake 2 to the
     * second label, then shows stake times the odds of the first match's chosen cell.
     */
    public final void updateMaxBonus() {
        List<UserInfoCache> matches = selectedMatches;
        int selectionCount = matches.size();
        if (selectionCount < 1) {
            return;
        }
        UserInfoCache oddsMatch = matches.get(0);
        HtmlTextSetter.setHtmlFormatted(
                "%s场 %d注 <font color=\"#F34B4A\">%d</font>元",
                new Object[]{selectionCount, 1, 2},
                mBinding.pagerBinding.labelSecondView
        );
        // Stays "0" when retryCount matches no cell, for example 0 after a toggle, so the bonus
        // reads 0.00; parseDouble throws if the chosen odds string is null or not a number.
        String oddsValue = "0";
        if (oddsMatch != null) {
            switch (oddsMatch.retryCount) {
                // The retryCount value is the view id of the tapped cell, so it maps straight to
                // the odds field behind that cell; the spt_rqspf cells read from account's
                // address, orderId and phone.
                case R.id.ct_handicap_lose:
                    oddsValue = oddsMatch.contact.loseOdds;
                    break;
                case R.id.ct_handicap_win:
                    oddsValue = oddsMatch.contact.winOdds;
                    break;
                case R.id.ct_overunder_lose:
                    oddsValue = oddsMatch.payment.loseOdds;
                    break;
                case R.id.ct_overunder_win:
                    oddsValue = oddsMatch.payment.winOdds;
                    break;
                case R.id.spt_rqspf_draw_cll:
                    oddsValue = oddsMatch.account.address;
                    break;
                case R.id.spt_rqspf_lose_cll:
                    oddsValue = oddsMatch.account.orderId;
                    break;
                case R.id.spt_rqspf_win_cll:
                    oddsValue = oddsMatch.account.phone;
                    break;
                case R.id.spt_spf_draw_cll:
                    oddsValue = oddsMatch.profile.drawOdds;
                    break;
                case R.id.spt_spf_lose_cll:
                    oddsValue = oddsMatch.profile.loseOdds;
                    break;
                case R.id.spt_spf_win_cll:
                    oddsValue = oddsMatch.profile.winOdds;
                    break;
                default:
                    break;
            }
        }
        // The winnings are 2 × odds rounded to two decimals; odds "1.85" gives 3.70.
        HtmlTextSetter.setHtmlFormatted(
                "最高奖金: <font color=\"#F34B4A\">%.2f</font>元",
                new Object[]{OddsCalculator.round(
                        2 * Double.parseDouble(oddsValue),
                        2
                )},
                mBinding.pagerBinding.labelFirstView
        );
    }

    /**
     * Switches the bottom bar between its empty state (hint shown, point layout and goods layout
     * hidden) and its selected state (count shown). It then recomputes the summary and the bonus.
     */
    public final void refreshUi() {
        int selectionCount = selectedMatches.size();
        boolean isEmpty = selectionCount <= 0;
        String summaryLabel = isEmpty
                ? "请至少选择1场比赛"
                : NumberFormatUtil.concat(selectionCount, "");

        mBinding.pagerBinding.titleView.setText(summaryLabel);
        mBinding.pagerBinding.titleView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.pagerBinding.getPointLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBinding.pagerBinding.totalPointView.setText(summaryLabel);
        mBinding.pagerBinding.exchangeGoodsLayout.setVisibility((selectionCount > 0) ? View.VISIBLE : View.GONE);
        mBinding.pagerBinding.exchangeBagLayout.setVisibility((selectionCount < 1) ? View.VISIBLE : View.GONE);
        // The clear icon appears only when more than one match is selected.
        mBinding.pagerBinding.iconFirstView.setVisibility((selectionCount <= 1) ? View.GONE : View.VISIBLE);
        updateSelectedSummary();
        updateMaxBonus();
    }

    /**
     * Built only when empty, so a filled list keeps the user's selected flags until the tab
     * changes or the list empties. Each distinct token gets one unselected item in order of first
     * appearance; tokens A, B, A give items A and B.
     */
    public List<PointFilterItem> getSelectionStates() {
        if (selectionStates.size() == 0) {
            List<UserInfoCache> matches = getMatchesByTab(planTab);
            for (int i = 0; i < matches.size(); i++) {
                UserInfoCache match = matches.get(i);
                int j = 0;
                while (j < selectionStates.size() && !selectionStates.get(j).name.equals(match.token)) {
                    j++;
                }
                if (j == selectionStates.size()) {
                    PointFilterItem item = new PointFilterItem();
                    item.selected = false;
                    item.name = match.token;
                    selectionStates.add(item);
                }
            }
        }
        return selectionStates;
    }

    /**
     * Returns null for any index outside 0 to 4.
     */
    public List<UserInfoCache> getMatchesByTab(int tabIndex) {
        if (tabIndex == 0) {
            return allMatches;
        } else if (tabIndex == 1) {
            return superMatches;
        } else if (tabIndex == 2) {
            return group2Matches;
        } else if (tabIndex == 3) {
            return group3Matches;
        } else if (tabIndex == 4) {
            return group4Matches;
        } else {
            return null;
        }
    }

    /**
     * Sets up the fragment once: it reads the arguments, builds seven date keys and weekday
     * labels, and configures pull-to-refresh and the adapter with its child click ids. It then
     * either fetches the issue lists for planTab 2 or 4 or builds date tabs right away, and
     * finishes with refreshUi so the bar starts in its empty state.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle intentArgs = getArguments();
        // Clearing the arguments means later reads, as in onRepeatVisible, see only arguments set
        // after this point.
        setArguments(null);
        if (intentArgs != null) {
            // The values arrive as strings; a missing or non-numeric value makes parseInt throw.
            planTab = Integer.parseInt(intentArgs.getString("PLANTAB"));
            planTab = planTab == 5 ? 0 : planTab;
            planType = Integer.parseInt(intentArgs.getString("PLANTYPE"));
        }
        mBinding.divider.setVisibility(View.VISIBLE);

        // Offsets 0 to 6 give today plus six days; allTabTitles holds request keys and
        // defaultTabTitles holds the labels shown.
        for (int i = 0; i < 7; i++) {
            allTabTitles.add(DateUtils.getDateOffsetDays(i));
            defaultTabTitles.add(DateUtils.getWeekdayAfterDays(i));
        }

        mBinding.statusViewBinding.refreshLayout.mRefreshListener = new DefaultRefreshListener(this);
        mBinding.statusViewBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.statusViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // An existing adapter is reused, so its rows survive a rebuilt view.
        if (adapter == null) {
            adapter = new PlanFilterAdapter();
        }
        mBinding.statusViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only these ids reach onItemChildClick: the ten odds cells that select an option and the
        // two links that open match details.
        adapter.addChildClickViewIds(
                R.id.tv_spt_more,
                R.id.tv_member,
                R.id.spt_spf_win_cll,
                R.id.spt_spf_draw_cll,
                R.id.spt_spf_lose_cll,
                R.id.spt_rqspf_win_cll,
                R.id.spt_rqspf_draw_cll,
                R.id.spt_rqspf_lose_cll,
                R.id.ct_overunder_win,
                R.id.ct_overunder_lose,
                R.id.ct_handicap_win,
                R.id.ct_handicap_lose
        );
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
        // Hidden until a load or filter finds nothing.
        adapter.getEmptyLayout().setVisibility(View.GONE);

        // Tabs 2 and 4 need their titles from the server first, so setupTabs is left to
        // DayListCallback; other tabs use the local date labels.
        if (planTab == 2 || planTab == 4) {
            ApiClient.getInstance().fetchPlanIssue(planTab,
                    new OnSuccessAndFaultSub(new DayListCallback(PointChoosePlanFragment.this, planTab), mContext));
        } else {
            setupTabs(mBinding.divider);
        }

        mBinding.pagerBinding.iconFirstView.setOnClickListener(this);
        mBinding.pagerBinding.startButton.setOnClickListener(this);
        // The start button label depends on the arena play type shared through
        // ExpertArenaMainActivity.
        if ("unlimitedWin".equals(ExpertArenaMainActivity.arenaPlayType)) {
            mBinding.pagerBinding.startButton.setText("投入");
        } else {
            mBinding.pagerBinding.startButton.setText("发布");
        }
        mBinding.pagerBinding.endButton.setOnClickListener(this);
        mBinding.pagerBinding.guessView.setOnClickListener(this);
        refreshUi();
    }

    /**
     * Request 10 is the PointCreatePlanActivity launch from onClick. Result 100 carries a cell id
     * as a string in PLAN_CHOOSE_ID, which becomes the option of every selected match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 100) {
            String selectedTypeId = data.getStringExtra("PLAN_CHOOSE_ID");
            // Called with false, so the selection stays and only the views are redrawn before the
            // new option is applied.
            clearSelection(false);
            List<UserInfoCache> matches = selectedMatches;
            for (int i = 0; i < matches.size(); i++) {
                UserInfoCache match = matches.get(i);
                match.retryCount = Integer.parseInt(selectedTypeId);
            }
            refreshUi();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The four checks are separate ifs; a view matches at most one of them, so at most one branch
     * runs.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.pagerBinding.iconFirstView) {
            clearSelection(true);
        }

        if (v == mBinding.pagerBinding.startButton) {
            if (!validateSelection()) {
                return;
            }

            UserInfoCache firstMatch = getFirstSelectedMatch();
            // A positive retryCount means a cell id is stored, since resource ids are positive and
            // 0 means no option.
            if (firstMatch == null || firstMatch.retryCount <= 0) {
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(requireContext(), PointCreatePlanActivity.class);
            intent.putExtra("LIVE_MATCH_ID", firstMatch.id);
            // The option is sent as the cell id in string form; onActivityResult parses an id of
            // the same kind back.
            intent.putExtra("MATCH_MAIN_TYPE", firstMatch.retryCount + "");
            intent.putExtra("PLANTYPE", planType + "");
            intent.putExtra("MATCH_OPEN_TYPE", ExpertArenaMainActivity.arenaPlayType);
            // Request code 10 is the one onActivityResult waits for.
            startActivityForResult(intent, 10);
        }

        if (v == mBinding.pagerBinding.guessView) {
            // The dialog is created once and reused, so its listener is set only on the first tap.
            if (pickerDialog == null) {
                pickerDialog = new SelectTypeDialog(requireContext());
                pickerDialog.listener = new SelectTypeDialog.TypeSelectListener() {
                    @Override
                    public void onTypeSelected(String selectedTypes) {
                        // Parse the comma-separated string into a list
                        String[] selectedTypeStrings = selectedTypes.split(",");
                        // A string such as "2,3" becomes ["2","3"]; it is copied into an ArrayList
                        // because Arrays.asList has a fixed size and updateSelectedSummary calls
                        // clear on this list.
                        selectedCounts = new ArrayList<>(Arrays.asList(selectedTypeStrings));
                        updateSelectedSummary();
                    }
                };
            }
            // Hands the dialog the current labels and the number of selected matches.
            pickerDialog.setSelectedTypes(selectedLabels, selectedMatches.size());
        }

        // 预览方案
        if (v == mBinding.pagerBinding.endButton) {
            // Applies the same checks as the start button before building the preview draft.
            if (!validateSelection()) {
                return;
            }
            UserInfoCache firstMatch = getFirstSelectedMatch();
            if (firstMatch == null || firstMatch.retryCount <= 0) {
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            // The draft and its report are reused across previews, so fields not overwritten below
            // keep earlier values.
            if (planDraft == null) {
                planDraft = new PlanDetail();
            }
            if (planInfo == null) {
                planInfo = new ReportData();
            }
            // Round-trips the first match through beanToMap and mapToBean to fill planInfo, which
            // then becomes the draft's report.
            DateUtils.mapToBean(planInfo, DateUtils.beanToMap(firstMatch));
            planDraft.reports = planInfo;
            List<UserInfoCache> matches = selectedMatches;
            // One OddsDetail per selected match, filled the same way and then given the explicit
            // fields below.
            List<OddsDetail> listPlan2 = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                UserInfoCache match = matches.get(i);
                OddsDetail detail2 = new OddsDetail();
                DateUtils.mapToBean(detail2, DateUtils.beanToMap(match));
                // The match's id, league, kickoff, teams and ranks under the names the preview and its submit read.
                detail2.scheId = match.id;
                detail2.leagueId = match.league_id;
                detail2.closeTime = match.match_time;
                detail2.homeTeamId = match.home_id;
                detail2.awayTeamId = match.away_id;
                detail2.homeRank = match.home_rank;
                detail2.awayRank = match.away_rank;
                listPlan2.add(detail2);
            }
            planDraft.reports.plans = listPlan2;
            int optionId = firstMatch.retryCount;
            if (planInfo == null) {
                return;
            }

            // Groups the ten cells by outcome: win cells give 1, draw cells 2, lose cells 3;
            // ct_overunder_win, for example, gives 1.
            int outcomeType = 0;
            switch (optionId) {
                case R.id.spt_spf_win_cll:
                case R.id.spt_rqspf_win_cll:
                case R.id.ct_overunder_win:
                case R.id.ct_handicap_win:
                    outcomeType = 1; // 胜
                    break;
                case R.id.spt_spf_draw_cll:
                case R.id.spt_rqspf_draw_cll:
                    outcomeType = 2; // 平
                    break;
                case R.id.spt_spf_lose_cll:
                case R.id.spt_rqspf_lose_cll:
                case R.id.ct_overunder_lose:
                case R.id.ct_handicap_lose:
                    outcomeType = 3; // 负
                    break;
            }

            // spt_spf cells give 1 when the match has no account and 2 when it has one; the other
            // cell groups map to 3, 4 and 5.
            int oddsType = 0;
            switch (optionId) {
                case R.id.spt_spf_win_cll:
                case R.id.spt_spf_draw_cll:
                case R.id.spt_spf_lose_cll:
                    oddsType = firstMatch.account == null ? 1 : 2;
                    break;
                case R.id.spt_rqspf_win_cll:
                case R.id.spt_rqspf_draw_cll:
                case R.id.spt_rqspf_lose_cll:
                    oddsType = 3; // 让分胜平负
                    break;
                case R.id.ct_handicap_win:
                case R.id.ct_handicap_lose:
                    oddsType = 4; // 亚盘
                    break;
                case R.id.ct_overunder_win:
                case R.id.ct_overunder_lose:
                    oddsType = 5; // 大小球
                    break;
            }

            String optionType = null;
            String optionName = null;
            String optionTitle = null;

            if (planInfo == null) {
                return;
            }
            // price carries the odds type, 1 to 5.
            planDraft.price = oddsType;

            // planInfo.plans is the list just built, because planDraft.reports is planInfo, so
            // this is the first match's detail.
            OddsDetail listPlan2Item = planInfo.plans.get(0);
            UserInfoCache matche = selectedMatches.get(0);
            OrderDetail propInfo = matche.account;
            // Each branch reads three odds strings into type, oddsTitle and oddsName, following
            // the same win, middle, lose order.
            if (oddsType == 1) {
                optionType = matche.profile.winOdds;
                optionName = matche.profile.drawOdds;
                optionTitle = matche.profile.loseOdds;
            } else if (oddsType == 2) {
                optionType = propInfo.remark;
                optionName = propInfo.name;
                optionTitle = propInfo.createTime;
            } else if (oddsType == 3) {
                optionType = propInfo.phone;
                optionName = propInfo.address;
                optionTitle = propInfo.orderId;
                // Only odds type 3 also sets desc, from the account's status.
                listPlan2Item.desc = propInfo.status;
            } else if (oddsType == 4) {
                optionType = matche.contact.winOdds;
                optionName = matche.contact.line;
                optionTitle = matche.contact.loseOdds;
            } else if (oddsType == 5) {
                optionType = matche.payment.winOdds;
                optionName = matche.payment.line;
                optionTitle = matche.payment.loseOdds;
            }
            // sortIndex repeats the odds type, and the three booleans mark the outcome, with
            // exactly one true for outcome 1, 2 or 3.
            listPlan2Item.sortIndex = (oddsType);
            listPlan2Item.type = (optionType);
            listPlan2Item.isWin = (outcomeType == 1);
            listPlan2Item.oddsTitle = (optionName);
            listPlan2Item.halfTime = (outcomeType == 2);
            listPlan2Item.oddsName = (optionTitle);
            listPlan2Item.isTotal = (outcomeType == 3);

            // Uses the current time in milliseconds and keeps at most its last 11 digits;
            // 1234567890123 becomes "34567890123".
            String dateStr = String.format("%d", (new Date()).getTime());
            if (dateStr.length() > 11) {
                dateStr = dateStr.substring(dateStr.length() - 11);
            }
            planDraft.description = String.format("硬球方案%s", dateStr);
            // The range holds stake 2 and one bet, the same figures updateMaxBonus shows.
            ValueRange tt = new ValueRange();
            tt.minValue = (2);
            tt.maxValue = (2);
            tt.count = (1);
            planDraft.planId = "";
            planDraft.owner = tt;
            PlanDetail dt = planDraft;
            Context planContext = requireContext();
            Activity planActivity = requireActivity();
            PlanDetail planData = dt;
            Activity planForPreview = PointPerviewPlanActivity.activityInstance;
            // The draft and two flags are passed through RBaseActivity's shared parameters under
            // the keys the preview reads, with release set to "false" and image cutting to "true".
            RBaseActivity.putParmToNextPage("PLAN_PERVIEW_INFO", planData);
            RBaseActivity.putParmToNextPage("PLAN_RELEASE_INFO", "false");
            RBaseActivity.putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(true));
            // The host activity is stored on the preview class before it starts.
            PointPerviewPlanActivity.activityInstance = planActivity;
            RBaseActivity.toNextActivity(planContext, PointPerviewPlanActivity.class, planActivity);
        }
    }

    /**
     * Row taps do nothing; only the child views registered in initView act.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Odds cells toggle a single selection: tapping the stored cell again sets retryCount back to
     * 0, and any other cell replaces the option. The two links open match details with page codes
     * "2" and "4". All rows are redrawn at the end so cleared selections disappear too.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserInfoCache match = (UserInfoCache) adapter.getItem(position);
        if (match == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose: {
                // Chosen before the reset below, since that reset can zero this same match's
                // retryCount when it is already selected.
                int selectedId = (match.retryCount == view.getId()) ? DEFAULT_CODE : view.getId();
                // Clears the option on the previous selection so at most one match shows a chosen
                // cell.
                for (int i = 0; i < selectedMatches.size(); i++) {
                    selectedMatches.get(i).retryCount = 0;
                }
                match.retryCount = selectedId;
                // The match stays selected even after a toggle to 0; the buttons then refuse with
                // a toast.
                selectedMatches.clear();
                selectedMatches.add(match);
                refreshUi();
                break;
            }
            case R.id.tv_spt_more:
                MatchDetailActivity.startMatch(mContext, mContext, match.id,
                        "2");
                break;
            case R.id.tv_member:
                MatchDetailActivity.startMatch(this.mContext, mContext, match.id,
                        "4");
                break;
        }

        // Redraws every row, since a previously selected match in another row lost its option.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only updates planTab from new arguments; tabs are not rebuilt and nothing is loaded here.
     * PLANTAB 5 maps to 0 and any other value to 1.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Bundle intentArgs = getArguments();
        // Cleared again so the same arguments are not applied on the next return.
        setArguments(null);
        if (intentArgs != null) {
            planTab = Integer.parseInt(intentArgs.getString("PLANTAB"));
            planTab = planTab == 5 ? 0 : 1;
        }
    }

    @Override
    public int setFragmentLayoutRes() {
        // Layout inflated into the SearchPanelBinding used throughout.
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {
        // The same receiver instance is unregistered under the same key in
        // unRegisterMessageReceiver.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

    /**
     * Passes 0 to its superclass and overrides onExpertPublishChoose with an empty body, so that
     * message changes nothing here.
     */
    public class MatchMainReceiver extends TabMessageReceiver {
        public MatchMainReceiver() {
            super(0);
        }

        @Override
        public void onExpertPublishChoose() {
        }
    }
}
