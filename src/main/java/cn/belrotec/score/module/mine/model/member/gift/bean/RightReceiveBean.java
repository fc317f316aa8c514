/*
 * One coupon entry, used both in the gift center's right_receive list and in a level card's gift
 * coupon block. All fields are plain values with paired getters and setters, and the int fields
 * default to 0 when absent.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

public class RightReceiveBean {
    private String c_title;
    private int c_full;
    private int status;
    private int c_reduce;
    private int id;
    private int c_type;

    public int getC_full() {
        return c_full;
    }

    public int getC_reduce() {
        return c_reduce;
    }

    public String getC_title() {
        return c_title;
    }

    public int getC_type() {
        return c_type;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setC_full(int c_full) {
        this.c_full = c_full;
    }

    public void setC_reduce(int c_reduce) {
        this.c_reduce = c_reduce;
    }

    public void setC_title(String c_title) {
        this.c_title = c_title;
    }

    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
