/*
 * Builds a league filter screen from a list of football matches. initEventAndData sorts each
 * match's league into five lists (all, super, jing, bei, zu), using the league's flags and the
 * match's lottery-type bits, and also into a letter-keyed TreeMap. It then restores which leagues
 * are selected, from preferences or FilterStore, according to the caller's "filterfrome" tag. Tab
 * 0 shows the grouped TreeMap through leagueAdapter in listTwo, while tabs 1 to 4 share one lazily
 * created subAdapter in listOne. The select flags on the FilterLeagueData objects are the shared
 * state: checkbox clicks, selectAll and the restore paths change them, updateSelectedCount sums
 * them, and saveSelectedLeagues writes the unselected league ids back per tab.
 */
package cn.belrotec.score.module.main.model;

import android.text.Html;

import app.util.GuideConfig;
import app.util.JsonParser;
import app.util.SportsDataCache;
import app.util.AppUtils;
import app.util.DateUtils;

import app.databinding.MatchFilterBinding;

import app.listener.AdvancedOptionsListener;
import app.listener.SelectAllListener;
import app.listener.FilterConfirmClickListener;
import app.listener.FilterGuideRunnable;
import app.listener.FilterResultTypeToken;
import app.listener.FilterSelectListener;
import app.listener.FilterSpanSizeLookup;
import app.listener.FinishClickListener;
import app.listener.LeagueFilterDataBinder;
import app.listener.LeagueSelectListener;
import app.listener.SelectNoneListener;
import app.listener.SideBarListener;

import app.cache.basket.FootballDataStore;
import app.prefs.SharedPrefs;
import app.adapter3.MultiItemAdapter;
import filter.store.FilterStore;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.belrotec.score.module.main.adapter.LeagueFilterAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.view.FilterPopupWindow;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;

import com.tencent.mm.opensdk.utils.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.ybsm.yqds.R;

/**
 * Serves as the tab listener for tabLayout and as the child-click listener for subAdapter's
 * checkboxes. Its state lives in public fields, and selectAll is a static method over an instance,
 * so code outside the instance methods reads and changes these fields directly.
 */
public class FilterActivity extends RBaseActivity<MatchFilterBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener
{
    public static final int FIRST_TAB_INDEX = 0;
    /**
     * Caller tag read from "filterfrome". "filtermatch", "filterfocuse", "filterresult" and
     * "filterschedule" each pick their own preference keys for the starting tab and the saved
     * selection. Any other value is used as a FilterStore key. Only "filtermatch" shows the
     * advanced-options text and restores tabs lazily.
     */
    public String filterFrom;
    public String regionDataJson = "{\"datas\":{\"★\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"北京市\"},{\"id\":\"21619\",\"name\":\"上海市\"},{\"id\":\"21630\",\"name\":\"重庆市\"}],\"A\":[{\"id\":\"21012\",\"name\":\"安阳市\",\"select\":\"true\"},{\"id\":\"21308\",\"name\":\"安庆市\"},{\"id\":\"21623\",\"name\":\"阿坝\"},{\"id\":\"21803\",\"name\":\"鞍山市\"},{\"id\":\"21913\",\"name\":\"阿拉善盟\"},{\"id\":\"22013\",\"name\":\"安康市\"},{\"id\":\"22304\",\"name\":\"安顺市\"},{\"id\":\"22907\",\"name\":\"阿勒泰\"},{\"id\":\"22911\",\"name\":\"阿克苏\"},{\"id\":\"23002\",\"name\":\"阿里地区\"}],\"B\":[{\"id\":\"20311\",\"name\":\"宝山区\"},{\"id\":\"20833\",\"name\":\"滨州市\"},{\"id\":\"20909\",\"name\":\"保定市\"},{\"id\":\"21305\",\"name\":\"蚌埠市\"},{\"id\":\"21616\",\"name\":\"巴中市\"},{\"id\":\"21812\",\"name\":\"本溪市\"},{\"id\":\"21903\",\"name\":\"包头市\"},{\"id\":\"21916\",\"name\":\"巴彦淖尔\"},{\"id\":\"22004\",\"name\":\"宝鸡市\"},{\"id\":\"22105\",\"name\":\"保山市\"},{\"id\":\"22204\",\"name\":\"北海市\"},{\"id\":\"22212\",\"name\":\"百色市\"},{\"id\":\"22308\",\"name\":\"毕节地区\"},{\"id\":\"22507\",\"name\":\"白山市\"},{\"id\":\"22513\",\"name\":\"白城市\"},{\"id\":\"22607\",\"name\":\"白银市\"},{\"id\":\"22710\",\"name\":\"白沙\"},{\"id\":\"22714\",\"name\":\"保亭\"},{\"id\":\"22909\",\"name\":\"博尔塔拉\"},{\"id\":\"22910\",\"name\":\"巴音郭楞\"}],\"C\":[{\"id\":\"10400\",\"name\":\"重庆市\"},{\"id\":\"20103\",\"name\":\"崇文区\"},{\"id\":\"20105\",\"name\":\"朝阳区\"},{\"id\":\"20113\",\"name\":\"昌平区\"},{\"id\":\"20304\",\"name\":\"长宁区\"},{\"id\":\"20319\",\"name\":\"崇明县\"},{\"id\":\"20513\",\"name\":\"潮州市\"},{\"id\":\"20613\",\"name\":\"常州市\"},{\"id\":\"20905\",\"name\":\"承德市\"},{\"id\":\"20914\",\"name\":\"沧州市\"},{\"id\":\"21201\",\"name\":\"长沙市\"},{\"id\":\"21210\",\"name\":\"常德市\"},{\"id\":\"21213\",\"name\":\"郴州市\"},{\"id\":\"21309\",\"name\":\"池州市\"},{\"id\":\"21316\",\"name\":\"滁州市\"},{\"id\":\"21601\",\"name\":\"成都市\"},{\"id\":\"21706\",\"name\":\"长治市\"},{\"id\":\"21816\",\"name\":\"朝阳市\"},{\"id\":\"21904\",\"name\":\"赤峰市\"},{\"id\":\"22110\",\"name\":\"楚雄\"},{\"id\":\"22215\",\"name\":\"崇左市\"},{\"id\":\"22501\",\"name\":\"长春市\"},{\"id\":\"22708\",\"name\":\"澄迈县\"},{\"id\":\"22711\",\"name\":\"昌江\"},{\"id\":\"22908\",\"name\":\"昌吉\"},{\"id\":\"23004\",\"name\":\"昌都地区\"}],\"D\":[{\"id\":\"20101\",\"name\":\"东城区\"},{\"id\":\"20114\",\"name\":\"大兴区\"},{\"id\":\"20504\",\"name\":\"东莞市\"},{\"id\":\"20810\",\"name\":\"东营市\"},{\"id\":\"20812\",\"name\":\"德州市\"},{\"id\":\"21029\",\"name\":\"邓州市\"},{\"id\":\"21609\",\"name\":\"德阳市\"},{\"id\":\"21621\",\"name\":\"达州市\"},{\"id\":\"21703\",\"name\":\"大同市\"},{\"id\":\"21802\",\"name\":\"大连市\"},{\"id\":\"21808\",\"name\":\"丹东市\"},{\"id\":\"22102\",\"name\":\"迪庆\"},{\"id\":\"22114\",\"name\":\"大理\"},{\"id\":\"22115\",\"name\":\"德宏\"},{\"id\":\"22402\",\"name\":\"大庆市\"},{\"id\":\"22414\",\"name\":\"大兴安岭\"},{\"id\":\"22609\",\"name\":\"定西市\"},{\"id\":\"22705\",\"name\":\"东方市\"},{\"id\":\"22706\",\"name\":\"定安县\"},{\"id\":\"22725\",\"name\":\"儋州市\"}],\"E\":[{\"id\":\"21105\",\"name\":\"鄂州市\"},{\"id\":\"21114\",\"name\":\"恩施\"},{\"id\":\"21902\",\"name\":\"鄂尔多斯\"}],\"F\":[{\"id\":\"20106\",\"name\":\"丰台区\"},{\"id\":\"20110\",\"name\":\"房山区\"},{\"id\":\"20318\",\"name\":\"奉贤区\"},{\"id\":\"20503\",\"name\":\"佛山市\"},{\"id\":\"21306\",\"name\":\"阜阳市\"},{\"id\":\"21401\",\"name\":\"福州市\"},{\"id\":\"21508\",\"name\":\"抚州市\"},{\"id\":\"21813\",\"name\":\"抚顺市\"},{\"id\":\"21815\",\"name\":\"阜新市\"},{\"id\":\"22206\",\"name\":\"防城港\"}],\"G\":[{\"id\":\"20501\",\"name\":\"广州市\"},{\"id\":\"21502\",\"name\":\"赣州市\"},{\"id\":\"21619\",\"name\":\"广元市\"}]}}";

    /**
     * Tab position i maps to getLeagueList(i): 0 all, 1 super, 2 jing, 3 bei, 4 zu.
     */
    public List<String> tabTitles = Arrays.asList("完整","一级","竞争","备单","彩足");
    /**
     * Set in onTabSelected. selectAll, onItemChildClick and saveSelectedLeagues act on the list
     * this index selects.
     */
    public int selectedTab = FIRST_TAB_INDEX;

    /**
     * Keyed by group letter: "!" for hot leagues, "#" for leagues without a first letter,
     * otherwise the league's first letter. TreeMap orders the keys as Strings, so "!" (0x21) comes
     * before "#" (0x23), and both come before uppercase letters.
     */
    public TreeMap<String, List<FilterLeagueData>> leagueGroups = new TreeMap<>();
    /**
     * Filled after grouping by concatenating the leagueGroups lists in key order. It holds the
     * same FilterLeagueData objects that leagueAdapter shows, so flags changed on tab 0 are what
     * its count reads.
     */
    public List<FilterLeagueData> allLeagues = new ArrayList<>();
    /**
     * The super, zu, jing and bei lists each get their own new FilterLeagueData per league,
     * separate from the objects in leagueGroups. Selecting a league on one tab therefore leaves
     * that league's flag on the other tabs unchanged.
     */
    public List<FilterLeagueData> superLeagues = new ArrayList<>();
    public List<FilterLeagueData> zuLeagues = new ArrayList<>();
    public List<FilterLeagueData> jingLeagues = new ArrayList<>();
    public List<FilterLeagueData> beiLeagues = new ArrayList<>();

    public FootballDataStore footballData;
    public LeagueFilterAdapter leagueAdapter;
    /**
     * Created on the first visit to a tab other than 0. selectAll uses it whenever selectedTab is
     * not 0, which is only after onTabSelected has created it.
     */
    public MultiItemAdapter subAdapter;
    public List<FootballCellInfo> footballCells;
    /**
     * Null unless initFilterWindow finds saved range or size content. Its "攘球" and "大小" keys hold
     * the split comma lists, which saveRangeFilter and saveSizeFilter join and persist.
     */
    public Map<String, List<String>> savedFilters;
    /**
     * True means that tab's saved selection has not been restored yet. onTabSelected restores a
     * tab once and then clears the flag. initEventAndData clears it for the tab it restores up
     * front, so that tab is not restored twice.
     */
    public boolean[] tabLoaded = {true, true, true, true, true};

    /**
     * Registers the popup's negative-button listener and rebuilds savedFilters from the two saved
     * strings. It hands that map to the popup, or null when both strings are empty, then toggles
     * the popup. Example: a saved range string with content and an empty size string give a map
     * with only the "攘球" key. When both are empty, savedFilters keeps whatever value it had
     * before.
     */
    public static void initFilterWindow(FilterActivity activity) {
        activity.mBinding.popupWindow.setNegativeButtonListener(new FilterSelectListener(activity));

        String rangeContent = (String) SharedPrefs.get("HOME_SELECTRANGDATA", "");
        String sizeContent = (String) SharedPrefs.get("HOME_SELECTDAXIAODATA", "");
        if (!TextUtils.isEmpty(rangeContent) || !TextUtils.isEmpty(sizeContent)) {
            activity.savedFilters = new HashMap<>();
            if (!TextUtils.isEmpty(rangeContent)) {
                activity.savedFilters.put("攘球", AppUtils.splitCommaList(rangeContent));
            }
            if (!TextUtils.isEmpty(sizeContent)) {
                activity.savedFilters.put("大小", AppUtils.splitCommaList(sizeContent));
            }
            activity.mBinding.popupWindow.setFilterData(activity.savedFilters);
        } else {
            activity.mBinding.popupWindow.setFilterData(null);
        }
        activity.mBinding.popupWindow.toggle();
    }

    /**
     *  过滤窗口(弹出窗口)
     *
     * @param from
     */
    public static void start(Context context, Activity activity, String from)
    {
        // Stores the tag for the next page under "filterfrome". initEventAndData reads it back,
        // and falls back to the intent extra of the same name when the page value is empty.
        RBaseActivity.putParmToNextPage("filterfrome", from);
        RBaseActivity.toNextActivity(context, FilterActivity.class, activity);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState)
    {
        filterFrom = getStringFromPrePage("filterfrome");
        // The intent extra is consulted only when the page parameter comes back empty.
        if (filterFrom.isEmpty()){
            filterFrom=getIntent().getStringExtra("filterfrome");
        }

        // Matches passed in as JSON under "FILTERDATA" take priority. Otherwise the list falls
        // back to filteredList of the cached "football_allData" store.
        String dataStr = getStringFromPrePage("FILTERDATA");
        // A non-empty "FILTERDATA" string is parsed with a Gson TypeToken for
        // List<FootballCellInfo>. Otherwise the cached store's filteredList is used as the match
        // list.
        if(!TextUtils.isEmpty(dataStr)) {
            this.footballCells = (List<FootballCellInfo>) JsonParser.fromJson(dataStr, new TypeToken<List<FootballCellInfo>>(){}.getType());
        } else {
            this.footballCells = getBaseData("football_allData", FootballDataStore.class).filteredList;
        }
        // The store is loaded whichever source supplied the matches.
        this.footballData = getBaseData("football_allData", FootballDataStore.class);


        // With no match list, every league list stays empty and no selection is restored, but the
        // tabs, toolbar, adapters and sidebar below are still set up.
        if(this.footballCells != null) {
            Log.e("FilterActivity", String.format("%s", DateUtils.getNow()));

            // Each match whose league is found in SportsDataCache is added to every list its
            // league qualifies for, plus its letter group. Matches whose league is not found are
            // skipped entirely. Example: lottery_type 5 (binary 101) passes the 0x01 and 0x04
            // tests, so the match goes into jing and bei but not zu.
            for(int i = 0; i < footballCells.size(); i++) {
                FootballCellInfo match = footballCells.get(i);
                LeagueBean league = SportsDataCache.getInstance().getLeague(match.getLeague_id());

                if(league != null) {
                    if("1".equals(league.getIs_super())) {
                        int superIndex = 0;
                        // Linear find-or-append: a league already in the list gets the match id
                        // appended. The loop index reaching size() means no entry exists yet, so a
                        // new one is created.
                        for(; superIndex < this.superLeagues.size(); superIndex++) {
                            FilterLeagueData item = this.superLeagues.get(superIndex);
                            if(item.getLeague_id().equals(match.getLeague_id())) {
                                item.getMatchids().add(match.getId());
                                break;
                            }
                        }
                        if(superIndex == this.superLeagues.size()) {
                            FilterLeagueData item = new FilterLeagueData();
                            // bindLeagueData fills item from the match and league and returns a
                            // list, which receives this match's id.
                            LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                            this.superLeagues.add(item);
                        }
                    }
                    // Bit 0x01 places the league in jing, 0x02 in zu and 0x04 in bei. The three
                    // bits are tested independently, so one match can land in several lists.
                    if((match.getLottery_type() & 0x01) == 0x01) {
                        int jingIndex = 0;
                        for(; jingIndex < this.jingLeagues.size(); jingIndex++) {
                            FilterLeagueData item = this.jingLeagues.get(jingIndex);
                            if(item.getLeague_id().equals(match.getLeague_id())) {
                                item.getMatchids().add(match.getId());
                                break;
                            }
                        }
                        if(jingIndex == this.jingLeagues.size()) {
                            FilterLeagueData item = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                            this.jingLeagues.add(item);
                        }
                    }
                    if((match.getLottery_type() & 0x02) == 0x02) {
                        int zuIndex = 0;
                        for(; zuIndex < this.zuLeagues.size(); zuIndex++) {
                            FilterLeagueData item = this.zuLeagues.get(zuIndex);
                            if(item.getLeague_id().equals(match.getLeague_id())) {
                                item.getMatchids().add(match.getId());
                                break;
                            }
                        }
                        if(zuIndex == this.zuLeagues.size()) {
                            FilterLeagueData item = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                            this.zuLeagues.add(item);
                        }
                    }
                    if((match.getLottery_type() & 0x04) == 0x04) {
                        int zuIndex = 0;
                        for(; zuIndex < this.beiLeagues.size(); zuIndex++) {
                            FilterLeagueData item = this.beiLeagues.get(zuIndex);
                            if(item.getLeague_id().equals(match.getLeague_id())) {
                                item.getMatchids().add(match.getId());
                                break;
                            }
                        }
                        if(zuIndex == this.beiLeagues.size()) {
                            FilterLeagueData item = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                            this.beiLeagues.add(item);
                        }
                    }
                    String letter;
                    // The hot flag wins over the league's first letter, so a hot league appears
                    // only under "!".
                    if ("1".equals(league.getIs_hot())) {
                        letter = "!";
                    } else if(TextUtils.isEmpty(league.getLetter_first())) {
                        letter = "#";
                    } else {
                        letter = league.getLetter_first();
                    }

                    // Finds the league within its letter group, or starts a new group list when
                    // the letter has not been seen yet.
                    List<FilterLeagueData> leagues = this.leagueGroups.get(letter);
                    if(leagues != null) {
                        int j = 0;
                        for (; j < leagues.size(); j++) {
                            FilterLeagueData item = leagues.get(j);
                            if(item.getLeague_id().equals(match.getLeague_id())) {
                                item.getMatchids().add(match.getId());
                                break;
                            }
                        }

                        if (j == leagues.size()) {
                            FilterLeagueData item = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                            leagues.add(item);
                        }
                    } else {
                        leagues = new ArrayList<FilterLeagueData>();
                        FilterLeagueData item = new FilterLeagueData();
                        LeagueFilterDataBinder.bindLeagueData(match, item, league).add(match.getId());
                        leagues.add(item);
                        this.leagueGroups.put(letter, leagues);
                    }
                }
            }

            // TreeMap key order makes allLeagues start with the "!" group, then "#", then the
            // remaining keys in String order.
            for(String key: this.leagueGroups.keySet()) {
                List<FilterLeagueData> list = this.leagueGroups.get(key);
                this.allLeagues.addAll(list);
            }
            Log.e("FilterActivity 1", String.format("%s", DateUtils.getNow()));

            // For "filtermatch", only the tab saved under HOME_SELECTTYPE is restored here
            // (default -1 means none). In the saved string, the listed ids are leagues the user
            // left out. The other tabs are restored lazily in onTabSelected.
            if(filterFrom.equals("filtermatch")) {
                int tabIndex = (Integer) SharedPrefs.get("HOME_SELECTTYPE", -1);
                if(tabIndex != -1) {
                    tabLoaded[tabIndex] = false;
                    restoreSavedLeagues(tabIndex);
                }
            } else if("filterfocuse".equals(filterFrom)) {
                int tabIndex = (Integer) SharedPrefs.get("FOCUSE_SELECTTYPE", 0);
                String content = (String) SharedPrefs.get("FIFLER_SELECTDATALEAGUE_OTHER", "");
                if(!TextUtils.isEmpty(content)) {
                    List<String> savedLeagues = AppUtils.splitCommaList(content);
                    if (savedLeagues != null) {
                        List<FilterLeagueData> leagues = getLeagueList(tabIndex);
                        for (int i = 0; i < leagues.size(); i++) {
                            FilterLeagueData item = leagues.get(i);
                            item.setSelect(false);

                            for (int j = 0; j < savedLeagues.size(); j++) {
                                if (item.getLeague_id().equals(savedLeagues.get(j))) {
                                    item.setSelect(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if("filterresult".equals(filterFrom)) {
                // Same keep-list rule as the focus branch, with the RESULT_SELECTTYPE and
                // FIFLER_SELECTDATALEAGUE_RESULT keys.
                int tabIndex = (Integer) SharedPrefs.get("RESULT_SELECTTYPE", 0);
                String content = (String) SharedPrefs.get("FIFLER_SELECTDATALEAGUE_RESULT", "");
                if(!TextUtils.isEmpty(content)) {
                    List<String> savedLeagues = AppUtils.splitCommaList(content);
                    if (savedLeagues != null) {
                        List<FilterLeagueData> leagues = getLeagueList(tabIndex);
                        for (int i = 0; i < leagues.size(); i++) {
                            FilterLeagueData item = leagues.get(i);
                            item.setSelect(false);

                            for (int j = 0; j < savedLeagues.size(); j++) {
                                if (item.getLeague_id().equals(savedLeagues.get(j))) {
                                    item.setSelect(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if("filterschedule".equals(filterFrom)) {
                // Same keep-list rule as the focus branch, with the SCHEDULE keys.
                int tabIndex = (Integer) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0);
                String content = (String) SharedPrefs.get("FIFLER_SELECTDATALEAGUE_SCHEDULE", "");
                if(!TextUtils.isEmpty(content)) {
                    List<String> savedLeagues = AppUtils.splitCommaList(content);
                    if (savedLeagues != null) {
                        List<FilterLeagueData> leagues = getLeagueList(tabIndex);
                        for (int i = 0; i < leagues.size(); i++) {
                            FilterLeagueData item = leagues.get(i);
                            item.setSelect(false);

                            for (int j = 0; j < savedLeagues.size(); j++) {
                                if (item.getLeague_id().equals(savedLeagues.get(j))) {
                                    item.setSelect(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // FilterStore supplies both the tab and a list of excluded league ids: every
                // league starts selected and the listed ones are cleared. When the list is null,
                // the flags keep the defaults FilterLeagueData gives them.
                int tabIndex = FilterStore.INSTANCE.getFilterValue(filterFrom);
                List<String> lst = FilterStore.INSTANCE.loadFilterList(filterFrom);
                if (lst != null) {
                    List<FilterLeagueData> leagues = getLeagueList(tabIndex);
                    for (int i = 0; i < leagues.size(); i++) {
                        FilterLeagueData item = leagues.get(i);
                        item.setSelect(true);

                        for (int j = 0; j < lst.size(); j++) {
                            if (item.getLeague_id().equals(lst.get(j))) {
                                item.setSelect(false);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The listener is registered before the tabs are added. The tabs are added without
        // selection, leaving the explicit select below to pick the starting tab.
        mBinding.tabLayout.addOnTabSelectedListener(this);
        for(int i = 0; i < this.tabTitles.size(); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(this.tabTitles.get(i)), i, false);
        }

        int pos = 0;
        int type = 0;
        if(filterFrom.equals("filtermatch")) {
            // The default here is 1, not the -1 used above. With nothing saved, tab 1 is opened
            // even though nothing was restored earlier. Its tabLoaded flag is still true, so
            // onTabSelected restores it on this first visit.
            type = (Integer) SharedPrefs.get("HOME_SELECTTYPE", 1);
        } else if("filterfocuse".equals(filterFrom)) {
            type = (Integer) SharedPrefs.get("FOCUSE_SELECTTYPE", 0);
        } else if("filterresult".equals(filterFrom)) {
            type = (Integer) SharedPrefs.get("RESULT_SELECTTYPE", 0);
        } else if("filterschedule".equals(filterFrom)) {
            type = (Integer) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0);
        } else {
            type = FilterStore.INSTANCE.getFilterValue(filterFrom);
        }
        pos = type;
        // pos is the saved tab index; selecting it runs onTabSelected for that tab.
        mBinding.tabLayout.getTabAt(pos).select();

        mBinding.toolbar.backIcon.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.toolbar.backIcon.setVisibility(View.VISIBLE);
        mBinding.toolbar.backIcon.setOnClickListener(new FinishClickListener(this));
        mBinding.toolbar.titleText.setText(R.string.match_filter);

        // The advanced-options text is visible only for "filtermatch", though its click listener
        // is attached in every case.
        mBinding.toolbar.rightText.setVisibility(filterFrom.equals("filtermatch") ? View.VISIBLE : View.GONE);
        mBinding.toolbar.rightText.setText("高级选项");
        mBinding.toolbar.rightText.setOnClickListener(new AdvancedOptionsListener(this));


        Type resultType = new FilterResultTypeToken(this).getType();
        // Parses regionDataJson with the type from FilterResultTypeToken and reads the map stored
        // under its "datas" key.
        Map map = (Map) ((Map) JsonParser.fromJson(regionDataJson, resultType)).get("datas");

        // leagueAdapter receives leagueGroups itself, not a copy of the lists, so it renders the
        // same objects as allLeagues.
        this.leagueAdapter = new LeagueFilterAdapter(this, leagueGroups, R.layout.item_grid_signtextvie_all);
        // Three columns; FilterSpanSizeLookup is given the activity to decide each row's span.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new FilterSpanSizeLookup(this));
        mBinding.listTwo.setLayoutManager(layoutManager);

        mBinding.listTwo.setAdapter(leagueAdapter);
        leagueAdapter.listener = new LeagueSelectListener(this);

        // 定义侧边栏的字母
        List<String> keyList = new ArrayList<String>(this.leagueGroups.keySet());
        List<String> letters = new ArrayList<String>();
        for(int i = 0; i < keyList.size(); i++) {
            String letter = keyList.get(i);
            if("!".equals(letter)) {
                letter = "★";
            }

            letters.add(letter);
        }
        SideBar.letters = letters.toArray(new String[letters.size()]);
        mBinding.sideBar.setTextDialog(mBinding.footerText);
        mBinding.sideBar.setOnTouchingLetterChangedListener(new SideBarListener(this));

        // tabTwo selects all leagues on the current tab, tabThree clears them, and tabOne
        // confirms.
        mBinding.tabTwo.setOnClickListener(new SelectAllListener(this));
        mBinding.tabThree.setOnClickListener(new SelectNoneListener(this));

        mBinding.tabOne.setOnClickListener(new FilterConfirmClickListener(this));

        // While the first-main guide flag is set, FilterGuideRunnable runs 50 ms later with the
        // popup's filter_sure view. onBackPressed ignores back presses for as long as that flag
        // stays set.
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain()){
            TextView view = (TextView) mBinding.popupWindow.getRootView().findViewById(R.id.filter_sure);
            Handler handler = new Handler();
            Runnable r = new FilterGuideRunnable(this, view);
            // 延迟50毫秒执行引导
            handler.postDelayed(r, 50);
        }
    }

    /**
     * 据选中tab获得相应赛事列表
     *
     * @param tabIndex
     */
    public List<FilterLeagueData> getLeagueList(int tabIndex) {
        // Returns the live list itself, not a copy, so callers change its flags in place. Tab 3
        // maps to beiLeagues and tab 4 to zuLeagues, the reverse of the field order. Indexes
        // outside 0 to 4 return null.
        List<FilterLeagueData>  leagues = null;
        if(tabIndex == 0) {
            leagues = this.allLeagues;
        } else if(tabIndex == 1) {
            leagues = this.superLeagues;
        } else if(tabIndex == 2) {
            leagues = this.jingLeagues;
        } else if(tabIndex == 4) {
            leagues = this.zuLeagues;
        } else if(tabIndex == 3) {
            leagues= this.beiLeagues;
        }

        return leagues;
    }

    /**
     * 获得没选中赛事联赛列表
     *
     * @param data
     * @param isLeague
     */
    public List<String> getUnselectedIds(List<FilterLeagueData> data, boolean isLeague) {
        // With isLeague true, each unselected league adds its league id. Otherwise it adds all of
        // its match ids. Example: two unselected leagues with 3 and 2 matches yield 2 ids or 5
        // ids.
        List<String> unselectedList = new ArrayList<String>();

        for(int i = 0; i < data.size(); i++) {
            FilterLeagueData item = data.get(i);
            if(!item.isSelect()) {
                if(isLeague) {
                    unselectedList.add(item.getLeague_id());
                } else {
                    unselectedList.addAll(item.getMatchids());
                }
            }
        }

        return unselectedList;
    }

    /**
     * 获得选中赛事列表
     *
     * @param data
     * @param isLeague
     */
    public List<String> getSelectedIds(List<FilterLeagueData> data, boolean isLeague) {
        // Mirror of getUnselectedIds for selected entries; saveSelectedLeagues uses it with
        // isLeague true.
        List<String> selectedList = new ArrayList<String>();

        for(int i = 0; i < data.size(); i++) {
            FilterLeagueData item = data.get(i);
            if(item.isSelect()) {
                if(isLeague) {
                    selectedList.add(item.getLeague_id());
                } else {
                    selectedList.addAll(item.getMatchids());
                }
            }
        }

        return selectedList;
    }

    /**
     * 统计赛事个数
     */
    public final void updateSelectedCount(List<FilterLeagueData> data) {
        // Counts matches, not leagues: selected leagues holding 4 and 6 matches give 10, and
        // unselected leagues add nothing. The count is written as HTML so that the number shows in
        // green.
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            FilterLeagueData item = data.get(i);
            if (item.isSelect()) {
                count += item.getMatchids().size();
            }
        }

        mBinding.titleText.setText(Html.fromHtml(String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", count), Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_filter;
    }

    @Override
    public int setFragmentContainerResId()
    {
        return 0;
    }

    /**
     * Restores a tab's saved choice: every league starts selected, and the ids its saved string
     * lists (the leagues the user left out) are cleared. Nothing changes when nothing is saved.
     */
    private void restoreSavedLeagues(int tabIndex) {
        String content = loadSavedLeagues(tabIndex);
        if (!TextUtils.isEmpty(content)) {
            List<String> savedLeagues = AppUtils.splitCommaList(content);
            List<FilterLeagueData> leagues = getLeagueList(tabIndex);
            for (int i = 0; i < leagues.size(); i++) {
                FilterLeagueData item = leagues.get(i);
                // Setting the flag true before scanning makes the outcome independent of earlier
                // flags. Example: saved "a" on leagues a, b, c leaves exactly b and c selected.
                item.setSelect(true);
                for (int j = 0; j < savedLeagues.size(); j++) {
                    if (item.getLeague_id().equals(savedLeagues.get(j))) {
                        item.setSelect(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 恢复筛选选中数据
     */
    public final String loadSavedLeagues(int selectedTab) {
        // The HOME keys are indexed by tab in the same order as getLeagueList and
        // saveSelectedLeagues. Any other index returns "".
        String content = "";
        if (selectedTab == 0) {
            content = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (selectedTab == 1) {
            content = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (selectedTab == 2) {
            content = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (selectedTab == 3) {
            content = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (selectedTab == 4) {
            content = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ZU", "");
        }

        return content;
    }

    /**
     * 保存攘球筛选选中数据
     */
    public final String saveRangeFilter() {
        // Returns "" and writes nothing when initFilterWindow never built savedFilters. A map
        // without the "攘球" key writes an empty string.
        if(this.savedFilters == null) {
            return "";
        }

        String content = "";
        List<String> selectedList = this.savedFilters.get("攘球");
        if(selectedList != null) {
            // Joins with commas and no trailing comma: [1, 2, 3] becomes "1,2,3".
            for (int i = 0; i < selectedList.size(); i++) {
                content += selectedList.get(i);
                if (i < selectedList.size() - 1) {
                    content += ",";
                }
            }
        }
        SharedPrefs.put("HOME_SELECTRANGDATA", content);

        return content;
    }

    /**
     * 保存大小筛选选中数据
     */
    public final String saveSizeFilter() {
        // Same rules as saveRangeFilter, for the "大小" list and the HOME_SELECTDAXIAODATA key.
        if(this.savedFilters ==  null) {
            return "";
        }

        String content = "";
        List<String> selectedList = this.savedFilters.get("大小");
        if(selectedList != null) {
            for (int i = 0; i < selectedList.size(); i++) {
                content += selectedList.get(i);
                if (i < selectedList.size() - 1) {
                    content += ",";
                }
            }
        }
        SharedPrefs.put("HOME_SELECTDAXIAODATA", content);

        return content;
    }

    /**
     * 保存未选中的联赛(合并此前保存且现在仍未选中的联赛)
     */
    public final String saveSelectedLeagues() {
        // Merges the earlier exclusions with the current ones. Earlier excluded ids that are now
        // selected are dropped, then the remaining ids are put in front of the current unselected
        // ids, deduplicated and joined. Example: saved "a,x", with a now selected and b
        // unselected, while x is not in today's list. That leaves [x, b] and saves "x,b", so a
        // league absent from the current matches stays excluded.
        List<String> previousLeagues = AppUtils.splitCommaList(loadSavedLeagues(this.selectedTab));
        List<String> selectedLeagues = getSelectedIds(getLeagueList(this.selectedTab), true);
        for (int i = 0; i < previousLeagues.size(); i++) {
            for (int j = 0; j < selectedLeagues.size(); j++) {
                if (previousLeagues.get(i).equals(selectedLeagues.get(j))) {
                    previousLeagues.remove(i);
                    // Stepping back after remove() re-checks the element that shifted into index
                    // i.
                    i--;
                    break;
                }
            }
        }

        List<String> leagues = getUnselectedIds(getLeagueList(this.selectedTab), true);
        leagues.addAll(0, previousLeagues);
        AppUtils.removeDuplicates(leagues);

        String content = "";
        for (int j = 0; j < leagues.size(); j++) {
            content += leagues.get(j);
            if (j < leagues.size() - 1) {
                content += ",";
            }
        }

        // The key per tab mirrors loadSavedLeagues, so the next restore reads what is written
        // here.
        if (selectedTab == 0) {
            SharedPrefs.put("HOME_SELECTDATALEAGUE_ALL", content);
        } else if (selectedTab == 1) {
            SharedPrefs.put("HOME_SELECTDATALEAGUE_ONE", content);
        } else if (selectedTab == 2) {
            SharedPrefs.put("HOME_SELECTDATALEAGUE_JING", content);
        } else if (selectedTab == 3) {
            SharedPrefs.put("HOME_SELECTDATALEAGUE_BEI", content);
        } else if (selectedTab == 4) {
            SharedPrefs.put("HOME_SELECTDATALEAGUE_ZU", content);
        }

        return content;
    }

    /**
     * Highlights one of the select-all and select-none buttons and sets every flag in the current
     * tab's list. It then refreshes whichever adapter shows that tab and recounts. Any selectedTab
     * outside 1 to 4 falls back to allLeagues.
     */
    public static void selectAll(FilterActivity activity, boolean isSelect) {
        activity.mBinding.tabTwo.setSelected(isSelect);
        activity.mBinding.tabThree.setSelected(!isSelect);

        List<FilterLeagueData>  leagues;
        if(activity.selectedTab == 1) {
            leagues = activity.superLeagues;
        } else if(activity.selectedTab == 4) {
            leagues= activity.zuLeagues;
        } else if(activity.selectedTab == 2) {
            leagues = activity.jingLeagues;
        } else if(activity.selectedTab == 3) {
            leagues = activity.beiLeagues;
        } else {
            leagues = activity.allLeagues;
        }
        for (int i = 0; i < leagues.size(); i++) {
            FilterLeagueData item = leagues.get(i);
            item.setSelect(isSelect);
        }

        if (activity.selectedTab != 0) {
            // Tabs 1 to 4 hand subAdapter the same list again. Tab 0 only notifies leagueAdapter,
            // which already holds objects shared with allLeagues.
            activity.subAdapter.setList((List) leagues);
        } else {
            activity.leagueAdapter.notifyDataSetChanged();
        }

        activity.updateSelectedCount(leagues);
    }


    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the guide flag is set. Otherwise the first press hides a visible
        // popup, and a later press closes the screen.
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain()){
            return;
        }
        if (mBinding.popupWindow.getVisibility()==View.VISIBLE){
            mBinding.popupWindow.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void unRegisterMessageReceiver() {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the checkbox view, then copies its new state into the league at the same position.
        // This listener is registered only on subAdapter, and the data update is skipped on tab 0,
        // whose clicks go through the LeagueSelectListener set on leagueAdapter. position matches
        // the list index because subAdapter was given the list in the same order.
        if(view.getId() == R.id.checkbox) {
            CheckedTextView textView = (CheckedTextView) view;
            textView.setChecked(!textView.isChecked());

            boolean isSelect = textView.isChecked();
            if(this.selectedTab != 0) {
                List<FilterLeagueData> leagues = getLeagueList(this.selectedTab);
                FilterLeagueData item = leagues.get(position);
                item.setSelect(isSelect);
                this.updateSelectedCount(leagues);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // INVISIBLE keeps the hidden list's layout space, so panelLayout and listOne swap in
        // place.
        if (tab.getPosition() == 0) {
            mBinding.panelLayout.setVisibility(View.VISIBLE);
            mBinding.listOne.setVisibility(View.INVISIBLE);
        } else {
            mBinding.panelLayout.setVisibility(View.INVISIBLE);
            mBinding.listOne.setVisibility(View.VISIBLE);
        }

        selectedTab = tab.getPosition();
        if(selectedTab != 0) {
            // The grid and adapter are built once and reused for tabs 1 to 4, with only their
            // contents swapped by setList below.
            if(subAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                mBinding.listOne.setLayoutManager(layoutManager);

                subAdapter = new MultiItemAdapter(R.layout.item_grid_signtextvie,3);
                mBinding.listOne.setAdapter(subAdapter);

                subAdapter.addChildClickViewIds( R.id.checkbox);
                subAdapter.setOnItemChildClickListener(this);
            }
        }

        // The first visit to each tab restores its saved exclusions, but only for "filtermatch".
        // Other callers restored their one tab in initEventAndData. The flag is cleared either
        // way.
        if(tabLoaded[selectedTab]) {
            int tabIndex = selectedTab;
            if (filterFrom.equals("filtermatch")) {
                if (tabIndex != -1) {
                    restoreSavedLeagues(tabIndex);
                }
            }

            tabLoaded[selectedTab] = false;
        }
        if(selectedTab != 0) {
            List<FilterLeagueData> leagues = this.getLeagueList(this.selectedTab);
            // The double cast through a raw List satisfies the adapter's element type; the entries
            // are the same FilterLeagueData objects.
            this.subAdapter.setList((List<ExpertLeagueDistributionBean>) (List) leagues);
            this.updateSelectedCount(leagues);

            // Switching tabs clears both the select-all and select-none highlights, since those
            // refer to the previous tab's list.
            mBinding.tabTwo.setSelected(false);
            mBinding.tabThree.setSelected(false);
        } else {
            if (leagueAdapter != null) {
                leagueAdapter.notifyDataSetChanged();
            }
            this.updateSelectedCount(this.getLeagueList(selectedTab));

            mBinding.tabTwo.setSelected(false);
            mBinding.tabThree.setSelected(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
