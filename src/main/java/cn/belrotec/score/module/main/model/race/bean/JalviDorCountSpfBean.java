/*
 * Holds the finished look of one summary card: a background colour and a text colour as ints, plus
 * three lines of text. Nothing here computes them; whoever builds the card fills them through the
 * public fields or the setters.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * One win/draw/loss summary card under the trend chart (built on the client).
 */
public class JalviDorCountSpfBean {
    /**
     * Both colour ints stay 0 until something sets them.
     */
    public int streakBgColor;
    public int streakColor;
    public String streakStr1;
    public String streakStr2;
    public String streakStr3;

    public int getStreakBgColor() {
        return streakBgColor;
    }

    public void setStreakBgColor(int streakBgColor) {
        this.streakBgColor = streakBgColor;
    }

    public int getStreakColor() {
        return streakColor;
    }

    public void setStreakColor(int streakColor) {
        this.streakColor = streakColor;
    }

    public String getStreakStr1() {
        return streakStr1;
    }

    public void setStreakStr1(String streakStr1) {
        this.streakStr1 = streakStr1;
    }

    public String getStreakStr2() {
        return streakStr2;
    }

    public void setStreakStr2(String streakStr2) {
        this.streakStr2 = streakStr2;
    }

    public String getStreakStr3() {
        return streakStr3;
    }

    public void setStreakStr3(String streakStr3) {
        this.streakStr3 = streakStr3;
    }
}
