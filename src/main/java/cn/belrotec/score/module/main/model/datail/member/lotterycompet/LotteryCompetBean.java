/*
 * Holds a tally with recommendations and a list of match rows. Top-level win, draw, lose and total
 * counts sit next to a recommend list and a recommend_r string. Each LstBean row carries team
 * names, league, match time, full and half-time scores and a list of OddsBean rows. Each odds row
 * pairs win, draw and lost values with a color int. No field is derived from another; every value
 * is stored and returned as set.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet;

import java.util.List;

public class LotteryCompetBean {

    /**
     * Counts are boxed Integers, so a key missing from the source leaves them null rather than 0;
     * unboxing, as in int w = getWin(), then throws NullPointerException, so check for null first.
     */
    private Integer draw;
    private Integer lose;
    /**
     * recommend holds a list of strings and recommend_r a single string beside it; nothing here
     * links one to the other or derives one from the other.
     */
    private List<String> recommend;
    private String recommend_r;
    private Integer total;
    private Integer win;
    /**
     * lst holds the per-match rows; it is null, not empty, when never set.
     */
    private List<LstBean> lst;

    public Integer getDraw() {
        return draw;
    }

    public Integer getLose() {
        return lose;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public String getRecommend_r() {
        return recommend_r;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getWin() {
        return win;
    }

    public void setDraw(Integer draw) {
        this.draw = draw;
    }

    public void setLose(Integer lose) {
        this.lose = lose;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public void setRecommend_r(String recommend_r) {
        this.recommend_r = recommend_r;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setWin(Integer win) {
        this.win = win;
    }

    /**
     * One match row: team names, league, match time text, full and half-time scores as strings, a
     * boxed res value and its odds rows.
     */
    public static class LstBean {

        private String away_name;
        private String match_time;
        private String league;
        /**
         * res is a boxed Integer with no range fixed in this class, and it is null when absent.
         */
        private Integer res;
        private String home_name;
        /**
         * Scores are strings, so a 2 to 1 result arrives as "2" and "1" and must be parsed before
         * arithmetic or comparison; compared as text, "10" sorts before "9".
         */
        private String away_score;
        private String home_score;
        private String away_score_half;
        private String home_score_half;
        /**
         * odds may be null when never set, so iterate only after a null check.
         */
        private List<OddsBean> odds;

        public String getAway_name() {
            return away_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getLeague() {
            return league;
        }

        public Integer getRes() {
            return res;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setRes(Integer res) {
            this.res = res;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public void setOdds(List<OddsBean> odds) {
            this.odds = odds;
        }

        /**
         * Odds row with win, draw and lost values as strings and one color int per value; the loss
         * field is named lost here, not lose as in the outer class, so its accessors are getLost
         * and setLost.
         */
        public static class OddsBean {

            private String lost;
            /**
             * Color fields are primitive ints, so an unset color reads as 0, not null; what the
             * int encodes is up to whoever sets it.
             */
            private int lostColor;
            private String draw;
            private int drawColor;
            private String win;
            private int winColor;

            public String getLost() {
                return lost;
            }

            public int getLostColor() {
                return lostColor;
            }

            public String getDraw() {
                return draw;
            }

            public int getDrawColor() {
                return drawColor;
            }

            public String getWin() {
                return win;
            }

            public int getWinColor() {
                return winColor;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public void setLostColor(int lostColor) {
                this.lostColor = lostColor;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public void setDrawColor(int drawColor) {
                this.drawColor = drawColor;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public void setWinColor(int winColor) {
                this.winColor = winColor;
            }
        }
    }

}
