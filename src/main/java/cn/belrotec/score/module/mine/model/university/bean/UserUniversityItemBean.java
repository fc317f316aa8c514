/*
 * Holds one item record: an id, title, cover, link and description, plus a nested share record
 * with its own cover, description, title and url. The outer class has getters and setters for its
 * five string fields, while the share record is reachable only through getWxshare.
 */
package cn.belrotec.score.module.mine.model.university.bean;

public class UserUniversityItemBean {

    private String id;
    private String a_title;
    private String a_cover;
    private String a_href;
    private String a_desc;
    /**
     * No setter exists for this field, so it stays null unless something fills it without using
     * the accessors below.
     */
    private WxShareBean wxshare;

    public String getA_cover() {
        return a_cover;
    }

    public String getA_desc() {
        return a_desc;
    }

    public String getA_href() {
        return a_href;
    }

    public String getA_title() {
        return a_title;
    }

    public String getId() {
        return id;
    }

    public WxShareBean getWxshare() {
        return wxshare;
    }

    public void setA_cover(String a_cover) {
        this.a_cover = a_cover;
    }

    public void setA_desc(String a_desc) {
        this.a_desc = a_desc;
    }

    public void setA_href(String a_href) {
        this.a_href = a_href;
    }

    public void setA_title(String a_title) {
        this.a_title = a_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Exposes getters only; no shown code assigns its four fields.
     */
    public static class WxShareBean {

        private String a_cover;
        private String a_desc;
        private String a_title;
        private String url;

        public String getA_cover() {
            return a_cover;
        }

        public String getA_desc() {
            return a_desc;
        }

        public String getA_title() {
            return a_title;
        }

        public String getUrl() {
            return url;
        }
    }
}
