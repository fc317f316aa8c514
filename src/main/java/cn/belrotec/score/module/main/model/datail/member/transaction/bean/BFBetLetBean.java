/*
 * Same shape as BFBetBallBean, but holds three ListBean entries, list1 to list3, next to the int
 * trade value, the op_time string and the zwin and zlose string lists. All members are plain
 * getters and setters with no checks, so unset object fields are null and trade defaults to 0.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

import java.util.List;

public class BFBetLetBean {

    /**
     * Each of list1, list2 and list3 holds a single ListBean; nothing requires all three to be
     * set.
     */
    private ListBean list1;
    private ListBean list2;
    private ListBean list3;
    private int trade;
    private String op_time;
    /**
     * The list setters keep the caller's reference, so later changes made by the caller show up
     * through the getters.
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

    public ListBean getList3() {
        return list3;
    }

    public void setList3(ListBean list3) {
        this.list3 = list3;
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
     * Static nested class whose fields match BFBetBallBean.ListBean, yet the two are distinct
     * types, so an object of one cannot be passed where the other is expected without copying each
     * field.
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
