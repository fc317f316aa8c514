/*
 * Holds three summary strings and a list of ListBean rows; each row carries op_time, prop, type
 * and type_cn strings, and nothing here parses or validates any of them.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserCoinDetailBean {

    /**
     * bills, ins and outs are strings, so any arithmetic or comparison needs the caller to parse
     * them and handle null or non-numeric text.
     */
    private String bills;
    private String ins;
    private String outs;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * show up in this bean.
     */
    private List<ListBean> list;

    public String getBills() {
        return bills;
    }

    public String getIns() {
        return ins;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getOuts() {
        return outs;
    }

    public void setBills(String bills) {
        this.bills = bills;
    }

    public void setIns(String ins) {
        this.ins = ins;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setOuts(String outs) {
        this.outs = outs;
    }

    public static class ListBean {
        private String op_time;
        private String prop;
        private String type;
        private String type_cn;

        public String getOp_time() {
            return op_time;
        }

        public String getProp() {
            return prop;
        }

        public String getType() {
            return type;
        }

        public String getType_cn() {
            return type_cn;
        }

        public void setOp_time(String op_time) {
            this.op_time = op_time;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_cn(String type_cn) {
            this.type_cn = type_cn;
        }
    }
}
