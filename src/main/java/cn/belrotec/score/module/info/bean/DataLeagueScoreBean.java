/*
 * League standings payload. It holds the league_id, league_type and rules, the selectable options
 * with options_cur, one ScoresBean, and a scores_color legend. ScoresBean splits standings into
 * away, half and home tables, which use BaseScoreBean rows, and a total table, which uses
 * TotalScoreBean rows. Only the total rows carry color fields. ScoresColorBean entries give a
 * color, color_num and name_cn, but nothing here attaches them to rows, so any matching is done by
 * callers.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class DataLeagueScoreBean {

    private String league_id;
    private String league_type;
    private String options_cur;
    private String rules;
    /**
     * A single object, unlike DataCupScoreBean, whose scores field is a list of groups.
     */
    private ScoresBean scores;
    private List<DataCompanyOptionsBean> options;
    /**
     * Legend entries kept separate from the table rows; no row in this class refers to them.
     */
    private List<ScoresColorBean> scores_color;

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_type() {
        return league_type;
    }

    public List<DataCompanyOptionsBean> getOptions() {
        return options;
    }

    public String getOptions_cur() {
        return options_cur;
    }

    public String getRules() {
        return rules;
    }

    public ScoresBean getScores() {
        return scores;
    }

    public List<ScoresColorBean> getScores_color() {
        return scores_color;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_type(String league_type) {
        this.league_type = league_type;
    }

    public void setOptions(List<DataCompanyOptionsBean> options) {
        this.options = options;
    }

    public void setOptions_cur(String options_cur) {
        this.options_cur = options_cur;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setScores(ScoresBean scores) {
        this.scores = scores;
    }

    public void setScores_color(List<ScoresColorBean> scores_color) {
        this.scores_color = scores_color;
    }

    /**
     * Four standings tables for one league. Three share BaseScoreBean and the total uses
     * TotalScoreBean, so code that handles all four must deal with both row types.
     */
    public static class ScoresBean {

        private List<BaseScoreBean> awayScore;
        private List<BaseScoreBean> halfScore;
        private List<BaseScoreBean> homeScore;
        /**
         * The only table whose rows carry color, color_num and divider_color.
         */
        private List<TotalScoreBean> totalScore;

        public List<BaseScoreBean> getAwayScore() {
            return awayScore;
        }

        public List<BaseScoreBean> getHalfScore() {
            return halfScore;
        }

        public List<BaseScoreBean> getHomeScore() {
            return homeScore;
        }

        public List<TotalScoreBean> getTotalScore() {
            return totalScore;
        }

        public void setAwayScore(List<BaseScoreBean> awayScore) {
            this.awayScore = awayScore;
        }

        public void setHalfScore(List<BaseScoreBean> halfScore) {
            this.halfScore = halfScore;
        }

        public void setHomeScore(List<BaseScoreBean> homeScore) {
            this.homeScore = homeScore;
        }

        public void setTotalScore(List<TotalScoreBean> totalScore) {
            this.totalScore = totalScore;
        }


        /**
         * One table row with the same String fields as TotalScoreBean but without its color
         * fields. Every count and the rank are Strings, so sorting by rank or score needs parsing.
         */
        public static class BaseScoreBean {

            private String clean;
            private String draw;
            /**
             * The fields get, lose and loss are three distinct fields; no code here relates them.
             */
            private String get;
            private String lose;
            private String loss;
            private String match;
            private String rank;
            private String score;
            private String team_id;
            private String win;

            public String getClean() {
                return clean;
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
    }

    /**
     * One legend entry: a color String, a color_num String and a name_cn label.
     */
    public static class ScoresColorBean {

        /**
         * Held as a String here, while TotalScoreBean keeps its color as an int, so moving a value
         * between them needs a conversion.
         */
        private String color;
        private String color_num;
        private String name_cn;

        public String getColor() {
            return color;
        }

        public String getColor_num() {
            return color_num;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_num(String color_num) {
            this.color_num = color_num;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }
    }
}
