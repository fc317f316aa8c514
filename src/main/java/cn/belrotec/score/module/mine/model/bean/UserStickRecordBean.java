package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserStickRecordBean {


    /**
     * plan is null until set. Each entry holds week, month and type strings, with no check that
     * they agree with one another.
     */
    private List<PlanBean> plan;

    /**
     * The rank block is a single object, not a list. It is null until set, so callers must check
     * it before reading its slots.
     */
    private RankBean rank;

    public List<PlanBean> getPlan() {
        return plan;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setPlan(List<PlanBean> plan) {
        this.plan = plan;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    /**
     * Each field here is an unparsed string. A caller that needs a number or date must convert it
     * and handle null.
     */
    public static class PlanBean {

        private String week;
        private String month;
        private String type;

        public String getMonth() {
            return month;
        }

        public String getType() {
            return type;
        }

        public String getWeek() {
            return week;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    /**
     * Holds four independent BaseRankBean slots: month, week, price and weekKing. They share one
     * type, so the same reading code works for any slot. Each slot can be null on its own.
     */
    public static class RankBean {

        /**
         * No slot is filled from another. A null month says nothing about whether week, price or
         * weekKing are present.
         */
        private BaseRankBean month;
        private BaseRankBean week;
        private BaseRankBean price;
        private BaseRankBean weekKing;

        public BaseRankBean getMonth() {
            return month;
        }

        public BaseRankBean getPrice() {
            return price;
        }

        public BaseRankBean getWeek() {
            return week;
        }

        public BaseRankBean getWeekKing() {
            return weekKing;
        }

        public void setMonth(BaseRankBean month) {
            this.month = month;
        }

        public void setPrice(BaseRankBean price) {
            this.price = price;
        }

        public void setWeek(BaseRankBean week) {
            this.week = week;
        }

        public void setWeekKing(BaseRankBean weekKing) {
            this.weekKing = weekKing;
        }

        /**
         * Holds one detail row (goal, odd, odd_per, play_succ) as strings. BaseRankBean.list is
         * built from these rows, and the class is nested in RankBean, so outside code must name it
         * RankBean.ListBean.
         */
        public static class ListBean {

            /**
             * Values are kept as received. A caller computing with them must parse the text and
             * handle null or non-numeric input.
             */
            private String goal;
            private String odd;
            private String odd_per;
            private String play_succ;

            public String getGoal() {
                return goal;
            }

            public String getOdd() {
                return odd;
            }

            public String getOdd_per() {
                return odd_per;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public void setOdd(String odd) {
                this.odd = odd;
            }

            public void setOdd_per(String odd_per) {
                this.odd_per = odd_per;
            }

            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }
        }

        /**
         * Holds the shared shape for every rank slot: counters and rates as strings, rank text,
         * tips, an amount string, an int type code and a list of detail rows.
         */
        public static class BaseRankBean {
            /**
             * play, play_has, play_succ, odd, odd_per, r_succ and r_return are all strings. Any
             * ratio or difference between them is worked out by the caller after parsing, and a
             * null in any one of them must be handled there.
             */
            private String play;
            private String play_has;
            private String play_succ;
            private String odd;
            private String odd_per;
            private String r_succ;
            private String r_return;
            /**
             * rank is text, not a number, so sorting by it as a string gives "10" before "9".
             */
            private String rank;
            private String tips;
            /**
             * type is a primitive int that defaults to 0 when never assigned, so a zero here
             * cannot be told apart from "not set".
             */
            private int type;
            private String amount;
            /**
             * The detail rows are stored and returned by reference with no copy. They are null
             * until set, and an empty list and null are both possible.
             */
            private List<ListBean> list;

            public String getAmount() {
                return amount;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getOdd() {
                return odd;
            }

            public String getOdd_per() {
                return odd_per;
            }

            public String getPlay() {
                return play;
            }

            public String getPlay_has() {
                return play_has;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            public String getR_return() {
                return r_return;
            }

            public String getR_succ() {
                return r_succ;
            }

            public String getRank() {
                return rank;
            }

            public String getTips() {
                return tips;
            }

            public int getType() {
                return type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setOdd(String odd) {
                this.odd = odd;
            }

            public void setOdd_per(String odd_per) {
                this.odd_per = odd_per;
            }

            public void setPlay(String play) {
                this.play = play;
            }

            public void setPlay_has(String play_has) {
                this.play_has = play_has;
            }

            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }

            public void setR_return(String r_return) {
                this.r_return = r_return;
            }

            public void setR_succ(String r_succ) {
                this.r_succ = r_succ;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
