/*
 * One total standings row with its display colors. It keeps the same String counts as
 * DataLeagueScoreBean.BaseScoreBean, plus color and divider_color as ints and color_num as a
 * String. DataCupScoreBean groups and DataLeagueScoreBean's total table hold these rows.
 */
package cn.belrotec.score.module.info.bean;

public class TotalScoreBean {

    private String clean;
    /**
     * An int, unlike the String color in ScoresColorBean; it reads as 0 until setColor is called.
     */
    private int color;
    /**
     * A String, so comparing it with the int color or with ScoresColorBean values may need
     * conversion.
     */
    private String color_num;
    /**
     * Also an int that defaults to 0 when never set.
     */
    private int divider_color;
    private String draw;
    private String get;
    private String lose;
    private String loss;
    private String match;
    /**
     * Rank and the counts around it are Strings, so ordering rows numerically needs parsing first;
     * ordering the Strings directly would sort "10" before "2".
     */
    private String rank;
    private String score;
    private String team_id;
    private String win;

    public String getClean() {
        return clean;
    }

    public int getColor() {
        return color;
    }

    public String getColor_num() {
        return color_num;
    }

    public int getDivider_color() {
        return divider_color;
    }

    public String getDraw() {
        return draw;
    }

    public String getGet() {
        return get;
    }

    public String getLose() {
        return lose;
    }

    public String getLoss() {
        return loss;
    }

    public String getMatch() {
        return match;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getWin() {
        return win;
    }

    public void setClean(String clean) {
        this.clean = clean;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColor_num(String color_num) {
        this.color_num = color_num;
    }

    public void setDivider_color(int divider_color) {
        this.divider_color = divider_color;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setGet(String get) {
        this.get = get;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setWin(String win) {
        this.win = win;
    }
}
