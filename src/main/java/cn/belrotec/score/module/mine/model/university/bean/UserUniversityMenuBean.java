/*
 * Holds a menu node: an id, a title, a flat list of item records, and a list of MenuBean groups.
 * Each group's m_child list holds UserUniversitySubBean entries, so groups and their sub-entries
 * form a two-level tree beside the item list. Every field has a plain getter and setter, and the
 * lists are stored as passed, with no null checks.
 */
package cn.belrotec.score.module.mine.model.university.bean;

import java.util.List;

public class UserUniversityMenuBean {

    private String id;
    private String m_title;
    private List<UserUniversityItemBean> list;
    private List<MenuBean> menu;

    public String getId() {
        return id;
    }

    public List<UserUniversityItemBean> getList() {
        return list;
    }

    public String getM_title() {
        return m_title;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<UserUniversityItemBean> list) {
        this.list = list;
    }

    public void setM_title(String m_title) {
        this.m_title = m_title;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    /**
     * One group in the menu list; its children sit in m_child, which stays null until setM_child
     * is called.
     */
    public static class MenuBean {

        private String id;
        private String m_title;

        private List<UserUniversitySubBean> m_child;

        public String getId() {
            return id;
        }

        public List<UserUniversitySubBean> getM_child() {
            return m_child;
        }

        public String getM_title() {
            return m_title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setM_child(List<UserUniversitySubBean> m_child) {
            this.m_child = m_child;
        }

        public void setM_title(String m_title) {
            this.m_title = m_title;
        }
    }
}
