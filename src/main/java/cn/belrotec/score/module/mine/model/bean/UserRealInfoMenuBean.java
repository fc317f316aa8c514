/*
 * Describes a two-level menu: a titled root with an id and a list of MenuBean entries. Each entry
 * carries its own title, id, an is_video string and a list of UserUniversitySubBean children.
 * Lists are stored and returned exactly as given, with no copy and no empty-list default, so an
 * absent list reads as null.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;

import java.util.List;

public class UserRealInfoMenuBean {

    private String m_title;
    private String id;
    private List<MenuBean> menu;

    public String getId() {
        return id;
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

    public void setM_title(String m_title) {
        this.m_title = m_title;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public static class MenuBean {

        private String m_title;
        private String id;
        /**
         * is_video is a string, not a boolean, so callers must compare it as text and handle null.
         */
        private String is_video;
        /**
         * Children are null until set. An entry with no children may hold either null or an empty
         * list, and callers should handle both.
         */
        private List<UserUniversitySubBean> m_child;

        public String getId() {
            return id;
        }

        public String getIs_video() {
            return is_video;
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

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public void setM_child(List<UserUniversitySubBean> m_child) {
            this.m_child = m_child;
        }

        public void setM_title(String m_title) {
            this.m_title = m_title;
        }

    }
}
