/*
 * Plain data holder for four groups named five, odds, same and total, each an OddsBean with
 * home-win, draw and away-win values; it only stores and returns them, with no logic.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

public class SameSubDataBean {


    private OddsBean five;
    private OddsBean odds;
    private OddsBean same;
    private OddsBean total;

    public OddsBean getFive() {
        return five;
    }

    public OddsBean getOdds() {
        return odds;
    }

    public OddsBean getSame() {
        return same;
    }

    public OddsBean getTotal() {
        return total;
    }

    public void setFive(OddsBean five) {
        this.five = five;
    }

    public void setOdds(OddsBean odds) {
        this.odds = odds;
    }

    public void setSame(OddsBean same) {
        this.same = same;
    }

    public void setTotal(OddsBean total) {
        this.total = total;
    }

    /**
     * The three outcomes are kept as Strings exactly as set, so null or non-numeric text passes
     * through unchanged and any numeric use must parse them first.
     */
    public static class OddsBean {

        private String awayWin;
        private String draw;
        private String homeWin;


        public String getAwayWin() {
            return awayWin;
        }

        public String getDraw() {
            return draw;
        }

        public String getHomeWin() {
            return homeWin;
        }

        public void setAwayWin(String awayWin) {
            this.awayWin = awayWin;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHomeWin(String homeWin) {
            this.homeWin = homeWin;
        }

    }
}
