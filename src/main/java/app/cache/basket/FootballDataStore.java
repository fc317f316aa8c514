/*
 * Keeps football match data in memory as one lazily created shared instance: the full match list,
 * the focused (followed) matches, and filtered views for schedule, results and focus, plus league,
 * handicap and over/under selections restored from SharedPrefs when the instance is built. Filter
 * setters swap in the caller's list and post a "RefreshResultList" event on the "matchmain"
 * channel so listeners re-read the matching view. Focus changes keep focusedMatches and the global
 * focus counter in step and post "refreshFocuse". Odds pushes patch matches found by id in
 * allMatches, then post "FLUSH_HOME_ODDS_Event". All lists are public fields that callers may read
 * or replace directly.
 */
package app.cache.basket;

import message.MessageEvent;

import message.MessageCenter;

import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util2.BaseCache;
import app.prefs.SharedPrefs;

import android.text.TextUtils;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FootballDataStore extends BaseCache {

    public List scheduleList;
    public List filteredResults;
    public List filteredFocus;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed store to
     * other threads.
     */
    public static volatile FootballDataStore instance;
    public List allMatches;
    public List focusedMatches;
    public List<String> selectedLeagues;
    public List<String> selectedHandicap;
    public List<String> selectedOverUnder;

    public FootballDataStore() {
        super(1);
        allMatches = new ArrayList();
        scheduleList = new ArrayList();
        filteredResults = new ArrayList();
        filteredFocus = new ArrayList();
        focusedMatches = new ArrayList();
        // The field is declared further down, next to setFilteredList, but it is created here with
        // the others so it is never null after construction.
        filteredList=new ArrayList();

        selectedLeagues = new ArrayList<>();
        selectedHandicap = new ArrayList<>();
        selectedOverUnder = new ArrayList<>();

        // The stored type picks which preference key holds the league selection; only 0 to 4 are
        // mapped, and any other value leaves the string empty. The cast assumes the preference was
        // saved as an Integer.
        int cacheType= (Integer) SharedPrefs.get("HOME_SELECTTYPE",0);
        String cacheLeagueData="";
        if(cacheType==0){
            cacheLeagueData= (String) SharedPrefs.get("HOME_SELECTDATALEAGUE_ALL","");
        }else if(cacheType==1){
            cacheLeagueData=(String)SharedPrefs.get("HOME_SELECTDATALEAGUE_ONE","");
        }else if(cacheType==2){
            cacheLeagueData= (String)SharedPrefs.get("HOME_SELECTDATALEAGUE_JING","");
        }else if(cacheType==3){
            cacheLeagueData=(String)SharedPrefs.get("HOME_SELECTDATALEAGUE_BEI","");
        }else if(cacheType==4){
            cacheLeagueData=(String)SharedPrefs.get("HOME_SELECTDATALEAGUE_ZU","");
        }

        // An empty string keeps the empty list from above, so selectedLeagues is never null.
        if(!TextUtils.isEmpty(cacheLeagueData)){
            selectedLeagues= AppUtils.splitCommaList(cacheLeagueData);
        }

        String cacheRangeData= (String) SharedPrefs.get("HOME_SELECTRANGDATA","");
        if(!TextUtils.isEmpty(cacheRangeData)){
            selectedHandicap=AppUtils.splitCommaList(cacheRangeData);
        }

        String cacheDaxiaoData= (String) SharedPrefs.get("HOME_SELECTDAXIAODATA","");
        if(!TextUtils.isEmpty(cacheDaxiaoData)){
            selectedOverUnder=AppUtils.splitCommaList(cacheDaxiaoData);
        }


    }

    public static FootballDataStore getInstance() {
        if (instance == null) {
            synchronized (FootballDataStore.class) {
                if (instance == null) {
                    instance = new FootballDataStore();
                }
            }
        }
        return instance;
    }


    /**
     * Stores the caller's list reference as the schedule view, then tells "matchmain" listeners
     * which view changed through the event data.
     */
    public void filterSchedule(List matches) {
        this.scheduleList = matches;

        MessageEvent event=new MessageEvent();
        event.type="RefreshResultList";
        event.data="filterschedule";
        MessageCenter.getInstance().post("matchmain",event);
    }


    /**
     * Linear search of allMatches by id that returns the first equal entry. An empty list, or a
     * miss on the last element, gives null. Every stored match needs a non-null id, because equals
     * is called on it.
     */
    public FootballCellInfo findMatch(String matchId){
        Iterator iterator = this.allMatches.iterator();

        FootballCellInfo match = null;
        while(iterator.hasNext()) {
            FootballCellInfo currentMatch = (FootballCellInfo)iterator.next();
            if (currentMatch.getId().equals(matchId)) {
                match = currentMatch;
                break;
            }

            if (!iterator.hasNext()) {
                return null;
            }
        }

        return match;
    }


    @Override
    public List getFocusedMatches(){
        return focusedMatches;
    }


    /**
     * Holds whatever list setFilteredList was last given.
     */
    public List filteredList;

    @Override
    public void setFilteredList(List list){
        this.filteredList=list;
    }



    /**
     * Same pattern as filterSchedule, but for the results view and with "filterresult" as the
     * event data.
     */
    public void filterResult(List matches) {
        this.filteredResults = matches;

        MessageEvent event=new MessageEvent();
        event.type="RefreshResultList";
        event.data="filterresult";
        MessageCenter.getInstance().post("matchmain",event);
    }

    /**
     * The caller sets force on cellInfo to the new state first, with 1 meaning focused. That state
     * is copied onto the stored copy in allMatches when one exists.
     */
    public void toggleFocus(FootballCellInfo cellInfo) {
        FootballCellInfo storedMatch = this.findMatch(cellInfo.getId());
        if (storedMatch != null) {
            storedMatch.setForce(cellInfo.getForce() == 1 ? 1 : 0);
        }

        // Any force other than 1 counts as unfocusing. For example, a counter of 3 with force 0
        // becomes 2.
        int focusDelta = cellInfo.getForce() == 1 ? 1 : -1;

        // keep the global focus counter in step with the change
        AppConfigCache.getInstance().focusCount =AppConfigCache.getInstance().focusCount + focusDelta;

        FootballCellInfo match;
        int index;
        // Focusing appends without checking for an existing entry. Unfocusing removes every entry
        // with the same id.
        if (cellInfo.getForce() == 1) {
            this.focusedMatches.add(cellInfo);
        } else {
            for(index = 0; index < this.focusedMatches.size(); ++index) {
                match = (FootballCellInfo) this.focusedMatches.get(index);
                if (match != null && match.getId().equals(cellInfo.getId())) {
                    this.focusedMatches.remove(index);
                    // Steps back after a removal, because the following elements shift left and
                    // would otherwise be skipped.
                    --index;
                }
            }
        }


        MessageEvent event=new MessageEvent();
        event.type="refreshFocuse";
        // The data carries the match id so receivers can refresh just that row.
        event.data=cellInfo.getId();
        MessageCenter.getInstance().post("matchmain",event);
    }


    /**
     * Applies a batch of odds updates to the matching entries in allMatches. The event is posted
     * even when the batch is empty or no id matches.
     */
    public void updateOdds(List oddsList) {
        for(int i = 0; i < oddsList.size(); ++i) {
            FlushOddsHomeBean  bean= (FlushOddsHomeBean) oddsList.get(i);
            // Turns the bean id into a string so it can be compared with the String ids of the
            // stored matches.
            String matchId = String.format("%s",bean.getId());

            FootballCellInfo cellInfo = this.findMatch(matchId);
            if (cellInfo != null) {
                if (bean.getHp() != null) {
                    cellInfo.setHandicap_home(String.valueOf(bean.getHp().getO1()));
                    // The middle value is rounded to at most two decimals with trailing zeros
                    // dropped, so 2.0 gives "2" and 2.256 gives "2.26". The outer values are
                    // written unrounded. A null odds group leaves its three fields untouched.
                    cellInfo.setHandicap_goal("" + new DecimalFormat("#.##").format(bean.getHp().getO2()));
                    cellInfo.setHandicap_away(String.valueOf(bean.getHp().getO3()));
                }

                if (bean.getEp() != null) {
                    cellInfo.setEurope_home(String.valueOf(bean.getEp().getO1()));
                    cellInfo.setEurope_draw("" + new DecimalFormat("#.##").format(bean.getEp().getO2()));
                    cellInfo.setEurope_away(String.valueOf(bean.getEp().getO3()));
                }

                if (bean.getOu() != null) {
                    cellInfo.setOverunder_up(String.valueOf(bean.getOu().getO1()));
                    cellInfo.setOverunder_goal("" + new DecimalFormat("#.##").format(bean.getOu().getO2()));
                    cellInfo.setOverunder_down(String.valueOf(bean.getOu().getO3()));
                }
            }
        }

        MessageEvent event=new MessageEvent();
        event.type="FLUSH_HOME_ODDS_Event";
        MessageCenter.getInstance().post("matchmain",event);
    }

    public void filterFocus(List cellInfoList) {
        this.filteredFocus = cellInfoList;

        MessageEvent event=new MessageEvent();
        event.type="RefreshResultList";
        event.data="filterfocuse";
        MessageCenter.getInstance().post("matchmain",event);
    }

    /**
     * Searches allMatches first, so a match present in both lists is returned from allMatches. It
     * falls back to focusedMatches only for ids missing from the full list.
     */
    public FootballCellInfo findAnyMatch(String matchId) {
        Iterator iterator = this.allMatches.iterator();

        while(iterator.hasNext()) {
            FootballCellInfo currentMatch = (FootballCellInfo)iterator.next();
            if (currentMatch.getId().equals(matchId)) {
                return currentMatch;
            }
        }

        // not in the full list, fall back to the focused matches
        iterator = this.focusedMatches.iterator();
        while(iterator.hasNext()) {
            FootballCellInfo focusedMatch = (FootballCellInfo)iterator.next();
            if (focusedMatch.getId().equals(matchId)) {
                return focusedMatch;
            }
        }

        return null;
    }

    @Override
    public List getAllMatches() {
        return this.allMatches;
    }

    /**
     * Appends new focused matches and changes the caller's list in place by dropping ids that are
     * already focused. Unlike toggleFocus, it leaves the focus counter unchanged, and the event
     * carries no id.
     */
    public void addFocus(List cellInfoList) {
        if (this.focusedMatches == null) {
            this.focusedMatches = new ArrayList();
        }

        // drop entries that are already focused
        for(int i = 0; i < cellInfoList.size(); ++i) {
            FootballCellInfo newMatch = (FootballCellInfo) cellInfoList.get(i);
            // Null entries skip the check and are added as they are. Duplicates inside
            // cellInfoList itself are compared only with focusedMatches, not with each other.
            if (newMatch != null) {
                for(int j = 0; j < this.focusedMatches.size(); ++j) {
                    FootballCellInfo focusedMatch = (FootballCellInfo) this.focusedMatches.get(j);
                    if (focusedMatch != null && newMatch.getId().equals(focusedMatch.getId())) {
                        // Removing at i shifts the next element into i, so i is stepped back
                        // before breaking out to the outer loop.
                        cellInfoList.remove(i);
                        --i;
                        break;
                    }
                }
            }
        }

        this.focusedMatches.addAll(cellInfoList);

        MessageEvent event=new MessageEvent();
        event.type="refreshFocuse";
        MessageCenter.getInstance().post("matchmain",event);
    }



}
