/*
 * Holds one sub-entry of a menu group: its id, its title and an is_video flag kept as a string,
 * plus a mutable select boolean that starts false and changes only through setSelect.
 */
package cn.belrotec.score.module.mine.model.university.bean;

public class UserUniversitySubBean {

    private String id;
    private String m_title;
    private String is_video;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getM_title() {
        return m_title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public void setM_title(String m_title) {
        this.m_title = m_title;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
