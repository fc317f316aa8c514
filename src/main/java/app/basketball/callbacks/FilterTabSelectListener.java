/*
 * Rebuilds the league filter for whichever basketball tab filterView shows and applies the filter
 * type given by code. It reads that tab's match list and sorts each match into per-league entries
 * across five groupings: first letter, super league, lottery bit, league id "1" and league id "5".
 * It then marks every league in the grouping chosen by code as selected and hands that grouping to
 * filterView to collect ids. For tab 0 it stores the type and time, reloads the saved league list
 * and posts a refresh event. For tabs 1 and 2 it updates allData's filter and stores the selected
 * ids and type.
 */
package app.basketball.callbacks;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.BasketMatchCache;

import app.prefs.SharedPrefs;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.text.TextUtils;

import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 筛选页-赛事分组Tab选中监听器
 * <p>
 * 根据选中的Tab索引，获取对应联赛数据，更新缓存并发送刷新消息。
 */
public class FilterTabSelectListener implements OnTabSelectListener {

    /**
     * Shared state read and written here: selectedTab picks the data source, allData is the cache
     * whose filters and selectedLeagues change, and resultFragment and scheduleFragment supply the
     * lists for tabs 2 and 1.
     */
    public final BasketballMatchFragment filterView;

    public FilterTabSelectListener(BasketballMatchFragment filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onTabSelect(int code) {
        // Only tabs 0, 1 and 2 have a data source; for any other selectedTab the tap changes
        // nothing.
        if (filterView.selectedTab == 0 || filterView.selectedTab == 1 || filterView.selectedTab == 2) {
            // The casts below need resultFragment and scheduleFragment to be exactly those
            // fragment types, or a ClassCastException is thrown.
            List<BasketBallCellInfo> cellInfos = null;
            if (filterView.selectedTab == 0) {
                // 赛事分组
                cellInfos = filterView.allData.matches;
            } else if (filterView.selectedTab == 2) {
                // 赛果分组
                cellInfos = ((BasketBallResultFragment) filterView.resultFragment).matchList;
            } else if (filterView.selectedTab == 1) {
                // 赛程分组
                cellInfos = ((BasketBallScheduleFragment) filterView.scheduleFragment).allMatches;
            } else {
                ToastUtil.showLong("未设置选择项");
            }

            // With a null list no filter is rebuilt, nothing is saved and no event is posted.
            if(cellInfos != null) {
                // String: 联赛首字母 List: 联赛列表
                Map<String, List<FilterLeagueData>> tempLeagueData = new TreeMap<>();
                // leagueData later receives the letter groups flattened in key order. A match
                // always lands in one letter group and may also land in any of the four category
                // lists.
                List<FilterLeagueData> leagueData = new ArrayList<>();
                List<FilterLeagueData> superLeagueData = new ArrayList<>();
                List<FilterLeagueData> Push_IDOne_LeagueData = new ArrayList<>();
                List<FilterLeagueData> Push_JingCai_LeagueData = new ArrayList<>();
                List<FilterLeagueData> Push_IDFive_LeagueData = new ArrayList<>();

                for (int i = 0; i < cellInfos.size(); i++) {
                    BasketBallCellInfo cellInfo = cellInfos.get(i);

                    // Matches whose league is missing from SportsDataCache are skipped entirely,
                    // so their ids appear in no grouping and can never be selected.
                    LeagueBean leagueBean = SportsDataCache.getInstance().getBasketLeague(cellInfo.getLeague_id());
                    if(leagueBean == null) {
                        continue;
                    }
                    if ("1".equals(leagueBean.getIs_super())) {
                        // This linear search is used in every grouping. If the league already has
                        // an entry, the match id is appended and j stops short of size; if the
                        // loop runs out, j equals size and a new entry is created. Each list
                        // therefore holds at most one entry per league_id.
                        int j;
                        for (j = 0; j < superLeagueData.size(); j++) {
                            FilterLeagueData tempData = superLeagueData.get(j);
                            if (tempData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                tempData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }
                        if (j == superLeagueData.size()) {
                            FilterLeagueData fLeagueData = new FilterLeagueData();
                            // applyLeagueSelection fills the new entry from the match and league,
                            // and the match id is added to the list it returns.
                            LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                            superLeagueData.add(fLeagueData);
                        }
                    }
                    // Only the lowest bit of lottery_type is tested: values 1 or 3 (binary 11)
                    // qualify, 0 or 2 do not, and higher bits are ignored.
                    if ((cellInfo.getLottery_type() & 1) == 1) {
                        int j;
                        for (j = 0; j < Push_JingCai_LeagueData.size(); j++) {
                            FilterLeagueData tempData = Push_JingCai_LeagueData.get(j);
                            if (tempData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                tempData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }
                        if (j == Push_JingCai_LeagueData.size()) {
                            FilterLeagueData fLeagueData = new FilterLeagueData();
                            LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                            Push_JingCai_LeagueData.add(fLeagueData);
                        }
                    }

                    // This grouping compares the league's own id against "1", not the match's
                    // league_id; the next grouping does the same with "5".
                    if ("1".equals(leagueBean.getId())) {
                        int j;
                        for (j = 0; j < Push_IDOne_LeagueData.size(); j++) {
                            FilterLeagueData tempData = Push_IDOne_LeagueData.get(j);
                            if (tempData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                tempData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }
                        if (j == Push_IDOne_LeagueData.size()) {
                            FilterLeagueData fLeagueData = new FilterLeagueData();
                            LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                            Push_IDOne_LeagueData.add(fLeagueData);
                        }
                    }

                    if ("5".equals(leagueBean.getId())) {
                        int j;
                        for (j = 0; j < Push_IDFive_LeagueData.size(); j++) {
                            FilterLeagueData tempData = Push_IDFive_LeagueData.get(j);
                            if (tempData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                tempData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }
                        if (j == Push_IDFive_LeagueData.size()) {
                            FilterLeagueData fLeagueData = new FilterLeagueData();
                            LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                            Push_IDFive_LeagueData.add(fLeagueData);
                        }
                    }

                    // Hot leagues go under "!", leagues with no first letter go under "#", and all
                    // others go under letter_first; hot wins even when a letter is set.
                    String letter = "";
                    if ("1".equals(leagueBean.getIs_hot())) {
                        letter = "!";
                    } else if (TextUtils.isEmpty(leagueBean.getLetter_first())) {
                        letter = "#";
                    } else {
                        letter = leagueBean.getLetter_first();
                    }
                    // The first match for a letter creates that letter's list with this league as
                    // its only entry; later matches reuse the list and group by league_id as
                    // above.
                    List<FilterLeagueData> tempList = tempLeagueData.get(letter);
                    if (tempList == null) {
                        tempList = new ArrayList<>();
                        FilterLeagueData fLeagueData = new FilterLeagueData();
                        LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                        tempList.add(fLeagueData);
                        tempLeagueData.put(letter, tempList);
                    } else {
                        int k;
                        for (k = 0; k < tempList.size(); k++) {
                            FilterLeagueData tempData = tempList.get(k);
                            if (tempData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                tempData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }
                        if (k == tempList.size()) {
                            FilterLeagueData fLeagueData = new FilterLeagueData();
                            LeagueFilterHelper.applyLeagueSelection(cellInfo, fLeagueData, leagueBean).add(cellInfo.getId());
                            tempList.add(fLeagueData);
                        }
                    }
                }
                // TreeMap iterates keys in String order, and "!" and "#" sort before digits and
                // letters. With keys "B", "!", "#" and "L", the flattened list holds hot leagues,
                // then "#" leagues, then B, then L.
                for (String key : tempLeagueData.keySet()) {
                    leagueData.addAll(tempLeagueData.get(key));
                }

                // code chooses the grouping: 1 is super, 2 is the lottery bit, 3 is league id "5"
                // and 4 is league id "1"; 0 and any other value keep the full letter list.
                List<FilterLeagueData> filterData = leagueData;
                if (code == 1) {
                    filterData = superLeagueData;
                } else if (code == 4) {
                    filterData = Push_IDOne_LeagueData;
                } else if (code == 2) {
                    filterData = Push_JingCai_LeagueData;
                }else if (code == 3) {
                    filterData = Push_IDFive_LeagueData;
                }

                // Each grouping built its own FilterLeagueData objects, so marking this list
                // selected leaves the entries in the other lists unselected.
                for (int i = 0; i < filterData.size(); i++) {
                    FilterLeagueData item = filterData.get(i);
                    item.setSelect(true);
                }
                // 仅保留所选类型对应的列表，结果传递到 Push_IDFive_LeagueData（类型未知时为 null）
                if (code != 0) {
                    leagueData = null;
                }
                // Example with code 2: leagueData becomes null, superLeagueData takes that null,
                // Push_JingCai_LeagueData is kept, and the last two steps copy it into
                // Push_IDFive_LeagueData. With code 0, leagueData is carried through every step
                // instead.
                if (code != 1) {
                    superLeagueData = leagueData;
                }
                if (code != 2) {
                    Push_JingCai_LeagueData = superLeagueData;
                }
                if (code != 4) {
                    Push_IDOne_LeagueData = Push_JingCai_LeagueData;
                }
                if (code != 3) {
                    Push_IDFive_LeagueData = Push_IDOne_LeagueData;
                }

                // The key picks which save path runs below: tab 0 the match list, tab 1 the
                // schedule, tab 2 the result.
                String filterTypeKey = "";
                if (filterView.selectedTab == 0) {
                    filterTypeKey = "filtermatch";
                } else if (filterView.selectedTab == 1) {
                    filterTypeKey = "filterschedule";
                } else if (filterView.selectedTab == 2) {
                    filterTypeKey = "filterresult";
                } else {
                    return;
                }

                if (filterTypeKey.equals("filtermatch")) {
                    List<String> selectIds = filterView.collectSelectedIds(Push_IDFive_LeagueData, true);
                    int totalMatches = selectIds.size();
                    // Saves the chosen code and the current time; the league list is then read
                    // back from the per-code key below rather than built from the grouping.
                    SharedPrefs.put("HOME_BASKET_SELECTTYPE", code);
                    SharedPrefs.put("HOME_FIFLERTIME", DateUtils.getNow());
                    //本地选择好的赛事
                    BasketMatchCache matchData = filterView.allData;
                    List<String> selectedLeagues = new ArrayList<>();
                    String otherString = "";
                    // Codes 0 to 4 each map to their own stored comma-separated league string; any
                    // other code leaves it empty, so selectedLeagues ends up empty.
                    if (code == 0) {
                        otherString = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ALL", "");
                    } else if (code == 1) {
                        otherString = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ONE", "");
                    } else if (code == 2) {
                        otherString = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_JING", "");
                    } else if (code == 3) {
                        otherString = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_BEI", "");
                    } else if (code == 4) {
                        otherString = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ZU", "");
                    }
                    if (!TextUtils.isEmpty(otherString)) {
                        selectedLeagues.addAll(AppUtils.splitCommaList(otherString));
                    }
                    // Assigns onto the shared allData cache object, so anything holding that same
                    // cache sees the new league list.
                    matchData.selectedLeagues = selectedLeagues;

                    // The "refreshlist" event goes to the "BasketBallMatchMain" channel only after
                    // selectedLeagues is set, so whoever handles it reads the new list.
                    MessageEvent event = new MessageEvent();
                    event.type = "refreshlist";
                    MessageCenter.getInstance().post("BasketBallMatchMain", event);
                } else if ("filterfocuse".equals(filterTypeKey)) {
                    List<String> selectIds = filterView.collectSelectedIds(Push_IDFive_LeagueData, true);
                    int totalMatches = selectIds.size();

                    List<String> unselectedLeagues = filterView.collectSelectedIds(Push_IDFive_LeagueData, false);
                    filterView.allData.updateFocusFilter(unselectedLeagues);
                    SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", AppUtils.joinCommaList(selectIds));
                    SharedPrefs.put("HOME_BASKET_FOCUSE_SELECTTYPE", code);

                } else if ("filterresult".equals(filterTypeKey)) {
                    // Both id lists come from the same chosen grouping: ids collected with true
                    // are saved comma-joined, and those collected with false go to
                    // updateResultFilter; the code is saved beside them.
                    List<String> selectIds = filterView.collectSelectedIds(Push_IDFive_LeagueData, true);
                    int totalMatches = selectIds.size();

                    List<String> unselectedLeagues = filterView.collectSelectedIds(Push_IDFive_LeagueData, false);
                    filterView.allData.updateResultFilter(unselectedLeagues);
                    SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", AppUtils.joinCommaList(selectIds));
                    SharedPrefs.put("HOME_BASKET_RESULT_SELECTTYPE", code);

                } else if ("filterschedule".equals(filterTypeKey)) {
                    // The schedule path follows the result path, using the schedule filter and the
                    // schedule preference keys.
                    List<String> selectIds = filterView.collectSelectedIds(Push_IDFive_LeagueData, true);
                    int totalMatches = selectIds.size();

                    List<String> unselectedLeagues = filterView.collectSelectedIds(Push_IDFive_LeagueData, false);
                    filterView.allData.updateScheduleFilter(unselectedLeagues);
                    SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", AppUtils.joinCommaList(selectIds));
                    SharedPrefs.put("HOME_BASKET_SCHEDULE_SELECTTYPE", code);
                } else {
                    ToastUtil.showLong("筛选保存错误");
                }
            }
        }
    }

    /**
     * Reselecting the current tab does nothing; only a change of tab rebuilds and saves the
     * filter.
     */
    @Override
    public void onTabReselect(int counts) {

    }
}
