package cn.belrotec.score.module.expert.bean;

/**
 * Follow-state change of an expert (type 1 = followed, else unfollowed), posted on "ExpertAtten"
 * so open rank lists can update their follow buttons.
 */
public class ExpertAttenObeverBean {
    private int type;
    private int uid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
