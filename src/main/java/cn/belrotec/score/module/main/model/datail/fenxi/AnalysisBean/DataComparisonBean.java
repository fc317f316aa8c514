/*
 * Holds three comparison blocks, c1, c2 and c3, each with the same shape: a same part and a total
 * part, and each of those a home and an away BaseBean of averages, totals, match count and
 * win/draw/lose percentages kept as strings. SameBean and TotalBean differ only in type name.
 * Their getters fill in a default side label on the returned BaseBean when its name is null, so
 * reading a side also mutates it. Everything else is plain storage.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class DataComparisonBean {


    private C1Bean c1;
    private C2Bean c2;
    private C3Bean c3;

    public C1Bean getC1() {
        return c1;
    }

    public C2Bean getC2() {
        return c2;
    }

    public C3Bean getC3() {
        return c3;
    }

    public void setC1(C1Bean c1) {
        this.c1 = c1;
    }

    public void setC2(C2Bean c2) {
        this.c2 = c2;
    }

    public void setC3(C3Bean c3) {
        this.c3 = c3;
    }

    /**
     * C1Bean, C2Bean and C3Bean have identical members, but they are separate types, so one cannot
     * be passed or assigned where another is expected.
     */
    public static class C3Bean {

        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    public static class C2Bean {
        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    public static class C1Bean {

        private SameBean same;
        private TotalBean total;

        public SameBean getSame() {
            return same;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setSame(SameBean same) {
            this.same = same;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }
    }

    public static class TotalBean {

        private BaseBean away;
        private BaseBean home;

        public BaseBean getAway() {
            // The default is written into the BaseBean itself, so after getAway() a later
            // getName() on that object returns the away label even without going through this
            // getter. A null side returns null with no default, and a name already set, including
            // an empty string, is kept.
            if (away != null && away.getName() == null) {
                away.setName("客队");
            }
            return away;
        }

        public BaseBean getHome() {
            // Same rule for the home side with its own label. If one BaseBean instance is set as
            // both home and away, whichever getter runs first decides its name.
            if (home != null && home.getName() == null) {
                home.setName("主队");
            }
            return home;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }
    }

    public static class SameBean {

        private BaseBean away;
        private BaseBean home;

        public BaseBean getAway() {
            // SameBean applies the same lazy labelling as TotalBean, so a BaseBean shared between
            // a same part and a total part is labelled by whichever getter reads it first.
            if (away != null && away.getName() == null) {
                away.setName("客队");
            }
            return away;
        }

        public BaseBean getHome() {
            if (home != null && home.getName() == null) {
                home.setName("主队");
            }
            return home;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }
    }

    /**
     * All values are strings, and none is derived from another here: in_avg is not recomputed from
     * in_total and match, and per_win, per_draw and per_lose are not checked against each other,
     * so changing one leaves the rest stale.
     */
    public static class BaseBean {

        private String in_avg;
        private String in_total;
        private String lose_avg;
        private String lose_total;
        private String match;

        /**
         * name starts null and is filled either by setName or by the side getters of SameBean and
         * TotalBean.
         */
        private String name;
        private String per_draw;
        private String per_lose;
        private String per_win;

        public String getIn_avg() {
            return in_avg;
        }

        public String getIn_total() {
            return in_total;
        }

        public String getLose_avg() {
            return lose_avg;
        }

        public String getLose_total() {
            return lose_total;
        }

        public String getMatch() {
            return match;
        }

        public String getName() {
            return name;
        }

        public String getPer_draw() {
            return per_draw;
        }

        public String getPer_lose() {
            return per_lose;
        }

        public String getPer_win() {
            return per_win;
        }

        public void setIn_avg(String in_avg) {
            this.in_avg = in_avg;
        }

        public void setIn_total(String in_total) {
            this.in_total = in_total;
        }

        public void setLose_avg(String lose_avg) {
            this.lose_avg = lose_avg;
        }

        public void setLose_total(String lose_total) {
            this.lose_total = lose_total;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPer_draw(String per_draw) {
            this.per_draw = per_draw;
        }

        public void setPer_lose(String per_lose) {
            this.per_lose = per_lose;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }
    }


}
