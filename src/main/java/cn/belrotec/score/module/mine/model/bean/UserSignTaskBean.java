/*
 * Holds a weekly sign-in summary: the list of day entries as UserSignListBean, plus signin_times,
 * silkbag, week_start and week_end. Everything except the list is a string, so counts and dates
 * must be parsed by the caller. Nothing here sorts the list or checks that week_start comes before
 * week_end. Entries keep whatever order the list was built in.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserSignTaskBean {


    private List<UserSignListBean> signin_list;
    private String signin_times;
    private String silkbag;
    private String week_end;
    private String week_start;

    public List<UserSignListBean> getSignin_list() {
        return signin_list;
    }

    public String getSignin_times() {
        return signin_times;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public String getWeek_end() {
        return week_end;
    }

    public String getWeek_start() {
        return week_start;
    }

    public void setSignin_list(List<UserSignListBean> signin_list) {
        this.signin_list = signin_list;
    }

    public void setSignin_times(String signin_times) {
        this.signin_times = signin_times;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public void setWeek_end(String week_end) {
        this.week_end = week_end;
    }

    public void setWeek_start(String week_start) {
        this.week_start = week_start;
    }
}
