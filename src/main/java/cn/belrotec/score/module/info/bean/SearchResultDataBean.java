/*
 * Search result split into matching leagues and teams. Both lists use HotDataBean, and either one
 * stays null until its setter runs.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class SearchResultDataBean {
    private List<HotDataBean> leagues;
    private List<HotDataBean> teams;

    public List<HotDataBean> getLeagues() {
        return leagues;
    }

    public List<HotDataBean> getTeams() {
        return teams;
    }

    public void setLeagues(List<HotDataBean> leagues) {
        this.leagues = leagues;
    }

    public void setTeams(List<HotDataBean> teams) {
        this.teams = teams;
    }
}
