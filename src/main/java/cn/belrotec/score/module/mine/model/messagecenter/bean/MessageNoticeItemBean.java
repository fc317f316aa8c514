/*
 * Holds one notice as Strings for id, time, read state, title and description, plus boolean select
 * and space flags that start as false; every field has a getter and a setter, and all of them are
 * carried along when the object is serialized.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

import java.io.Serializable;

public class MessageNoticeItemBean implements Serializable {

    private String id;
    private String op_time;
    /**
     * is_read is text rather than a boolean, so read checks have to compare strings.
     */
    private String is_read;
    private String n_title;
    private String n_desc;
    private boolean select;
    private boolean space;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getN_title() {
        return n_title;
    }

    public String getN_desc() {
        return n_desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setN_desc(String n_desc) {
        this.n_desc = n_desc;
    }

    public boolean isSpace() {
        return space;
    }

    public void setSpace(boolean space) {
        this.space = space;
    }
}
