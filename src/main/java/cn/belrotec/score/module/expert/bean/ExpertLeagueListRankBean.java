/*
 * Carries a page of ExpertPlanLeagueBean rows, a list of LeagueBean pairs of league_id and
 * lottery_type, and paging counters. Unlike the other expert beans in this package, neither class
 * implements Serializable.
 */
package cn.belrotec.score.module.expert.bean;

import java.util.List;

public class ExpertLeagueListRankBean {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertPlanLeagueBean> list;
    /**
     * league is independent of list; nothing here links an ExpertPlanLeagueBean row to a
     * LeagueBean entry.
     */
    private List<LeagueBean> league;

    public int getCount() {
        return count;
    }

    public List<LeagueBean> getLeague() {
        return league;
    }

    public List<ExpertPlanLeagueBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLeague(List<LeagueBean> league) {
        this.league = league;
    }

    public void setList(List<ExpertPlanLeagueBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public static class LeagueBean {

        private String league_id;
        /**
         * A newly constructed instance starts with "0", so getLottery_type returns "0" rather than
         * null until something overwrites it, though setLottery_type(null) still stores null. Here
         * it is a String, whereas ExpertHotByHotBean keeps lottery_type as an int.
         */
        private String lottery_type = "0";

        public String getLeague_id() {
            return league_id;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setLottery_type(String lottery_type) {
            this.lottery_type = lottery_type;
        }
    }
}
