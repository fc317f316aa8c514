/*
 * Carries a list of PlaySourceBean play sources, an integer play type, and a view height and
 * width. It mirrors LiveAniBroadcastBean except that the source is a list rather than a single
 * string, and its getters and setters store and return values unchanged.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import java.util.List;

public class LiveVedioBroadcastBean {

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either are seen by both; it stays null until set.
     */
    private List<PlaySourceBean> play_source;
    private int play_type;
    private int view_h;
    private int view_w;

    public List<PlaySourceBean> getPlay_source() {
        return this.play_source;
    }

    public int getPlay_type() {
        return this.play_type;
    }

    public int getView_h() {
        return this.view_h;
    }

    public int getView_w() {
        return this.view_w;
    }

    public void setPlay_source(List<PlaySourceBean> list) {
        this.play_source = list;
    }

    public void setPlay_type(int i) {
        this.play_type = i;
    }

    public void setView_h(int i) {
        this.view_h = i;
    }

    public void setView_w(int i) {
        this.view_w = i;
    }
}
