/*
 * Groups the cached basketball matches by league for a filter screen, restores the selection saved
 * for the page that opened it, and shows how many matches the selected leagues cover.
 * initEventAndData runs groupMatch for each match, and groupMatch files it through addToGroup. It
 * then flattens the letter groups into leagues and calls restoreSelection, whose tab is selected
 * so that onTabSelected and hotLeagues show the right list. The letter grid and leagues hold the
 * same item objects. Each chip list (super, JingCai, ids "5" and "1") holds its own items, so a
 * choice on one tab does not carry to another. Grouping has to finish before restoreSelection,
 * because restoreSelection marks items that already exist.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.adapter3.MultiItemAdapter;
import app.basketball.callbacks.BasketBallFilterClickListener;
import app.basketball.callbacks.BasketBallFilterConfirmClickListener;
import app.basketball.callbacks.BasketBallFilterSelectListener;
import app.basketball.callbacks.BasketBallFilterSideBarListener;
import app.basketball.callbacks.BasketBallFilterSpanSizeLookup;
import app.basketball.callbacks.BasketBallFilterToggleClickListener;
import app.basketball.callbacks.BasketBallGuideRunnable;
import app.basketball.callbacks.BasketBallLeagueSelectListener;
import app.basketball.callbacks.FilterDismissClickListener;
import app.basketball.callbacks.FilterFinishClickListener;
import app.basketball.callbacks.LeagueFilterHelper;
import app.cache.basket.BasketMatchCache;
import app.databinding.MatchFilterBinding;
import app.prefs.SharedPrefs;
import app.util.AppUtils;
import app.util.GuideConfig;
import app.util.SportsDataCache;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;
import filter.store.FilterStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.ybsm.yqds.R;

/**
 * 篮球赛事筛选页. Tabs follow the league chips of the basketball list: 0 all, 1 super, 2 JingCai,
 * 3 league id "5", 4 league id "1". The source page comes in the "filterfrome" page parameter.
 */
public class BasketBallFilterActivity extends RBaseActivity<MatchFilterBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    /**
     * The index of each title is the tab number that getLeagueKey maps to a league list.
     */
    public String[] tabTitles = {"全部", "一级", "竞争", "CBA", "NBA"};
    public String fromPage;
    public int selectedTabPosition = 0;
    public BasketMatchCache matchCache;
    /**
     * Rebuilt only in applyFilter when a saved handicap or over-under choice exists; otherwise it
     * keeps its last value.
     */
    public Map<String, List<String>> filterMap;
    public LeagueFilterAdapter leagueAdapter;
    /**
     * Created lazily by the first selection of a tab other than 0, so it exists whenever
     * selectedTabPosition is not 0.
     */
    public MultiItemAdapter subAdapter;

    /**
     * Keyed by group letter in natural String order, so "!" (hot) comes before "#" (no letter),
     * which comes before "A" to "Z".
     */
    public TreeMap<String, List<FilterLeagueData>> leagueGroups = new TreeMap<>();
    /**
     * The items of all letter groups in key order. These are the same objects as in leagueGroups,
     * so changing one shows in the tab 0 grid.
     */
    public List<FilterLeagueData> leagues = new ArrayList<>();
    public List<FilterLeagueData> superLeagues = new ArrayList<>();
    public List<FilterLeagueData> jingLeagues = new ArrayList<>();
    public List<FilterLeagueData> fiveLeagues = new ArrayList<>();
    public List<FilterLeagueData> oneLeagues = new ArrayList<>();

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The page parameter takes priority, the intent extra is the fallback, and a null result
        // becomes "" so the later equals checks only need fromPage to be non-null.
        fromPage = getStringFromPrePage("filterfrome");
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = getIntent().getStringExtra("filterfrome");
        }
        if (fromPage == null) {
            fromPage = "";
        }
        matchCache = getBaseData("basketball_allData", BasketMatchCache.class);
        // The page that opens this screen hands its list over in pendingList (setMatches).
        List cells = !matchCache.pendingList.isEmpty() ? matchCache.pendingList : matchCache.getMatches();
        if (cells != null) {
            for (Object o : cells) {
                groupMatch((BasketBallCellInfo) o);
            }
        }
        // Runs after every match is grouped, so leagues follows the final TreeMap order: hot
        // leagues first, then "#", then the letters.
        for (List<FilterLeagueData> list : leagueGroups.values()) {
            leagues.addAll(list);
        }
        // Must run before the tabs are added, so the restored flags are in place when select()
        // below calls onTabSelected.
        int tab = restoreSelection();

        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.length; i++) {
            // Tabs are added unselected, so only the explicit select() below fires onTabSelected,
            // once, for the restored tab. That tab must be 0 to 4, or getTabAt finds no tab.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[i]), i, false);
        }
        mBinding.tabLayout.getTabAt(tab).select();

        mBinding.toolbar.backIcon.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.toolbar.backIcon.setVisibility(View.VISIBLE);
        mBinding.toolbar.backIcon.setOnClickListener(new FilterFinishClickListener(this));
        mBinding.toolbar.titleText.setText(R.string.match_filter);
        mBinding.toolbar.rightText.setVisibility("filtermatch".equals(fromPage) ? View.VISIBLE : View.GONE);
        mBinding.toolbar.rightText.setText("高级选项");
        mBinding.toolbar.rightText.setOnClickListener(new BasketBallFilterClickListener(this));

        leagueAdapter = new LeagueFilterAdapter(this, leagueGroups, R.layout.item_grid_signtextvie_all);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new BasketBallFilterSpanSizeLookup(this));
        mBinding.listTwo.setLayoutManager(layoutManager);
        mBinding.listTwo.setAdapter(leagueAdapter);
        leagueAdapter.listener = new BasketBallLeagueSelectListener(this);

        List<String> letters = new ArrayList<>();
        for (String key : leagueGroups.keySet()) {
            // The sidebar shows a star for the hot group. Its labels follow the same key order as
            // leagueGroups.
            letters.add("!".equals(key) ? "★" : key);
        }
        // letters is a static field of SideBar, so this sets it for every SideBar, not only this
        // one.
        SideBar.letters = letters.toArray(new String[0]);
        mBinding.sideBar.setTextDialog(mBinding.footerText);
        mBinding.sideBar.setOnTouchingLetterChangedListener(new BasketBallFilterSideBarListener(this));

        mBinding.tabTwo.setOnClickListener(new BasketBallFilterToggleClickListener(this));
        mBinding.tabThree.setOnClickListener(new FilterDismissClickListener(this));
        mBinding.tabOne.setOnClickListener(new BasketBallFilterConfirmClickListener(this));

        if (GuideConfig.getInstance().guideInfo.isIsfirstmain()) {
            TextView view = mBinding.popupWindow.getRootView().findViewById(R.id.filter_sure);
            // The guide is posted 50 ms later, after the rest of this setup has run.
            new Handler().postDelayed(new BasketBallGuideRunnable(this, view), 50);
        }
    }

    /** Puts the match into the letter group and into each chip group its league belongs to. */
    public final void groupMatch(BasketBallCellInfo match) {
        LeagueBean league = SportsDataCache.getInstance().getBasketLeague(match.getLeague_id());
        // Matches whose league is not in SportsDataCache are left out of every group, including
        // "全部".
        if (league == null) {
            return;
        }
        if ("1".equals(league.getIs_super())) {
            addToGroup(superLeagues, match, league);
        }
        if ((match.getLottery_type() & 1) == 1) {
            addToGroup(jingLeagues, match, league);
        }
        if ("5".equals(league.getId())) {
            addToGroup(fiveLeagues, match, league);
        }
        if ("1".equals(league.getId())) {
            addToGroup(oneLeagues, match, league);
        }
        // A hot league goes only into "!" and not into its letter group. A blank first letter
        // falls back to "#".
        String letter = "1".equals(league.getIs_hot()) ? "!" : TextUtils.isEmpty(league.getLetter_first()) ? "#" : league.getLetter_first();
        List<FilterLeagueData> group = leagueGroups.get(letter);
        if (group == null) {
            group = new ArrayList<>();
            leagueGroups.put(letter, group);
        }
        addToGroup(group, match, league);
    }

    /**
     * At most one item per league id in a group: a repeat league only adds its match id. Each
     * group makes its own item, so the same league is a separate object in, say, superLeagues and
     * leagueGroups. The scan is linear per match.
     */
    public final void addToGroup(List<FilterLeagueData> group, BasketBallCellInfo match, LeagueBean league) {
        for (FilterLeagueData item : group) {
            if (item.getLeague_id().equals(match.getLeague_id())) {
                item.getMatchids().add(match.getId());
                return;
            }
        }
        FilterLeagueData item = new FilterLeagueData();
        // applyLeagueSelection fills the new item and returns the list that receives the first
        // match id.
        LeagueFilterHelper.applyLeagueSelection(match, item, league).add(match.getId());
        group.add(item);
    }

    /**
     * Restores the saved selection of the source page and returns the tab it was made on. The
     * match list keeps the unselected league ids, the other pages keep the selected ones.
     */
    public final int restoreSelection() {
        int tab;
        List<String> saved;
        // Tells what a saved id means. With true a listed league is selected; with false (the
        // match list and FilterStore pages) a listed league is unselected. For example, with false
        // and saved ["12"], league "12" ends unselected and league "7" selected.
        boolean savedSelected = true;
        if ("filtermatch".equals(fromPage)) {
            // The match list starts on tab 1 (super) when nothing is saved; the other pages start
            // on tab 0.
            tab = (Integer) SharedPrefs.get("HOME_BASKET_SELECTTYPE", 1);
            saved = matchCache.selectedLeagues;
            savedSelected = false;
        } else if ("filterfocuse".equals(fromPage)) {
            tab = (Integer) SharedPrefs.get("HOME_BASKET_FOCUSE_SELECTTYPE", 0);
            saved = AppUtils.splitCommaList((String) SharedPrefs.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", ""));
        } else if ("filterresult".equals(fromPage)) {
            tab = (Integer) SharedPrefs.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
            saved = AppUtils.splitCommaList((String) SharedPrefs.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", ""));
        } else if ("filterschedule".equals(fromPage)) {
            tab = (Integer) SharedPrefs.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
            saved = AppUtils.splitCommaList((String) SharedPrefs.get("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", ""));
        } else {
            tab = FilterStore.INSTANCE.getFilterValue(fromPage);
            saved = FilterStore.INSTANCE.loadFilterList(fromPage);
            savedSelected = false;
        }
        // A null or empty saved list leaves every item as addToGroup set it. Only the list of the
        // restored tab is updated.
        if (saved != null && !saved.isEmpty()) {
            for (FilterLeagueData item : getLeagueKey(tab)) {
                item.setSelect(saved.contains(item.getLeague_id()) == savedSelected);
            }
        }
        return tab;
    }

    /** 据选中tab获得相应赛事列表 */
    public List<FilterLeagueData> getLeagueKey(int tab) {
        switch (tab) {
            case 1:
                return superLeagues;
            case 2:
                return jingLeagues;
            case 3:
                return fiveLeagues;
            case 4:
                return oneLeagues;
            default:
                // Covers tab 0 and any out-of-range value, so callers always get a list.
                return leagues;
        }
    }

    /** 选中项: league ids when isLeague is true, else their match ids. */
    public List<String> getSelectedMatches(List<FilterLeagueData> data, boolean isLeague) {
        return collect(data, isLeague, true);
    }

    /** 未选中项: league ids when isLeague is true, else their match ids. */
    public List<String> getSelectedMatchIds(List<FilterLeagueData> data, boolean isLeague) {
        return collect(data, isLeague, false);
    }

    /**
     * Keeps items whose flag equals selected, and returns either their league ids or all their
     * match ids in list order.
     */
    public final List<String> collect(List<FilterLeagueData> data, boolean isLeague, boolean selected) {
        List<String> ids = new ArrayList<>();
        for (FilterLeagueData item : data) {
            if (item.isSelect() == selected) {
                if (isLeague) {
                    ids.add(item.getLeague_id());
                } else {
                    ids.addAll(item.getMatchids());
                }
            }
        }
        return ids;
    }

    /** 统计选中赛事个数 */
    public void hotLeagues(List<FilterLeagueData> data) {
        // Adds up the match ids of the selected items, e.g. two selected leagues with 3 and 5
        // matches show 8.
        int count = 0;
        for (FilterLeagueData item : data) {
            if (item.isSelect()) {
                count += item.getMatchids().size();
            }
        }
        mBinding.titleText.setText(Html.fromHtml(String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", count), Html.FROM_HTML_MODE_LEGACY));
    }

    /** Selects or clears every league of the current tab. */
    public static void setSelectAll(BasketBallFilterActivity activity, boolean isSelect) {
        // The two buttons show opposite states, matching whether this call selected or cleared the
        // tab.
        activity.mBinding.tabTwo.setSelected(isSelect);
        activity.mBinding.tabThree.setSelected(!isSelect);
        List<FilterLeagueData> list = activity.getLeagueKey(activity.selectedTabPosition);
        for (FilterLeagueData item : list) {
            item.setSelect(isSelect);
        }
        // Tab 0 shows leagueAdapter, whose items are the ones just changed in leagues, so a notify
        // is enough. Other tabs reset subAdapter with the list.
        if (activity.selectedTabPosition != 0) {
            activity.subAdapter.setList(list);
        } else {
            activity.leagueAdapter.notifyDataSetChanged();
        }
        activity.hotLeagues(list);
    }

    /** Shows the handicap / over-under popup with the saved choices. */
    public static void applyFilter(BasketBallFilterActivity activity) {
        activity.mBinding.popupWindow.setNegativeButtonListener(new BasketBallFilterSelectListener(activity));
        String range = (String) SharedPrefs.get("HOME_SELECTRANGDATA", "");
        String size = (String) SharedPrefs.get("HOME_SELECTDAXIAODATA", "");
        // The map holds only the non-empty saved choices. When both are empty the popup gets null.
        if (!TextUtils.isEmpty(range) || !TextUtils.isEmpty(size)) {
            activity.filterMap = new HashMap<>();
            if (!TextUtils.isEmpty(range)) {
                activity.filterMap.put("攘球", AppUtils.splitCommaList(range));
            }
            if (!TextUtils.isEmpty(size)) {
                activity.filterMap.put("大小", AppUtils.splitCommaList(size));
            }
            activity.mBinding.popupWindow.setFilterData(activity.filterMap);
        } else {
            activity.mBinding.popupWindow.setFilterData(null);
        }
        activity.mBinding.popupWindow.toggle();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedTabPosition = tab.getPosition();
        // INVISIBLE keeps the hidden list's space in the layout. Tab 0 shows the letter grid and
        // sidebar panel; the other tabs show listOne.
        mBinding.panelLayout.setVisibility(selectedTabPosition == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.listOne.setVisibility(selectedTabPosition == 0 ? View.INVISIBLE : View.VISIBLE);
        List<FilterLeagueData> list = getLeagueKey(selectedTabPosition);
        if (selectedTabPosition != 0) {
            if (subAdapter == null) {
                mBinding.listOne.setLayoutManager(new GridLayoutManager(this, 3));
                subAdapter = new MultiItemAdapter(R.layout.item_grid_signtextvie, 3);
                mBinding.listOne.setAdapter(subAdapter);
                subAdapter.addChildClickViewIds(R.id.checkbox);
                subAdapter.setOnItemChildClickListener(this);
            }
            // The list is set on every selection, so listOne shows the flags as they are now.
            subAdapter.setList(list);
        }
        hotLeagues(list);
        // Both buttons are cleared because their state belonged to the tab that was shown before.
        mBinding.tabTwo.setSelected(false);
        mBinding.tabThree.setSelected(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tab 0 checkboxes are served by leagueAdapter's own listener, not this one.
        if (view.getId() == R.id.checkbox && selectedTabPosition != 0) {
            CheckedTextView textView = (CheckedTextView) view;
            textView.setChecked(!textView.isChecked());
            List<FilterLeagueData> list = getLeagueKey(selectedTabPosition);
            // position indexes the same list that was given to subAdapter, so the item and the
            // checkbox stay in step.
            list.get(position).setSelect(textView.isChecked());
            hotLeagues(list);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the first-run guide is showing. After that, an open popup is
        // closed before the screen itself.
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain()) {
            return;
        }
        if (mBinding.popupWindow.getVisibility() == View.VISIBLE) {
            mBinding.popupWindow.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_filter;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
