/*
 * Holds bills and money summary strings and a list of ListDTO rows, each a plan record with ids,
 * users, times, play fields and odds, plus a nested MatchInfoDTO with league, team, issue, score
 * and state strings. Every value is stored and returned as given, with no parsing, and the list
 * and nested object are held by reference. Several row fields have getters but no setters in this
 * class.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserOrderPlanBean {

    /**
     * bills and money are text; a caller must parse them before arithmetic and handle null.
     */
    private String bills;
    private String money;
    /**
     * The list starts null and is shared by reference with whatever set it, so check for null and
     * note that edits through either side affect both.
     */
    private List<ListDTO> list;

    public String getBills() {
        return bills;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getMoney() {
        return money;
    }

    public void setBills(String bills) {
        this.bills = bills;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public static class ListDTO {

        /**
         * type is the only int in the row and reads 0 until set, so 0 also covers a missing value.
         */
        private int type;
        private String plan_id;
        private String op_time;
        private String buy_user;
        /**
         * is_back and guess_succ are strings, not booleans, so a caller compares their text rather
         * than testing truth.
         */
        private String is_back;
        private String guess_succ;
        private String prop_num;
        private String plan_user;
        private String title;
        /**
         * match_info starts null; read its fields only after a null check.
         */
        private MatchInfoDTO match_info;
        private String start_time;
        /**
         * play_let, play_chose, odds1, odds3 and start_time have getters but no setters in this
         * class, so through these methods they can only be read.
         */
        private String play_let;
        private String play_type;
        private String play_chose;
        /**
         * The odds are kept as text; parse them before any numeric comparison, since text order
         * differs from numeric order, e.g. "10.5" sorts before "2.0".
         */
        private String odds1;
        private String odds3;

        public String getBuy_user() {
            return buy_user;
        }

        public String getGuess_succ() {
            return guess_succ;
        }

        public String getIs_back() {
            return is_back;
        }

        public MatchInfoDTO getMatch_info() {
            return match_info;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds3() {
            return odds3;
        }

        public String getOp_time() {
            return op_time;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public String getPlan_user() {
            return plan_user;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public String getPlay_let() {
            return play_let;
        }

        public String getPlay_type() {
            return play_type;
        }

        public String getProp_num() {
            return prop_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setBuy_user(String buy_user) {
            this.buy_user = buy_user;
        }

        public void setGuess_succ(String guess_succ) {
            this.guess_succ = guess_succ;
        }

        public void setIs_back(String is_back) {
            this.is_back = is_back;
        }

        public void setMatch_info(MatchInfoDTO match_info) {
            this.match_info = match_info;
        }

        public void setOp_time(String op_time) {
            this.op_time = op_time;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public void setPlan_user(String plan_user) {
            this.plan_user = plan_user;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public void setProp_num(String prop_num) {
            this.prop_num = prop_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holds match details for one row; all seven fields are strings with both a getter and a
         * setter.
         */
        public static class MatchInfoDTO {
            private String league_id;
            private String home_id;
            private String away_id;
            private String issue_num;
            /**
             * Scores are text, so summing or comparing them needs parsing first; compared as text,
             * "10" sorts before "9".
             */
            private String home_score;
            private String away_score;
            private String match_state;

            public String getAway_id() {
                return away_id;
            }

            public String getAway_score() {
                return away_score;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getIssue_num() {
                return issue_num;
            }

            public String getLeague_id() {
                return league_id;
            }

            public String getMatch_state() {
                return match_state;
            }

            public void setAway_id(String away_id) {
                this.away_id = away_id;
            }

            public void setAway_score(String away_score) {
                this.away_score = away_score;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setIssue_num(String issue_num) {
                this.issue_num = issue_num;
            }

            public void setLeague_id(String league_id) {
                this.league_id = league_id;
            }

            public void setMatch_state(String match_state) {
                this.match_state = match_state;
            }
        }
    }
}
