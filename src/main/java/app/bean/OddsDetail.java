/*
 * Serializable data row for one betting play. It carries identifying text, half, full and live
 * odds objects, a list of odds values, pick flags, and the match, team and rank ids of its match.
 * getOdds creates an empty list on first call, so callers reading through it never get null,
 * though the public field itself can still be null. copyPicks moves only the pick flags from
 * another row.
 */
package app.bean;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多玩法的
 */
public class OddsDetail implements Serializable {
    public String type;
    public String code;
    public String desc;
    public String label;
    public String value;
    public boolean halfTime;
    public String oddsName;
    public String subtitle;
    public String pointText;
    public MorePlayOddsBean halfOdds;
    public MorePlayOddsBean fullOdds;
    public MorePlayOddsBean liveOdds;
    public List<Double> odds;

    public boolean isDefault;

    public boolean isWin;
    public boolean isLet;
    public boolean isTotal;

    public int  sortIndex;

    public boolean isLive;


    /**
     * Starts true, while every other boolean here starts false.
     */
    public boolean isVisible = true;

    public boolean isSelected;
    public String oddsTitle;
    public String scheId;
    public String leagueId;
    public String homeTeamId;
    public String awayTeamId;
    public String homeRank;
    public String awayRank;
    public int selectedTabPosition;
    public String closeTime;
    public String isDefalut;

    /**
     * The list is created lazily with initial capacity three; the capacity is only a size hint, so
     * the list still starts empty.
     */
    public List<Double> getOdds() {
        if (odds == null)
            odds = new ArrayList<>(3);

        return odds;
    }

    public String getType() { return type; }
    public String getCode() { return code; }
    public String getLabel() { return label; }
    public String getOddsName() { return oddsName; }
    public String getOddsTitle() { return oddsTitle; }
    public String getPointText() { return pointText; }
    public MorePlayOddsBean getHalfOdds() { return halfOdds; }
    public MorePlayOddsBean getFullOdds() { return fullOdds; }
    public MorePlayOddsBean getLiveOdds() { return liveOdds; }
    public boolean isHalfTime() { return halfTime; }
    public boolean isDefault() { return isDefault; }
    public boolean isWin() { return isWin; }
    public boolean isTotal() { return isTotal; }
    public boolean isLive() { return isLive; }
    public boolean isSelected() { return isSelected; }

    /** Takes over the six play picks of the same match's row in another list. */
    public void copyPicks(OddsDetail from) {
        // Only these six flags are copied; the identity, odds and match fields keep this row's own
        // values.
        isDefault = from.isDefault;
        isSelected = from.isSelected;
        isLive = from.isLive;
        isWin = from.isWin;
        halfTime = from.halfTime;
        isTotal = from.isTotal;
    }
}
