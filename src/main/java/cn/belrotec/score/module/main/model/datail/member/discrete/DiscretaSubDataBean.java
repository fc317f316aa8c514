/*
 * Plain data holder of string values with a getter and setter for each and no logic. It carries
 * current and first averages and discrete values for home win, draw and away win, plus left and
 * top titles and a time.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

public class DiscretaSubDataBean {

    /**
     * Values are kept as text exactly as set; nothing here parses or validates them, so callers
     * that compare them must convert them to numbers themselves.
     */
    private String awayWinAvg;
    private String awayWinDiscrete;
    private String drawAvg;
    private String drawDiscrete;
    /**
     * These first-prefixed fields mirror the plain home, draw and away fields, one per outcome for
     * both the average and the discrete value.
     */
    private String firstAvgHomeWin;
    private String firstAvgDraw;
    private String firstAvgAwayWin;
    private String firstAwayWinDiscrete;
    private String firstDrawDiscrete;
    private String firstHomeWinDiscrete;

    private String homeWinAvg;
    private String homeWinDiscrete;
    /**
     * Three left titles numbered 2 to 4 plus leftitle_1, whose accessors keep that spelling:
     * getLeftitle_1 and setLeftitle_1.
     */
    private String leftTitle_2;
    private String leftTitle_3;
    private String leftTitle_4;
    private String leftitle_1;

    /**
     * Top titles are numbered 1 to 3; unlike the left titles there is no fourth.
     */
    private String topTitle_1;
    private String topTitle_2;
    private String topTitle_3;
    /**
     * opTime is stored as a string, and this class imposes no format on it.
     */
    private String opTime;

    /**
     * Getters return the stored reference as it is, which stays null unless it has been set.
     */
    public String getOpTime() {
        return opTime;
    }

    public String getFirstAvgHomeWin() {
        return firstAvgHomeWin;
    }

    public String getFirstAvgDraw() {
        return firstAvgDraw;
    }

    public String getFirstAvgAwayWin() {
        return firstAvgAwayWin;
    }

    public String getTopTitle_1() {
        return topTitle_1;
    }

    public String getTopTitle_2() {
        return topTitle_2;
    }

    public String getTopTitle_3() {
        return topTitle_3;
    }

    public String getAwayWinAvg() {
        return awayWinAvg;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public String getDrawAvg() {
        return drawAvg;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public String getFirstAwayWinDiscrete() {
        return firstAwayWinDiscrete;
    }

    public String getFirstDrawDiscrete() {
        return firstDrawDiscrete;
    }

    public String getFirstHomeWinDiscrete() {
        return firstHomeWinDiscrete;
    }

    public String getHomeWinAvg() {
        return homeWinAvg;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public String getLeftTitle_2() {
        return leftTitle_2;
    }

    public String getLeftTitle_3() {
        return leftTitle_3;
    }

    public String getLeftTitle_4() {
        return leftTitle_4;
    }

    public String getLeftitle_1() {
        return leftitle_1;
    }


    /**
     * Setters overwrite without any checks; null and empty strings are accepted.
     */
    public void setAwayWinAvg(String awayWinAvg) {
        this.awayWinAvg = awayWinAvg;
    }

    public void setAwayWinDiscrete(String awayWinDiscrete) {
        this.awayWinDiscrete = awayWinDiscrete;
    }

    public void setDrawAvg(String drawAvg) {
        this.drawAvg = drawAvg;
    }

    public void setDrawDiscrete(String drawDiscrete) {
        this.drawDiscrete = drawDiscrete;
    }

    public void setFirstAvgHomeWin(String firstAvgHomeWin) {
        this.firstAvgHomeWin = firstAvgHomeWin;
    }

    public void setFirstAvgDraw(String firstAvgDraw) {
        this.firstAvgDraw = firstAvgDraw;
    }

    public void setFirstAvgAwayWin(String firstAvgAwayWin) {
        this.firstAvgAwayWin = firstAvgAwayWin;
    }

    public void setFirstAwayWinDiscrete(String firstAwayWinDiscrete) {
        this.firstAwayWinDiscrete = firstAwayWinDiscrete;
    }

    public void setFirstDrawDiscrete(String firstDrawDiscrete) {
        this.firstDrawDiscrete = firstDrawDiscrete;
    }

    public void setFirstHomeWinDiscrete(String firstHomeWinDiscrete) {
        this.firstHomeWinDiscrete = firstHomeWinDiscrete;
    }

    public void setHomeWinAvg(String homeWinAvg) {
        this.homeWinAvg = homeWinAvg;
    }

    public void setHomeWinDiscrete(String homeWinDiscrete) {
        this.homeWinDiscrete = homeWinDiscrete;
    }

    public void setLeftTitle_2(String leftTitle_2) {
        this.leftTitle_2 = leftTitle_2;
    }

    public void setLeftTitle_3(String leftTitle_3) {
        this.leftTitle_3 = leftTitle_3;
    }

    public void setLeftTitle_4(String leftTitle_4) {
        this.leftTitle_4 = leftTitle_4;
    }

    /**
     * Named to match the field leftitle_1, so its case differs from the other left-title setters.
     */
    public void setLeftitle_1(String leftitle_1) {
        this.leftitle_1 = leftitle_1;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setTopTitle_1(String topTitle_1) {
        this.topTitle_1 = topTitle_1;
    }

    public void setTopTitle_2(String topTitle_2) {
        this.topTitle_2 = topTitle_2;
    }

    public void setTopTitle_3(String topTitle_3) {
        this.topTitle_3 = topTitle_3;
    }
}
