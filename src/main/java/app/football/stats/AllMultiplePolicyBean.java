package app.football.stats;

import java.util.ArrayList;
import java.util.List;

/**
 * Home/getBasePolicy answer for one match: the paid-data policies (盘路) of the match row, each
 * with its win/draw/loss percentages.
 */
public class AllMultiplePolicyBean {
    public List<PolicyBean> prototype = new ArrayList<>();

    /** One policy: its id (a key of UserMemberConString.mPolicyHashMap) and p1/p0/p2 = win/draw/loss. */
    public static class PolicyBean {
        public String id;
        public String p0;
        public String p1;
        public String p2;

        public String getId() {
            return id;
        }

        public String getP0() {
            return p0;
        }

        public String getP1() {
            return p1;
        }

        public String getP2() {
            return p2;
        }
    }
}
