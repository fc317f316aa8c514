/*
 * Holds a side-by-side comparison of per-game averages for the home and away teams. The outer
 * object carries a label and a LstBean. LstBean groups nine statistics, and each statistic is an
 * AvgBasketBaseBean with a home value, an away value and its own label. A reader calls getLst(),
 * then one statistic getter, then getHome()/getAway() to put the two teams next to each other.
 * Every value stays a string exactly as received, so averages such as "104.8" and rates such as
 * "50.9%" share one type, and nothing here parses, rounds or checks them.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * A　B　两队联赛主或客场近N场场均 同联赛场均
 */
public class AvgBasketBallCompareBean {

    /**
     * lst : {"block_avg":{"away":"1.6","home":"3.6","name":"盖帽"},"turnover_avg":{"away":"16.9","home":"13.3","name":"失误"},"score_avg":{"away":"89.0","home":"104.8","name":"得分"},"rebound_avg":{"away":"26.6","home":"22.3","name":"篮板"},"free_throw_hit":{"away":"66.1%","home":"78.8%","name":"罚球命中率"},"shoot_hit":{"away":"45.7%","home":"50.9%","name":"投篮命中率"},"assist_avg":{"away":"6.1","home":"29.1","name":"助攻"},"three_point_hit":{"away":"30.7%","home":"38.8%","name":"三分命中率"},"steal_avg":{"away":"8.7","home":"9.4","name":"抢断"}}
     * name : 同联赛主\/客场
     */

    private LstBean lst;
    /**
     * Label for the whole comparison block, such as the sample's "同联赛主\/客场". It is separate from
     * the per-statistic labels that each AvgBasketBaseBean carries.
     */
    private String name;
    private String type;

    /**
     * Returns the stored LstBean itself, or null if no value was ever assigned. Callers that chain
     * into the statistic getters must check for null first.
     */
    public LstBean getLst() {
        return lst;
    }

    public String getName() {
        return name;
    }

    public void setLst(LstBean lst) {
        this.lst = lst;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Bundles the nine statistics. Each field is independent of the others, any of them may be
     * null, and a getter hands back the stored object rather than a copy.
     */
    public static class LstBean {
        /**
         * block_avg : {"away":"1.6","home":"3.6","name":"盖帽"}
         * turnover_avg : {"away":"16.9","home":"13.3","name":"失误"}
         * score_avg : {"away":"89.0","home":"104.8","name":"得分"}
         * rebound_avg : {"away":"26.6","home":"22.3","name":"篮板"}
         * free_throw_hit : {"away":"66.1%","home":"78.8%","name":"罚球命中率"}
         * shoot_hit : {"away":"45.7%","home":"50.9%","name":"投篮命中率"}
         * assist_avg : {"away":"6.1","home":"29.1","name":"助攻"}
         * three_point_hit : {"away":"30.7%","home":"38.8%","name":"三分命中率"}
         * steal_avg : {"away":"8.7","home":"9.4","name":"抢断"}
         */

        private AvgBasketBaseBean block_avg;    //盖帽
        private AvgBasketBaseBean turnover_avg; //失误
        private AvgBasketBaseBean score_avg;    //得分
        private AvgBasketBaseBean rebound_avg;  //篮板
        /**
         * Rate fields such as free_throw_hit hold values with a trailing percent sign ("78.8%").
         * Count-style fields such as score_avg hold plain decimals ("104.8"). Code that turns them
         * into numbers has to treat the two kinds differently.
         */
        private AvgBasketBaseBean free_throw_hit; //罚球命中率
        private AvgBasketBaseBean shoot_hit;    //投篮命中率
        private AvgBasketBaseBean assist_avg;   //助攻
        private AvgBasketBaseBean three_point_hit; //三分命中率
        private AvgBasketBaseBean steal_avg;    //抢断

        public AvgBasketBaseBean getAssist_avg() {
            return assist_avg;
        }

        public AvgBasketBaseBean getBlock_avg() {
            return block_avg;
        }

        public AvgBasketBaseBean getFree_throw_hit() {
            return free_throw_hit;
        }

        public AvgBasketBaseBean getRebound_avg() {
            return rebound_avg;
        }

        public AvgBasketBaseBean getScore_avg() {
            return score_avg;
        }

        public AvgBasketBaseBean getShoot_hit() {
            return shoot_hit;
        }

        public AvgBasketBaseBean getSteal_avg() {
            return steal_avg;
        }

        public AvgBasketBaseBean getThree_point_hit() {
            return three_point_hit;
        }

        public AvgBasketBaseBean getTurnover_avg() {
            return turnover_avg;
        }

        public void setAssist_avg(AvgBasketBaseBean assist_avg) {
            this.assist_avg = assist_avg;
        }

        public void setBlock_avg(AvgBasketBaseBean block_avg) {
            this.block_avg = block_avg;
        }

        public void setFree_throw_hit(AvgBasketBaseBean free_throw_hit) {
            this.free_throw_hit = free_throw_hit;
        }

        public void setRebound_avg(AvgBasketBaseBean rebound_avg) {
            this.rebound_avg = rebound_avg;
        }

        public void setScore_avg(AvgBasketBaseBean score_avg) {
            this.score_avg = score_avg;
        }

        public void setShoot_hit(AvgBasketBaseBean shoot_hit) {
            this.shoot_hit = shoot_hit;
        }

        public void setSteal_avg(AvgBasketBaseBean steal_avg) {
            this.steal_avg = steal_avg;
        }

        public void setThree_point_hit(AvgBasketBaseBean three_point_hit) {
            this.three_point_hit = three_point_hit;
        }

        public void setTurnover_avg(AvgBasketBaseBean turnover_avg) {
            this.turnover_avg = turnover_avg;
        }

    }

    /**
     * One statistic for both teams. In the sample, block_avg has home "3.6", away "1.6" and a name
     * used as its display label.
     */
    public static class AvgBasketBaseBean {
        /**
         * away : 1.6
         * home : 3.6
         * name : 盖帽
         */

        private String away;
        /**
         * Kept as text. Double.parseDouble("78.8%") throws NumberFormatException, so a numeric
         * comparison of home and away must strip any "%" first.
         */
        private String home;
        private String name;

        public String getAway() {
            return away;
        }

        public String getHome() {
            return home;
        }

        public String getName() {
            return name;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
