/*
 * Holds the win, draw and lose parts of one record, each with support and odds strings, plus the
 * op_time string. The three parts use three nested classes with identical fields, so code cannot
 * handle them through one type the way JCWinOrLetWinBean does with JCBaseWinBean. Every member is
 * a plain accessor with no checks.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class BFLetWinBean {

    /**
     * Any of win, draw and lose is null until it is set, and reading support or odds through a
     * null part throws NullPointerException.
     */
    private WinBean win;
    private DrawBean draw;
    private LoseBean lose;
    private String op_time;

    public WinBean getWin() {
        return win;
    }

    public void setWin(WinBean win) {
        this.win = win;
    }

    public DrawBean getDraw() {
        return draw;
    }

    public void setDraw(DrawBean draw) {
        this.draw = draw;
    }

    public LoseBean getLose() {
        return lose;
    }

    public void setLose(LoseBean lose) {
        this.lose = lose;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    /**
     * Static, so each part can be built on its own; support and odds are kept as text and are not
     * parsed into numbers.
     */
    public static class WinBean {

        private String support;
        private String odds;

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }

    public static class DrawBean {

        private String support;
        private String odds;

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

    }

    public static class LoseBean {

        private String support;
        private String odds;

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }
}
