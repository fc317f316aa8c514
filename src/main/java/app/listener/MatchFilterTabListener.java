/*
 * Rebuilds the league filter lists whenever a filter tab is chosen, then applies and records the
 * choice for the page currently shown. The matches of that page are grouped by league into five
 * lists: super leagues, three lottery-type lists keyed on bits 1, 2 and 4, and an all-leagues list
 * ordered by an initial-letter label. Each entry gathers the ids of its league's matches. The
 * chosen tab's list is marked selected and then handled by page index, for the main match list,
 * the schedule or the results, which records the choice in shared preferences. Finally the tab
 * index is posted on the SETREBOUNDTABTWO channel.
 */
package app.listener;

import message.MessageEvent;

import message.MessageCenter;

import android.text.TextUtils;

import filter.store.FilterLiveDataRegistry;
import app.cache.basket.FootballDataStore;

import app.prefs.SharedPrefs;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.ScheduleFragment;
import cn.belrotec.score.module.main.model.FootballScheduleFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MatchFilterTabListener implements OnTabSelectListener {

    /**
     * Owner of the page state read here: currentTab picks which page's matches to use, and
     * filterData, the page fragments and collectSelectedIds supply the data and the id extraction.
     */
    public final MatchFragment filterFragment;

    public MatchFilterTabListener(MatchFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onTabSelect(int tabPosition) {
        // Only pages 0, 1 and 2 are handled; any other page returns at once, before the tab index
        // is posted at the end.
        int currentTab = filterFragment.currentTab;
        if (currentTab != 0 && currentTab != 1 && currentTab != 2) {
            return;
        }
        List<FootballCellInfo> cellInfos;
        // Page 0 reads the full match list from the shared data store, page 1 the schedule
        // fragment's list and page 2 the result fragment's list; each cast requires the fragment
        // to have that type.
        if (currentTab == 0) {
            cellInfos = filterFragment.filterData.allMatches;
        } else if (currentTab == 2) {
            cellInfos = ((ScheduleFragment) filterFragment.resultFragment).matches;
        } else if (currentTab == 1) {
            cellInfos = ((FootballScheduleFragment) filterFragment.scheduleFragment).scheduleList;
        } else {
            ToastUtil.showLong("未设置选择项");
            cellInfos = null;
        }

        // A null list skips all filtering but still reaches the final post of the tab index.
        if (cellInfos != null) {
            // The TreeMap iterates its labels in String order, which later fixes the order of
            // allLeagues.
            TreeMap<String, List<FilterLeagueData>> groupedLeagues = new TreeMap<>();
            ArrayList<FilterLeagueData> allLeagues = new ArrayList<>();
            ArrayList<FilterLeagueData> superLeagues = new ArrayList<>();
            ArrayList<FilterLeagueData> zuLeagues = new ArrayList<>();
            ArrayList<FilterLeagueData> jingLeagues = new ArrayList<>();
            ArrayList<FilterLeagueData> beiLeagues = new ArrayList<>();

            // One pass over the matches, and a match can land in several lists, because the super
            // flag and each lottery bit are tested independently; e.g. lottery_type 5 (bits 1 and
            // 4) on a super league adds the match id to superLeagues, jingLeagues and beiLeagues,
            // plus its letter group.
            for (int s = 0; s < cellInfos.size(); ++s) {
                FootballCellInfo cellInfo = cellInfos.get(s);
                LeagueBean league = SportsDataCache.getInstance().getLeague(cellInfo.getLeague_id());
                // Matches whose league is not in the cache are left out of every list.
                if (league != null) {
                    int index;
                    if ("1".equals(league.getIs_super())) {
                        // Each list holds at most one entry per league: a linear search by league
                        // id appends the match id to a matching entry and breaks, so index equals
                        // the size only when nothing matched and a new entry is needed.
                        for (index = 0; index < superLeagues.size(); ++index) {
                            FilterLeagueData leagueData = superLeagues.get(index);
                            if (leagueData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                leagueData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }

                        if (index == superLeagues.size()) {
                            FilterLeagueData leagueData = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                            superLeagues.add(leagueData);
                        }
                    }

                    // Bit 1 of lottery_type selects jingLeagues, bit 2 zuLeagues and bit 4
                    // beiLeagues; every list builds its own FilterLeagueData objects, so marking
                    // entries in one list never changes another.
                    if ((cellInfo.getLottery_type() & 1) == 1) {
                        for (index = 0; index < jingLeagues.size(); ++index) {
                            FilterLeagueData leagueData = jingLeagues.get(index);
                            if (leagueData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                leagueData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }

                        if (index == jingLeagues.size()) {
                            FilterLeagueData leagueData = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                            jingLeagues.add(leagueData);
                        }
                    }

                    if ((cellInfo.getLottery_type() & 2) == 2) {
                        for (index = 0; index < zuLeagues.size(); ++index) {
                            FilterLeagueData leagueData = zuLeagues.get(index);
                            if (leagueData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                leagueData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }

                        if (index == zuLeagues.size()) {
                            FilterLeagueData leagueData = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                            zuLeagues.add(leagueData);
                        }
                    }

                    if ((cellInfo.getLottery_type() & 4) == 4) {
                        for (index = 0; index < beiLeagues.size(); ++index) {
                            FilterLeagueData leagueData = beiLeagues.get(index);
                            if (leagueData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                leagueData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }

                        if (index == beiLeagues.size()) {
                            FilterLeagueData leagueData = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                            beiLeagues.add(leagueData);
                        }
                    }

                    String rawGroupName;
                    // Hot leagues share the label "!" and leagues without a first letter share
                    // "#"; both sort before letters in the TreeMap, so hot leagues come first,
                    // then unlettered ones, then the letter groups.
                    if ("1".equals(league.getIs_hot())) {
                        rawGroupName = "!";
                    } else if (TextUtils.isEmpty(league.getLetter_first())) {
                        rawGroupName = "#";
                    } else {
                        rawGroupName = league.getLetter_first();
                    }

                    // An existing group gets the same per-league find-or-create step as the other
                    // lists; continue then skips the code that would start a new group.
                    List<FilterLeagueData> groupList = groupedLeagues.get(rawGroupName);
                    if (groupList != null) {
                        for (index = 0; index < groupList.size(); ++index) {
                            FilterLeagueData leagueData = groupList.get(index);
                            if (leagueData.getLeague_id().equals(cellInfo.getLeague_id())) {
                                leagueData.getMatchids().add(cellInfo.getId());
                                break;
                            }
                        }

                        if (index == groupList.size()) {
                            FilterLeagueData leagueData = new FilterLeagueData();
                            LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                            groupList.add(leagueData);
                        }
                        continue;
                    }
                    // The first match under a label creates its group with one entry for that
                    // match's league.
                    ArrayList<FilterLeagueData> newGroup = new ArrayList<>();
                    FilterLeagueData leagueData = new FilterLeagueData();
                    LeagueFilterDataBinder.bindLeagueData(cellInfo, leagueData, league).add(cellInfo.getId());
                    newGroup.add(leagueData);
                    groupedLeagues.put(rawGroupName, newGroup);
                }
            }

            // allLeagues joins the groups in label order, keeping the first-seen league order
            // inside each group.
            for (String rawGroupName : groupedLeagues.keySet()) {
                allLeagues.addAll(groupedLeagues.get(rawGroupName));
            }

            // Tab positions map 1 to super, 2 to jing, 3 to bei and 4 to zu; 0 or any other
            // position falls back to allLeagues.
            List<FilterLeagueData> selectedLeagues;
            if (tabPosition == 1) {
                selectedLeagues = superLeagues;
            } else if (tabPosition == 4) {
                selectedLeagues = zuLeagues;
            } else if (tabPosition == 2) {
                selectedLeagues = jingLeagues;
            } else if (tabPosition == 3) {
                selectedLeagues = beiLeagues;
            } else {
                selectedLeagues = allLeagues;
            }

            // Every entry of the chosen list is marked selected, so the chosen tab starts with all
            // of its leagues selected.
            for (int index = 0; index < selectedLeagues.size(); ++index) {
                selectedLeagues.get(index).setSelect(true);
            }

            // Only the list of the selected tab is kept; it ends up in beiLeagues
            if (tabPosition != 0) {
                allLeagues = null;
            }
            // Trace for tabPosition 2: allLeagues and superLeagues become null, jingLeagues is
            // kept and copied into zuLeagues and then beiLeagues; for 3 every earlier list is
            // nulled and beiLeagues keeps its own list.
            if (tabPosition != 1) {
                superLeagues = allLeagues;
            }
            if (tabPosition != 2) {
                jingLeagues = superLeagues;
            }
            if (tabPosition != 4) {
                zuLeagues = jingLeagues;
            }
            if (tabPosition != 3) {
                beiLeagues = zuLeagues;
            }

            String filterTarget;
            // The target follows the page index, not tabPosition: page 0 goes to filtermatch, 1 to
            // filterschedule and 2 to filterresult.
            int tab = filterFragment.currentTab;
            if (tab == 0) {
                filterTarget = "filtermatch";
            } else if (tab == 1) {
                filterTarget = "filterschedule";
            } else if (tab == 2) {
                filterTarget = "filterresult";
            } else {
                FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABTWO", String.class).postValue(String.valueOf(tabPosition));
                return;
            }

            if (filterTarget.equals("filtermatch")) {
                // For the main list the chosen tab and the current time are stored, and the league
                // ids saved earlier under the tab's own key are read back into
                // filterData.selectedLeagues.
                List<String> selectedIds = filterFragment.collectSelectedIds(beiLeagues, true);
                int leagueCount = selectedIds.size();
                SharedPrefs.put("HOME_SELECTTYPE", tabPosition);
                SharedPrefs.put("HOME_FIFLERTIME", DateUtils.getNow());
                FootballDataStore footballData = filterFragment.filterData;
                ArrayList<String> savedLeagueIds = new ArrayList<>();
                String selectedText = "";
                if (tabPosition == 0) {
                    selectedText = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ALL", "");
                } else if (tabPosition == 1) {
                    selectedText = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ONE", "");
                } else if (tabPosition == 2) {
                    selectedText = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_JING", "");
                } else if (tabPosition == 3) {
                    selectedText = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_BEI", "");
                } else if (tabPosition == 4) {
                    selectedText = (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ZU", "");
                }

                // An empty or missing saved value leaves savedLeagueIds empty; otherwise the
                // comma-separated string is split into ids.
                if (!TextUtils.isEmpty(selectedText)) {
                    savedLeagueIds.addAll(AppUtils.splitCommaList(selectedText));
                }
                // The store's selectedLeagues is replaced by this new list, not added to.
                footballData.selectedLeagues = savedLeagueIds;

                // The refreshlist event on the matchmain channel is posted after selectedLeagues
                // is set, so a receiver reading the store sees the new ids.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.action = "refreshlist";
                MessageCenter.getInstance().post("matchmain", messageEvent);
            } else if ("filterfocuse".equals(filterTarget)) {
                // The focus, result and schedule branches follow one pattern: ids collected with
                // true are comma-joined and saved under the page's key along with the tab index,
                // while ids collected with false go to that page's filter method on the
                // football_allData store.
                List<String> selectedIds = filterFragment.collectSelectedIds(beiLeagues, true);
                int leagueCount = selectedIds.size();
                FootballDataStore footballData = filterFragment.getBaseData("football_allData", FootballDataStore.class);
                footballData.filterFocus(filterFragment.collectSelectedIds(beiLeagues, false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_OTHER", AppUtils.joinCommaList(selectedIds));
                SharedPrefs.put("FOCUSE_SELECTTYPE", tabPosition);

            } else if ("filterresult".equals(filterTarget)) {
                // Same pattern, saving under the RESULT keys and calling filterResult.
                List<String> selectedIds = filterFragment.collectSelectedIds(beiLeagues, true);
                int leagueCount = selectedIds.size();
                FootballDataStore footballData = filterFragment.getBaseData("football_allData", FootballDataStore.class);
                footballData.filterResult(filterFragment.collectSelectedIds(beiLeagues, false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_RESULT", AppUtils.joinCommaList(selectedIds));
                SharedPrefs.put("RESULT_SELECTTYPE", tabPosition);
            } else if ("filterschedule".equals(filterTarget)) {
                // Same pattern, saving under the SCHEDULE keys and calling filterSchedule.
                List<String> selectedIds = filterFragment.collectSelectedIds(beiLeagues, true);
                int leagueCount = selectedIds.size();
                FootballDataStore footballData = filterFragment.getBaseData("football_allData", FootballDataStore.class);
                footballData.filterSchedule(filterFragment.collectSelectedIds(beiLeagues, false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", AppUtils.joinCommaList(selectedIds));
                SharedPrefs.put("SCHEDULE_SELECTTYPE", tabPosition);

            } else {
                ToastUtil.showLong("筛选保存错误");
            }
        }
        // The tab index is posted as a string for every handled page, whether or not a match list
        // was found.
        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABTWO", String.class).postValue(String.valueOf(tabPosition));
    }

    @Override
    public void onTabReselect(int tabPosition) {

    }
}
