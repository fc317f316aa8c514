/*
 * Top-level container that pairs a list of suspension groups (BasketBallSuspendItemBean) with a
 * list of SuspendTeamBean team groupings, exposed through plain getters and setters.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

public class BasketBallSuspendAllBean {

    private List<BasketBallSuspendItemBean> suspend;
    private List<SuspendTeamBean> team;

    public List<BasketBallSuspendItemBean> getSuspend() {
        return suspend;
    }

    public List<SuspendTeamBean> getTeam() {
        return team;
    }

    public void setSuspend(List<BasketBallSuspendItemBean> suspend) {
        this.suspend = suspend;
    }

    public void setTeam(List<SuspendTeamBean> team) {
        this.team = team;
    }
}
