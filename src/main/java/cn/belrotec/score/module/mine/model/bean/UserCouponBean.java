/*
 * Holds one coupon's title, reduce and full values, start, end, type and id as strings, plus an
 * int select_type whose meaning the field's own comment gives.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserCouponBean {

    private String c_title;
    private String c_reduce;
    private String c_full;
    private String c_start;
    private String c_end;
    private String c_type;
    /**
     * id has a getter but no setter in this class, so it starts null and is read-only through
     * these methods.
     */
    private String id;
    /**
     * As an int, select_type reads 0 when never set, which falls in the 0 state of its legend.
     */
    private int select_type; //0-不可选择 1-可选择 2-已选择

    public String getC_end() {
        return c_end;
    }

    public String getC_full() {
        return c_full;
    }

    public String getC_reduce() {
        return c_reduce;
    }

    public String getC_start() {
        return c_start;
    }

    public String getC_title() {
        return c_title;
    }

    public String getC_type() {
        return c_type;
    }

    public String getId() {
        return id;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setC_end(String c_end) {
        this.c_end = c_end;
    }

    public void setC_full(String c_full) {
        this.c_full = c_full;
    }

    public void setC_reduce(String c_reduce) {
        this.c_reduce = c_reduce;
    }

    public void setC_start(String c_start) {
        this.c_start = c_start;
    }

    public void setC_title(String c_title) {
        this.c_title = c_title;
    }

    public void setC_type(String c_type) {
        this.c_type = c_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }
}
