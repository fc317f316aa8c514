/*
 * Holds one row of team result data: a name and content text, win, draw and loss counts with their
 * percentage strings, a color int for each, a helpRes int and a bottom flag. Counts, colors and
 * helpRes are primitives that default to 0, bottom defaults to false, and the strings default to
 * null.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

import com.google.gson.annotations.SerializedName;

public class TeamDataBean {


    private String name;
    private String content;
    private int win;
    /**
     * Gson reads this field from either the key winPer or win_per and writes it back as winPer, so
     * {"win_per":"x"} fills the same field as {"winPer":"x"}; the draw and loss percentages follow
     * the same pattern.
     */
    @SerializedName(alternate = "win_per", value = "winPer")
    private String winPer;
    private int draw;
    @SerializedName(alternate = "draw_per", value = "drawPer")
    private String drawPer;
    private int loss;
    @SerializedName(alternate = "loss_per", value = "lossPer")
    private String lossPer;
    private int winColor;
    private int drawColor;
    private int lossColor;
    /**
     * helpRes has no meaning fixed in this class; it is an int stored and returned as is, 0 when
     * unset.
     */
    private int helpRes;

    /**
     * bottom is the only boolean field, read through isBottom rather than a get-prefixed getter.
     */
    private boolean bottom;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getWin() {
        return win;
    }

    public String getWinPer() {
        return winPer;
    }

    public int getDraw() {
        return draw;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public int getLoss() {
        return loss;
    }

    public String getLossPer() {
        return lossPer;
    }

    public int getWinColor() {
        return winColor;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public int getLossColor() {
        return lossColor;
    }

    public int getHelpRes() {
        return helpRes;
    }

    public boolean isBottom() {
        return bottom;
    }


    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public void setWinPer(String winPer) {
        this.winPer = winPer;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public void setLossPer(String lossPer) {
        this.lossPer = lossPer;
    }

    public void setWinColor(int winColor) {
        this.winColor = winColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public void setLossColor(int lossColor) {
        this.lossColor = lossColor;
    }

    public void setHelpRes(int helpRes) {
        this.helpRes = helpRes;
    }
}
