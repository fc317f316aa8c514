/*
 * Keeps the basketball match list, the followed (focused) matches and the filter selections in one
 * cache object, and applies pushed live updates to it. The constructor restores the league and
 * big/small filters from preferences. The filter setters and focus methods replace or edit the
 * shared lists, then post a message on the "BasketBallMatchMain" channel so listeners can redraw.
 * Each apply...Updates method takes a batch of pushed beans and finds the matching cell through
 * findMatchById over matches. It writes the new odds, state, text or score into that cell and
 * posts one event per matched item; items whose id is not in matches are skipped silently.
 */
package app.cache.basket;

import message.MessageEvent;

import message.MessageCenter;

import app.util.AppConfigCache;
import app.util.AppUtils;
import app.util.SportsDataCache;
import app.util2.BaseCache;
import app.prefs.PrefsHelper;

import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 篮球(比赛数据)
 */
public class BasketMatchCache extends BaseCache {

    /**
     * Static holder for a shared instance; nothing in this class assigns it.
     */
    public static BasketMatchCache instance;

    // 选中的联赛
    public List<String> selectedLeagues = new ArrayList<>();

    // 大小球
    public List<String> bigSmallFilter = new ArrayList<>();

    // 赛程筛选
    public List scheduleList = new ArrayList<>();

    // 赛果筛选
    public List resultFilter = new ArrayList<>();

    // 关注筛选
    public List focusFilter = new ArrayList<>();

    // 赛事列表
    public List matches;

    // 关注列表
    public List focusedMatches = new ArrayList<>();
    /**
     * Set through setPendingList; addFocus works on its own argument, not on this field.
     */
    public List pendingList = new ArrayList<>();

    /**
     * Replaces each list made by the field initializers with a new typed list, then restores the
     * filters saved in preferences.
     */
    public BasketMatchCache() {
        super(1);
        matches = new ArrayList<BasketBallCellInfo>();
        scheduleList = new ArrayList<BasketBallCellInfo>();
        focusFilter = new ArrayList<BasketBallCellInfo>();
        focusedMatches = new ArrayList<BasketBallCellInfo>();
        resultFilter = new ArrayList<BasketBallCellInfo>();
        pendingList = new ArrayList<BasketBallCellInfo>();
        // The saved select type picks which preference key holds the comma-separated league list:
        // 0 reads the ALL key and 1 to 4 read the other keys in the order shown. Any other value,
        // or an empty saved string, leaves selectedLeagues as the empty list.
        int selectType = (int) PrefsHelper.get("HOME_BASKET_SELECTTYPE", 0);
        String selectLeague = "";
        if (selectType == 0) {
            selectLeague = (String) PrefsHelper.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (selectType == 1) {
            selectLeague = (String) PrefsHelper.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (selectType == 2) {
            selectLeague = (String) PrefsHelper.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (selectType == 3) {
            selectLeague = (String) PrefsHelper.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (selectType == 4) {
            selectLeague = (String) PrefsHelper.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        if (!TextUtils.isEmpty(selectLeague)) {
            selectedLeagues = AppUtils.splitCommaList(selectLeague);
        }

        String rangData = (String) PrefsHelper.get("HOME_SELECTRANGDATA", "");
        if (!TextUtils.isEmpty(rangData)) {
            AppUtils.splitCommaList(rangData);

        }
        // The big/small filter is restored only when a non-empty value was saved; otherwise the
        // empty list from the field initializer stays.
        String dxData = (String) PrefsHelper.get("HOME_SELECTDAXIAODATA", "");
        if (!TextUtils.isEmpty(dxData)) {
            bigSmallFilter = AppUtils.splitCommaList(dxData);
        }
    }

    /**
     * Stores the caller's list by reference, so later edits by the caller show here. It then posts
     * RefreshResultList with data "filterresult", which tells listeners which filter changed.
     */
    public void updateResultFilter(List list) {
        this.resultFilter = list;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefreshResultList";
        messageEvent.data = "filterresult";
        MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
    }

    /**
     * Returns the live list, so callers that edit it change the cache.
     */
    @Override
    public List getFocusedMatches() {
        return focusedMatches;
    }

    @Override
    public void setPendingList(List list) {
        this.pendingList = list;
    }

    /**
     * Same pattern as updateResultFilter, with data "filterfocuse" marking the focus filter.
     */
    public void updateFocusFilter(List focusFilter) {
        this.focusFilter = focusFilter;

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefreshResultList";
        messageEvent.data = "filterfocuse";
        MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
    }

    /**
     * Same pattern again, with data "filterschedule" for the schedule filter.
     */
    public void updateScheduleFilter(List scheduleList) {
        this.scheduleList = scheduleList;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefreshResultList";
        messageEvent.data = "filterschedule";
        MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
    }

    /**
     * Appends the given matches to focusedMatches but skips any whose id is already focused there.
     * The skipped entries are removed from the argument list itself, so the caller's list is
     * shortened. Null entries in the argument are not checked and are still appended by addAll.
     */
    public void addFocus(List pendingList) {
        // Recreates the list when it is null so that the scan and addAll below have a list to work
        // on.
        if (null == focusedMatches) {
            focusedMatches = new ArrayList<BasketBallCellInfo>();
        }
        // 去掉已在关注列表中的比赛
        for (int i = 0; i < pendingList.size(); i++) {
            BasketBallCellInfo first = (BasketBallCellInfo) pendingList.get(i);
            if (first == null)
                continue;
            for (int j = 0; j < focusedMatches.size(); j++) {
                BasketBallCellInfo second = (BasketBallCellInfo) focusedMatches.get(j);
                if (second == null)
                    continue;
                if (first.getId().equals(second.getId())) {
                    // Removing at i shifts the next entry down to i, so i is stepped back to avoid
                    // skipping it. Example: pending [A,B] with focused [A]: A is removed at i=0, i
                    // becomes -1, the loop resumes at 0 with B, and B is kept.
                    pendingList.remove(i);
                    i--;
                    break;
                }
            }
        }
        focusedMatches.addAll(pendingList);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "refreshFocuse";
        MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
    }

    /**
     * Applies the focus state already set on cellInfo (force 1 means focused) to the cached match,
     * the global focus count and focusedMatches. When focused, cellInfo itself is added. Otherwise
     * every entry with the same id is removed. The posted event carries the id.
     */
    public void toggleFocus(BasketBallCellInfo cellInfo) {

        String matchId = cellInfo.getId();
        BasketBallCellInfo matched = findMatchById(matchId);
        if (null != matched) {
            // Copies the flag onto the entry in matches, which may be a different object from
            // cellInfo.
            matched.setForce(cellInfo.getForce() == 1 ? 1 : 0);
        }

        // The shared count moves by +1 for force 1 and by -1 for any other value, without checking
        // the previous state.
        AppConfigCache.getInstance().focusCount += cellInfo.getForce() == 1 ? 1 : -1;
        if (cellInfo.getForce() == 1) {
            focusedMatches.add(cellInfo);
        } else {
            // Decrementing j after a removal keeps the scan on the entry that moved into slot j,
            // so every copy with that id is removed.
            for (int j = 0; j < focusedMatches.size(); j++) {
                BasketBallCellInfo second = (BasketBallCellInfo) focusedMatches.get(j);
                if (second == null)
                    continue;
                if (second.getId().equals(cellInfo.getId())) {
                    focusedMatches.remove(j);
                    j--;
                }
            }
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "refreshFocuse";
        messageEvent.data = cellInfo.getId();
        MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
    }

    /**
     * Drops every focused entry with this id, so the state stored next is the only one kept.
     */
    public void removeFocusById(String matchId) {
        for (int j = focusedMatches.size() - 1; j >= 0; j--) {
            BasketBallCellInfo focused = (BasketBallCellInfo) focusedMatches.get(j);
            if (focused != null && matchId.equals(focused.getId())) {
                focusedMatches.remove(j);
            }
        }
    }

    // 根据比赛ID查找比赛
    public BasketBallCellInfo findMatchById(String matchId) {
        if (TextUtils.isEmpty(matchId))
            return null;

        Iterator iterator = this.matches.iterator();
        BasketBallCellInfo matchInfo = null;
        while (iterator.hasNext()) {
            matchInfo = (BasketBallCellInfo) iterator.next();
            if (null != matchInfo && matchInfo.getId().equals(matchId)) {
                return matchInfo;
            }
            if (!iterator.hasNext()) {
                break;
            }
        }

        return null;
    }

    /**
     * Each bean's id is turned into text with %s so it can be compared with the string ids. The
     * three odds groups are applied independently, each only when present. The Europe group sets
     * only the home and away values. One FLUSH_HOME_ODDS_Event carrying the raw bean is posted per
     * matched bean.
     */
    public void applyOddsUpdates(List dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            FlushOddsHomeBean flushOddsHomeBean = (FlushOddsHomeBean) dataList.get(i);
            BasketBallCellInfo cellInfo = findMatchById(String.format("%s", flushOddsHomeBean.getId()));
            if (cellInfo != null) {
                if (flushOddsHomeBean.getHp() != null) {
                    cellInfo.setHandicap_home(String.valueOf(flushOddsHomeBean.getHp().getO1()));
                    cellInfo.setHandicap_goal(flushOddsHomeBean.getHp().getO2());
                    cellInfo.setHandicap_away(String.valueOf(flushOddsHomeBean.getHp().getO3()));
                }
                if (flushOddsHomeBean.getEp() != null) {
                    cellInfo.setEurope_home(String.valueOf(flushOddsHomeBean.getEp().getO1()));
                    cellInfo.setEurope_away(String.valueOf(flushOddsHomeBean.getEp().getO3()));
                }
                if (flushOddsHomeBean.getOu() != null) {
                    cellInfo.setOverunder_up(String.valueOf(flushOddsHomeBean.getOu().getO1()));
                    cellInfo.setOverunder_goal(flushOddsHomeBean.getOu().getO2());
                    cellInfo.setOverunder_down(String.valueOf(flushOddsHomeBean.getOu().getO3()));
                }
                MessageEvent event = new MessageEvent();
                event.type = "FLUSH_HOME_ODDS_Event";
                event.data = flushOddsHomeBean;
                MessageCenter.getInstance().post("BasketBallMatchMain", event);
            }
        }
    }

    // 更新比赛状态
    public void applyStateUpdates(List dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            FlushMatchBean status = (FlushMatchBean) dataList.get(i);
            // %d gives the decimal form of the schedule id, which is compared with the cached
            // string ids.
            BasketBallCellInfo matchInfo = findMatchById(String.format("%d", status.getSchedule_id()));
            if (matchInfo != null) {
                matchInfo.getHome_id();
                // The cached state must be an integer string. Integer.parseInt throws otherwise,
                // and that ends the loop for the rest of the batch.
                int prevState = Integer.parseInt(matchInfo.getMatch_state());
                int curStatus = status.getMatch_state();
                // The product is zero or negative when either state is 0 or the two states have
                // opposite signs, and that change flags the bean for a full update. Example: 0
                // then 1 gives 0, flagged; -1 then 2 gives -2, flagged; 1 then 2 gives 2, not
                // flagged.
                if (curStatus * prevState <= 0) {
                    status.setbAllUpdate(true);
                }
                matchInfo.setMatch_state(String.valueOf(status.getMatch_state()));
                matchInfo.setRemain_time(String.valueOf(status.getRemain_time()));
                MessageEvent msgEvt = new MessageEvent();
                msgEvt.type = "FLUSH_STATE_Event";
                // The posted bean carries the full-update flag set above, so listeners can read
                // it.
                msgEvt.data = status;
                MessageCenter.getInstance().post("BasketBallMatchMain", msgEvt);
            }
        }
    }

    // 文字直播
    public void applyExplainUpdates(List dataList) {
        // Copies the explanation text onto the matched cell and posts Live_Score_Explain with the
        // raw bean; ids not found are ignored.
        for (int i = 0; i < dataList.size(); i++) {
            BasketLiveExplainBean status = (BasketLiveExplainBean) dataList.get(i);
            BasketBallCellInfo matchInfo = findMatchById(String.format("%d", status.getId()));
            if (matchInfo != null) {
                matchInfo.setExplain(status.getExplain());
                MessageEvent msgEvt = new MessageEvent();
                msgEvt.type = "Live_Score_Explain";
                msgEvt.data = status;
                MessageCenter.getInstance().post("BasketBallMatchMain", msgEvt);
            }
        }
    }

    // 比赛列表
    @Override
    public List getMatches() {
        // This is the same list findMatchById searches, so changes made through it affect every
        // apply method.
        return matches;
    }

    // 比分直播
    public void applyLiveScoreUpdates(List dataList) {
        // Adds a pushed score to one period field of the home or away side. An if_home value of 1
        // picks home and any other value picks away. Type 1 to 4 select the fields ending 1 to 4,
        // and 5 to 7 select the ot1 to ot3 fields. Any other type changes only remain_time.
        for (int i = 0; i < dataList.size(); i++) {
            BasketLiveScoreBean status = (BasketLiveScoreBean) dataList.get(i);
            BasketBallCellInfo matchInfo = findMatchById(String.format("%s", status.getId()));
            if (matchInfo != null) {
                // The team is looked up by home id for both sides and is used only in the log
                // lines.
                TeamBean team = SportsDataCache.getInstance().getBasketTeam(matchInfo.getHome_id());
                matchInfo.setRemain_time(status.getRemain_time());
                if (status.getIf_home() == 1) {
                    if (null != team) {
                        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ matchName=%s @@@主队 @@@%s @@@%s", matchInfo.getId(), team.getName_cn(), matchInfo.getMatchLiveTime(), matchInfo));
                    }
                    if (status.getType() == 1) {
                        int score = 0;
                        // A missing or non-numeric stored score counts as 0, because parseInt
                        // throws and the empty catch leaves score at 0. Example: home1 "24" with a
                        // pushed score of 2 stores "26"; home1 null with a score of 2 stores "2".
                        try {
                            score = Integer.parseInt(matchInfo.getHome1());
                        } catch (Exception exception) {
                        }
                        // LiveScoreSum adds the pushed value to the stored one, so each push is
                        // treated as an increment, not a total.
                        matchInfo.setHome1(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 2) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome2());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome2(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 3) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome3());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome3(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 4) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome4());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome4(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 5) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome_ot1());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome_ot1(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 6) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome_ot2());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome_ot2(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 7) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getHome_ot3());
                        } catch (Exception exception) {

                        }
                        matchInfo.setHome_ot3(String.format("%d", LiveScoreSum.addScore(status, score)));
                    }
                } else {
                    if (null != team) {
                        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ matchName=%s @@@客队 @@@%s @@@%s", matchInfo.getId(), team.getName_cn(), matchInfo.getMatchLiveTime(), matchInfo));
                    }
                    // The away branch mirrors the home branch field by field, with the same zero
                    // fallback for values that cannot be parsed.
                    if (status.getType() == 1) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway1());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway1(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 2) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway2());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway2(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 3) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway3());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway3(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 4) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway4());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway4(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 5) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway_ot1());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway_ot1(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 6) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway_ot2());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway_ot2(String.format("%d", LiveScoreSum.addScore(status, score)));
                    } else if (status.getType() == 7) {
                        int score = 0;
                        try {
                            score = Integer.parseInt(matchInfo.getAway_ot3());
                        } catch (Exception exception) {

                        }
                        matchInfo.setAway_ot3(String.format("%d", LiveScoreSum.addScore(status, score)));
                    }
                }

                // Posted for every matched bean, even when the type selected no score field.
                MessageEvent msgEvt = new MessageEvent();
                msgEvt.type = "Live_Score_Event";
                msgEvt.data = status;
                MessageCenter.getInstance().post("BasketBallMatchMain", msgEvt);
            }
        }
    }

}
