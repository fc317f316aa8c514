/*
 * Holds the same titled root and MenuBean entries as UserRealInfoMenuBean, plus a list of
 * VideoCollectBaseBean items. Its MenuBean is a separate nested class with identical fields, so
 * the two menu types are not assignable to each other. Moving data between them needs a
 * field-by-field copy.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;

import java.util.List;

public class UserVideoMenuBean {

    private String m_title;
    private String id;
    /**
     * The menu list and the video list are stored independently. Either can be null or empty
     * without affecting the other.
     */
    private List<MenuBean> menu;

    /**
     * Video items use VideoCollectBaseBean, the same type that VideoCollectBean holds, so the same
     * item-handling code can serve both containers.
     */
    private List<VideoCollectBaseBean> list;

    public String getId() {
        return id;
    }

    public List<VideoCollectBaseBean> getList() {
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

    public void setList(List<VideoCollectBaseBean> list) {
        this.list = list;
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
         * is_video is text, so callers must compare it as a string and handle null.
         */
        private String is_video;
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
