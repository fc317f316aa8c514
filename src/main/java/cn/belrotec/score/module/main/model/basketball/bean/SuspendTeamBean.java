/*
 * Groups suspensions by team in three levels: a named SuspendTeamBean holds named LstBeanX
 * entries, each of which holds BasketBallSuspendItemBean groups that in turn hold player rows.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

public class SuspendTeamBean {

    private String name;
    private List<LstBeanX> lst;

    public List<LstBeanX> getLst() {
        return lst;
    }

    public String getName() {
        return name;
    }

    public void setLst(List<LstBeanX> lst) {
        this.lst = lst;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared static, so it can be created without a SuspendTeamBean instance.
     */
    public static class LstBeanX {

        private String name;
        private List<BasketBallSuspendItemBean> lst;

        public List<BasketBallSuspendItemBean> getLst() {
            return lst;
        }

        public String getName() {
            return name;
        }

        public void setLst(List<BasketBallSuspendItemBean> lst) {
            this.lst = lst;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
