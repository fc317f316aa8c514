/*
 * Groups two ListBean entries with an int trade value, the op_time string and two string lists,
 * zwin and zlose. Every member is a plain getter or setter, so the class stores what it is given
 * and enforces nothing. Any of the object or list fields can be null if it is never set.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

import java.util.List;

public class BFBetBallBean {

    /**
     * Despite their names, list1 and list2 each hold one ListBean, not a list.
     */
    private ListBean list1;
    private ListBean list2;
    private int trade;
    private String op_time;
    /**
     * The setters store the given list reference and the getters return it, so changes made to a
     * list seen through a getter also change the bean.
     */
    private List<String> zwin;
    private List<String> zlose;

    public ListBean getList1() {
        return list1;
    }

    public void setList1(ListBean list1) {
        this.list1 = list1;
    }

    public ListBean getList2() {
        return list2;
    }

    public void setList2(ListBean list2) {
        this.list2 = list2;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public List<String> getZwin() {
        return zwin;
    }

    public void setZwin(List<String> zwin) {
        this.zwin = zwin;
    }

    public List<String> getZlose() {
        return zlose;
    }

    public void setZlose(List<String> zlose) {
        this.zlose = zlose;
    }

    /**
     * Static, so it can be built without a BFBetBallBean. Its fields match BFBaseLetBean minus
     * type, but it is a separate type and cannot be assigned to one.
     */
    public static class ListBean {

        private String hc;
        private String odds;
        private String z_wl;
        private String volume;
        private double per;
        private int pl_size;
        private double pl_per;

        public String getHc() {
            return hc;
        }

        public void setHc(String hc) {
            this.hc = hc;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getZ_wl() {
            return z_wl;
        }

        public void setZ_wl(String z_wl) {
            this.z_wl = z_wl;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }

        public int getPl_size() {
            return pl_size;
        }

        public void setPl_size(int pl_size) {
            this.pl_size = pl_size;
        }

        public double getPl_per() {
            return pl_per;
        }

        public void setPl_per(double pl_per) {
            this.pl_per = pl_per;
        }
    }
}
