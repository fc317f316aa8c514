/*
 * Describes one video item: id, title, favourite values, time, comment count, source and cover,
 * dimensions, author avatar, nickname and colour, a flag list and a nested share block. The class
 * and both nested classes implement Serializable, so a whole item with its flags and share block
 * can go through Java serialization. Any new field must also be serializable, or writing fails
 * with NotSerializableException. Gson's SerializedName is used inside the share block to map JSON
 * keys onto differently named fields.
 */
package cn.belrotec.score.module.mine.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoCollectBaseBean implements Serializable {


    /**
     * Numeric fields use Integer wrappers, so unset values are null. Auto-unboxing a null id,
     * is_fav, commentsTotal, v_height or v_width into an int throws a NullPointerException.
     */
    private Integer id;
    private String v_title;
    private String v_fav;
    private String op_time;
    /**
     * is_fav is an Integer while v_fav is a String. The two are stored separately, and nothing
     * here keeps them consistent.
     */
    private Integer is_fav;
    private Integer commentsTotal;
    private String v_src;
    /**
     * v_cover, v_height, v_width, nickColor and wxshare have getters but no setters, so they stay
     * null unless reflection such as Gson fills them.
     */
    private String v_cover;
    private Integer v_height;
    private Integer v_width;
    private String headimg;
    private String nick;
    private String nickColor;
    /**
     * The flag list is stored by reference and is null until set. Callers iterating it must check
     * for null.
     */
    private List<FlagBean> flag;

    private WxshareBean wxshare;

    public Integer getCommentsTotal() {
        return commentsTotal;
    }

    public List<FlagBean> getFlag() {
        return flag;
    }

    public String getHeadimg() {
        return headimg;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIs_fav() {
        return is_fav;
    }

    public String getNick() {
        return nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getV_cover() {
        return v_cover;
    }

    public String getV_fav() {
        return v_fav;
    }

    public Integer getV_height() {
        return v_height;
    }

    public String getV_src() {
        return v_src;
    }

    public String getV_title() {
        return v_title;
    }

    public Integer getV_width() {
        return v_width;
    }

    public WxshareBean getWxshare() {
        return wxshare;
    }

    public void setCommentsTotal(Integer commentsTotal) {
        this.commentsTotal = commentsTotal;
    }

    public void setFlag(List<FlagBean> flag) {
        this.flag = flag;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_fav(Integer is_fav) {
        this.is_fav = is_fav;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public void setV_fav(String v_fav) {
        this.v_fav = v_fav;
    }


    public void setV_src(String v_src) {
        this.v_src = v_src;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title;
    }


    public static class WxshareBean implements Serializable {

        /**
         * title and url have no annotation, so Gson matches them to JSON keys by their exact field
         * names. Renaming either field changes which key fills it.
         */
        private String title;
        private String url;
        // mapped from the JSON keys v_cover / v_title
        @SerializedName("v_cover")
        private String v_coverX;
        @SerializedName("v_title")
        private String v_titleX;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getV_coverX() {
            return v_coverX;
        }

        public String getV_titleX() {
            return v_titleX;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setV_coverX(String v_coverX) {
            this.v_coverX = v_coverX;
        }

        public void setV_titleX(String v_titleX) {
            this.v_titleX = v_titleX;
        }

    }

    /**
     * Holds one flag with an Integer id and a title string. It has getters only, so both fields
     * stay null unless reflection such as Gson fills them. Unboxing a null id throws.
     */
    public static class FlagBean implements Serializable {

        private Integer id;
        private String f_title;

        public String getF_title() {
            return f_title;
        }

        public Integer getId() {
            return id;
        }

    }
}
