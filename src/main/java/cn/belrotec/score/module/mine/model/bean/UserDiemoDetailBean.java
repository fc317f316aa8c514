/*
 * Holds a total string and a list of ListBean rows; each row has op_time, prop, remark, type and
 * type_cn strings plus an int status, all stored and returned as given.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserDiemoDetailBean {
    /**
     * total is text, not a number; a caller must parse it and deal with null.
     */
    private String total;
    /**
     * The list is kept by reference and starts null, so check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ListBean {

        private String op_time;
        private String prop;
        private String remark;
        /**
         * status is an int and reads 0 when never set, so 0 can't be told apart from a missing
         * value.
         */
        private int status;
        private String type;
        private String type_cn;

        public String getOp_time() {
            return op_time;
        }

        public String getProp() {
            return prop;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_cn(String type_cn) {
            this.type_cn = type_cn;
        }
    }
}
