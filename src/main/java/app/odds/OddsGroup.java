/*
 * Holds one match's odds: a list of per-company rows plus home, draw and away sides, each with a
 * first and second detail of label, odds and rate. The getters create a missing side or detail on
 * first call, so a chain such as getHome().getFirst() never yields null, while the public fields
 * themselves can still be null.
 */
package app.odds;

import android.text.TextUtils;

public class OddsGroup {
    /** One row per company. */
    public java.util.List<OddsRecord> list;
    public OddsSide home;
    public OddsSide draw;
    public OddsSide away;

    public OddsSide getAway() {
        if (this.away == null) {
            this.away = new OddsSide();
        }
        return this.away;
    }

    public OddsSide getDraw() {
        if (this.draw == null) {
            this.draw = new OddsSide();
        }
        return this.draw;
    }

    public OddsSide getHome() {
        if (this.home == null) {
            this.home = new OddsSide();
        }
        return this.home;
    }

    public static class OddsSide {
        public OddsDetail first;
        public OddsDetail second;

        public static class OddsDetail {
            public String label;
            public String odds;
            public String rate;
        }

        public OddsDetail getFirst() {
            if (this.first == null) {
                this.first = new OddsDetail();
            }
            return this.first;
        }

        public OddsDetail getSecond() {
            if (this.second == null) {
                this.second = new OddsDetail();
            }
            return this.second;
        }
    }

    /**
     * One company's row; every value is a string and is parsed only when compared.
     */
    public static class OddsRecord {
        public String company_id;
        public String company_name;
        public String winOdds;
        public String drawOdds;
        public String loseOdds;
        public String handicapOdds;
        public String winRate;
        public String drawRate;


        /**
         * @Params left  left odds
         * @Params right right odds
         * @Return  1 是left 大于 right   2 是left 等于right   3 是left 小于right   0 是参数为空
         */

        public int compareOdds(String left, String right) {
            // Returns 0 when either string is null or empty; otherwise both are parsed as floats,
            // so a non-numeric string throws NumberFormatException. Example: left "1.85", right
            // "1.9" gives 3. A NaN value fails all three tests and leaves 0.
            int result = 0;
            if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {

                if (Float.parseFloat(left) > Float.parseFloat(right)) {
                    result = 1;
                } else if (Float.parseFloat(left) == Float.parseFloat(right)) {
                    result = 2;
                } else if (Float.parseFloat(left) < Float.parseFloat(right)) {
                    result = 3;
                }
            }
            return result;
        }
    }
}
