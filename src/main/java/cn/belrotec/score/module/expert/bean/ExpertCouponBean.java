/*
 * Carries one coupon record as strings, a nullable can_use and a local select flag, with a getter
 * and setter for every field and no logic between them.
 */
package cn.belrotec.score.module.expert.bean;

public class ExpertCouponBean implements java.io.Serializable {

    /**
     * The c_ values are kept as raw strings; nothing here parses or validates them, so any parsing
     * or comparison happens in the caller.
     */
    private String c_end;
    private String c_full;
    private String c_reduce;
    private String c_start;
    private String c_title;
    /**
     * Boxed Integer, so it is null when unset; a comparison such as getCan_use() == 1 unboxes it
     * and throws NullPointerException on null.
     */
    private Integer can_use;
    private String id;

    /**
     * Primitive boolean, so a new instance starts at false rather than null.
     */
    private boolean select; //是否选中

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

    public Integer getCan_use() {
        return can_use;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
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

    public void setCan_use(Integer can_use) {
        this.can_use = can_use;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
