/*
 * Holds one filter chip: its label, a type string, an int showType and whether it is chosen. The
 * select flag starts false, so a new chip is unchosen until setSelect(true) or a direct write.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * One choice chip of the trend filter dialogs (weekday, odds range, goal number...).
 */
public class RaceWeekBean {
    public String weekName;
    public String type;
    public int showType;
    /**
     * Changing this flag only alters the bean; any list showing the chip must be redrawn
     * separately.
     */
    public boolean select;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
