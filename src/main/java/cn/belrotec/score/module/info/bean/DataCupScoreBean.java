/*
 * Cup standings payload. It carries a league_type, rules text, a list of selectable options with
 * the current choice, and standings split into groups. Each group holds TotalScoreBean rows.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class DataCupScoreBean {

    private String league_type;
    /**
     * A String kept apart from the options list; nothing in this class links it to any entry
     * there.
     */
    private String options_cur;
    private String rules;
    private List<DataCompanyOptionsBean> options;
    private List<ScoresBean> scores;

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

    public List<ScoresBean> getScores() {
        return scores;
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

    public void setScores(List<ScoresBean> scores) {
        this.scores = scores;
    }

    /**
     * One group of standings: a league_group label plus its TotalScoreBean rows. It is a different
     * type from DataLeagueScoreBean.ScoresBean, which shares the simple name.
     */
    public static class ScoresBean {

        private String league_group;
        private List<TotalScoreBean> scores;

        public String getLeague_group() {
            return league_group;
        }

        public List<TotalScoreBean> getScores() {
            return scores;
        }

        public void setLeague_group(String league_group) {
            this.league_group = league_group;
        }

        public void setScores(List<TotalScoreBean> scores) {
            this.scores = scores;
        }

    }
}
