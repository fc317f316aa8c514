/*
 * Holds league standing rows for both teams. The outer bean has an away and a home group, and each
 * group holds four BaseBean rows, home, guest, total and six, with the same String columns. The
 * group getters are not plain reads: when a row exists and has no label, the getter writes a fixed
 * one-character label into that row before returning it. So the first read fills the total_name
 * column. AwayBean and HomeBean carry identical logic and differ only in type.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class LeagueIntegralRankBean {

    private AwayBean away;
    private HomeBean home;

    public AwayBean getAway() {
        return away;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setAway(AwayBean away) {
        this.away = away;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    /**
     * Group held under the outer away field; each of its four getters labels its row on first
     * read.
     */
    public static class AwayBean {

        private BaseBean home;
        private BaseBean guest;
        private BaseBean total;
        private BaseBean six;

        public BaseBean getHome() {
            // Labels only when total_name is null, so a label set earlier is kept, even an empty
            // string. A null row is returned as null with no label step.
            if (home != null&&home.getTotal_name() == null){
                // This write changes the stored BaseBean itself, not a copy, so the label stays on
                // the object after the getter returns. If one BaseBean instance were set as both
                // home and guest, whichever getter ran first would decide its label.
                home.setTotal_name("主");
            }
            return home;
        }

        public BaseBean getGuest() {
            if (guest != null&&guest.getTotal_name() == null){
                guest.setTotal_name("客");
            }
            return guest;
        }

        public BaseBean getTotal() {
            // Example: a total row set with total_name null reads back with total_name "总";
            // calling setTotal_name("X") beforehand keeps "X".
            if (total != null&&total.getTotal_name() == null){
                total.setTotal_name("总");
            }
            return total;
        }

        public BaseBean getSix() {
            // Same rule for the six row, which is labelled "近".
            if (six != null && six.getTotal_name() == null){
                six.setTotal_name("近");
            }
            return six;
        }

        /**
         * Setters store the row untouched; the label appears only once a getter runs, so code that
         * reads the field without the getter sees a null total_name until then.
         */
        public void setHome(BaseBean home) {
            this.home = home;
        }

        public void setGuest(BaseBean guest) {
            this.guest = guest;
        }

        public void setTotal(BaseBean total) {
            this.total = total;
        }

        public void setSix(BaseBean six) {
            this.six = six;
        }

    }

    /**
     * Same four-row layout and same lazy labelling as AwayBean, with the same four label strings.
     */
    public static class HomeBean {

        private BaseBean home;
        private BaseBean guest;
        private BaseBean total;
        private BaseBean six;

        public BaseBean getHome() {
            if (home != null && home.getTotal_name() == null){
                home.setTotal_name("主");
            }
            return home;
        }

        public BaseBean getGuest() {
            if (guest != null&&guest.getTotal_name() == null){
                guest.setTotal_name("客");
            }
            return guest;
        }

        public BaseBean getTotal() {
            if (total != null&&total.getTotal_name() == null){
                total.setTotal_name("总");
            }
            return total;
        }

        public BaseBean getSix() {
            if (six != null&&six.getTotal_name() == null){
                six.setTotal_name("近");
            }
            return six;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public void setGuest(BaseBean guest) {
            this.guest = guest;
        }

        public void setTotal(BaseBean total) {
            this.total = total;
        }

        public void setSix(BaseBean six) {
            this.six = six;
        }
    }

    /**
     * One standing row. total_name is the label the group getters fill in, and the other columns
     * are Strings stored as given.
     */
    public static class BaseBean {

        /**
         * Null until either setTotal_name or one of the group getters sets it.
         */
        private String total_name;
        private String total_rank;
        private String total_match;
        private String total_win;
        private String total_draw;
        private String total_loss;
        private String total_get;
        private String total_lose;
        private String total_score;
        private String total_per_win;

        public String getTotal_name() {
            return total_name;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public String getTotal_match() {
            return total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getTotal_per_win() {
            return total_per_win;
        }

        public void setTotal_name(String total_name) {
            this.total_name = total_name;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public void setTotal_per_win(String total_per_win) {
            this.total_per_win = total_per_win;
        }
    }
}
