/*
 * Holds one row of the odds list: home, draw and away values, their per-cent texts and an optional
 * list of result labels, as parsed into SameOddsBean. SameInfoPage then writes a label, type,
 * show-average flag and six colour resources into this same object, and the adapter later reads
 * them from it. The bean is changed in place rather than copied, so one instance carries both
 * parsed and display state.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import java.util.List;

public class SameOddsBaseBean {

    /**
     * Row label set by the page and shown in tv_typeName.
     */
    private String typeName;
    /**
     * Set to 0, 1 or 2 for current aggregate rows and passed to SameChgActivity on a tap. It stays
     * 0 wherever the page never sets it.
     */
    private int type;
    /**
     * When true and right is null, the row shows tv_AvgOddsChg instead of the diagonal line.
     */
    private boolean bShowAvg;
    private String awayWin;
    /**
     * Per-cent texts such as "45.5%". The page strips them from the last "%" before comparing.
     */
    private String awayWinPer;
    private String draw;
    private String drawPer;
    private String homeWin;
    private String homeWinPer;
    /**
     * Each colour field holds a colour resource id used with setTextColorRes. A per-cent colour of
     * 0 makes the adapter use the matching value colour instead.
     */
    private int homeColor;
    private int homePerColor;
    private int awayColor;
    private int awayPerColor;
    private int drawColor;
    private int drawPerColor;
    /**
     * Null selects the average layout in type-2 rows. A non-null list, even an empty one, shows
     * its entries as coloured labels in tv_right, and it must hold no null entries.
     */
    private List<String> right;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    public String getAwayWinPer() {
        return awayWinPer;
    }

    public void setAwayWinPer(String awayWinPer) {
        this.awayWinPer = awayWinPer;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getHomeWinPer() {
        return homeWinPer;
    }

    public void setHomeWinPer(String homeWinPer) {
        this.homeWinPer = homeWinPer;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public int getHomePerColor() {
        return homePerColor;
    }

    public void setHomePerColor(int homePerColor) {
        this.homePerColor = homePerColor;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public int getAwayPerColor() {
        return awayPerColor;
    }

    public void setAwayPerColor(int awayPerColor) {
        this.awayPerColor = awayPerColor;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getDrawPerColor() {
        return drawPerColor;
    }

    public void setDrawPerColor(int drawPerColor) {
        this.drawPerColor = drawPerColor;
    }

    public boolean isbShowAvg() {
        return bShowAvg;
    }

    public void setbShowAvg(boolean bShowAvg) {
        this.bShowAvg = bShowAvg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getRight() {
        return right;
    }

    public void setRight(List<String> right) {
        this.right = right;
    }
}
