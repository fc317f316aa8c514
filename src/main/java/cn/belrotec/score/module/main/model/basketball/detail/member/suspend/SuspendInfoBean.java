/*
 * Holds the suspension lists for the away and home sides. SuspendInfoPage fills one from the
 * "suspend" entry of its JSON parameter and reads both lists, skipping any list that is null.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member.suspend;

import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;

import java.util.List;

public class SuspendInfoBean {

    private List<BasketBallSuspendListItemBaseBean> away;
    private List<BasketBallSuspendListItemBaseBean> home;

    public List<BasketBallSuspendListItemBaseBean> getAway() {
        return away;
    }

    public List<BasketBallSuspendListItemBaseBean> getHome() {
        return home;
    }

    public void setAway(List<BasketBallSuspendListItemBaseBean> away) {
        this.away = away;
    }

    public void setHome(List<BasketBallSuspendListItemBaseBean> home) {
        this.home = home;
    }

}
