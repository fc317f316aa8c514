/*
 * Holds per-player basketball statistics for the away and home teams and derives team totals from
 * them. getAwayCount and getHomeCount lazily wrap the matching player list in a
 * LiveBasketDataCountBean. Each getter on that wrapper sums one string stat over every player each
 * time it is called. Totals are never cached between reads: each getter clears its field and
 * recomputes, so changes to the player objects show up on the next read.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

import java.util.List;

/**
 * 篮球数据统计
 */

public class LiveBasketDataCountAllBean {
    /**
     * The player rows for each side. These are the same list objects that the count wrappers sum
     * over.
     */
    private List<LiveBasketDataCountPlayerItemBean> away;
    private List<LiveBasketDataCountPlayerItemBean> home;

    /**
     * Built by getAwayCount and getHomeCount on first call while still null. After that, the same
     * wrapper is returned.
     */
    private LiveBasketDataCountBean awayCount;
    private LiveBasketDataCountBean homeCount;

    public List<LiveBasketDataCountPlayerItemBean> getAway() {
        return away;
    }

    /**
     * The wrapper keeps the list reference held at its first call. A later setAway does not reach
     * it, while changes made inside that same list do.
     */
    public LiveBasketDataCountBean getAwayCount() {
        if (awayCount == null) {
            awayCount = new LiveBasketDataCountBean();
            awayCount.setItemBeanList(away);
        }

        return awayCount;
    }

    public List<LiveBasketDataCountPlayerItemBean> getHome() {
        return home;
    }

    /**
     * Works like getAwayCount, but wraps the home list.
     */
    public LiveBasketDataCountBean getHomeCount() {
        if (homeCount == null) {
            homeCount = new LiveBasketDataCountBean();
            homeCount.setItemBeanList(home);
        }

        return homeCount;
    }

    public void setAway(List<LiveBasketDataCountPlayerItemBean> away) {
        this.away = away;
    }

    public void setHome(List<LiveBasketDataCountPlayerItemBean> home) {
        this.home = home;
    }

    /**
     * Holds team totals over a player list given through setItemBeanList. Every getter follows one
     * pattern: reset its field to 0, return 0 for a null list, then add Integer.parseInt of one
     * string stat for each player. A null player, or a value that is null, empty or not numeric,
     * throws inside the try and is skipped, so it counts as 0. Example: assists "3", "x" and "5"
     * give 8. Sums use int arithmetic and wrap on overflow.
     */
    public static class LiveBasketDataCountBean {
        /**
         * Not copied: this is the same object as the outer away or home list.
         */
        private List<LiveBasketDataCountPlayerItemBean> itemBeanList;
        /**
         * 助攻
         */
        private int assist_count;
        /**
         * 盖帽
         */
        private int block_count;
        /**
         * 防守篮板
         */
        private int defensive_rebound_count;
        /**
         * 犯规
         */
        private int foul_count;
        /**
         * 罚球命中
         */
        private int free_throw_hit_count;
        /**
         * 罚球投篮
         */
        private int free_throw_shoot_count;
        /**
         * 进攻篮板
         */
        private int offensive_rebound_count;
        /**
         * 上场时间
         */
        private int playtime_count;
        /**
         * 得分
         */
        private int score_count;
        /**
         * 投篮
         */
        private int shoot_count;
        /**
         * 投篮命中
         */
        private int shoot_hit_count;

        /**
         * Sum of every player's steal value, recomputed on each call to getSteal_count.
         */
        private int steal_count;

        /**
         * Sum of three-point hits, filled by getThree_point_hit_count.
         */
        private int three_point_hit_count;

        /**
         * Sum of three-point attempts, filled by getThree_point_shoot_count.
         */
        private int three_point_shoot_count;
        /**
         * 失误
         */
        private int turnover_count;

        /**
         * Resetting first keeps repeated calls from adding onto the previous total.
         */
        public int getAssist_count() {
            assist_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            // An empty list skips the loop and leaves the total at 0.
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    // parseInt rejects decimals, blanks and signs-only text. Such values, or a
                    // null player, throw here and are skipped.
                    assist_count += Integer.parseInt(tmpItemBean.getAssist());
                } catch (Exception e) {

                }
            }
            return assist_count;
        }

        /**
         * Sums the block value over all players, following the same reset-parse-skip pattern.
         */
        public int getBlock_count() {
            block_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    block_count += Integer.parseInt(tmpItemBean.getBlock());
                } catch (Exception e) {

                }
            }
            return block_count;
        }

        /**
         * Sums defensive rebounds. Offensive rebounds are summed separately in
         * getOffensive_rebound_count, and nothing here adds the two together.
         */
        public int getDefensive_rebound_count() {
            defensive_rebound_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    defensive_rebound_count += Integer.parseInt(tmpItemBean.getDefensive_rebound());
                } catch (Exception e) {

                }
            }
            return defensive_rebound_count;
        }

        /**
         * Sums fouls; an unparseable foul entry adds 0.
         */
        public int getFoul_count() {
            foul_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    foul_count += Integer.parseInt(tmpItemBean.getFoul());
                } catch (Exception e) {

                }
            }
            return foul_count;
        }

        /**
         * Sums made free throws. Together with getFree_throw_shoot_count it gives
         * made-versus-attempted, but no ratio is computed here.
         */
        public int getFree_throw_hit_count() {
            free_throw_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    free_throw_hit_count += Integer.parseInt(tmpItemBean.getFree_throw_hit());
                } catch (Exception e) {

                }
            }
            return free_throw_hit_count;
        }

        public int getFree_throw_shoot_count() {
            free_throw_shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    free_throw_shoot_count += Integer.parseInt(tmpItemBean.getFree_throw_shoot());
                } catch (Exception e) {

                }
            }
            return free_throw_shoot_count;
        }

        public int getOffensive_rebound_count() {
            offensive_rebound_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    offensive_rebound_count += Integer.parseInt(tmpItemBean.getOffensive_rebound());
                } catch (Exception e) {

                }
            }
            return offensive_rebound_count;
        }

        /**
         * Sums each player's playtime value as a plain integer. A value with other characters,
         * such as "12:30", fails parseInt and counts as 0.
         */
        public int getPlaytime_count() {
            playtime_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    playtime_count += Integer.parseInt(tmpItemBean.getPlaytime());
                } catch (Exception e) {

                }
            }
            return playtime_count;
        }

        /**
         * Sums points. Example: scores "20", "" and "15" give 35, because the blank fails
         * parseInt.
         */
        public int getScore_count() {
            score_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    score_count += Integer.parseInt(tmpItemBean.getScore());
                } catch (Exception e) {

                }
            }
            return score_count;
        }

        /**
         * Sums shot attempts; getShoot_hit_count sums the made shots from the same players.
         */
        public int getShoot_count() {
            shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    shoot_count += Integer.parseInt(tmpItemBean.getShoot());
                } catch (Exception e) {

                }
            }
            return shoot_count;
        }

        public int getShoot_hit_count() {
            shoot_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    shoot_hit_count += Integer.parseInt(tmpItemBean.getShoot_hit());
                } catch (Exception e) {

                }
            }
            return shoot_hit_count;
        }

        /**
         * Sums steals over the list.
         */
        public int getSteal_count() {
            steal_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    steal_count += Integer.parseInt(tmpItemBean.getSteal());
                } catch (Exception e) {

                }
            }
            return steal_count;
        }

        /**
         * Sums made three-pointers.
         */
        public int getThree_point_hit_count() {
            three_point_hit_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    three_point_hit_count += Integer.parseInt(tmpItemBean.getThree_point_hit());
                } catch (Exception e) {

                }
            }
            return three_point_hit_count;
        }

        /**
         * Sums attempted three-pointers.
         */
        public int getThree_point_shoot_count() {
            three_point_shoot_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    three_point_shoot_count += Integer.parseInt(tmpItemBean.getThree_point_shoot());
                } catch (Exception e) {

                }
            }
            return three_point_shoot_count;
        }

        /**
         * Sums turnovers over the list.
         */
        public int getTurnover_count() {
            turnover_count = 0;
            if (itemBeanList == null) {
                return 0;
            }
            for (int i = 0; i < itemBeanList.size(); i++) {
                LiveBasketDataCountPlayerItemBean tmpItemBean = itemBeanList.get(i);
                try {
                    turnover_count += Integer.parseInt(tmpItemBean.getTurnover());
                } catch (Exception e) {

                }
            }
            return turnover_count;
        }

        /**
         * Stores the reference only. Getters read it when called, so later edits to the list
         * change the totals they return.
         */
        public void setItemBeanList(List<LiveBasketDataCountPlayerItemBean> itemBeanList) {
            this.itemBeanList = itemBeanList;
        }
    }

}
