/*
 * Carries a match id, its state text and a force flag, and declares an ordering between notices.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class NoticeInfo implements Serializable, Comparable<NoticeInfo> {
    private boolean force;
    private String match_id;
    private String match_state;

    public String getMatch_id() {
        return this.match_id;
    }

    public String getMatch_state() {
        return this.match_state;
    }

    public boolean isForce() {
        return this.force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    /**
     * Every pair of notices compares as equal, so a stable sort such as Collections.sort keeps a
     * list in its existing order.
     */
    @Override
    public int compareTo(NoticeInfo noticeInfo) {
        return 0;
    }
}
