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


    public boolean isVisible = true;

    public boolean isSelected;
    public String oddsTitle;

    /**
     * Never returns null; a missing list is replaced by an empty one kept on the object.
     */
    public List<Double> getOdds() {
        if (odds == null)
            odds = new ArrayList<>(3);

        return odds;
    }
}
