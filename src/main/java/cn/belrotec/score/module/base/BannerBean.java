/*
 * Plain data holder of three int codes, four strings and one ExtraBean, all read through getters.
 * Only the two covers, openType and the ExtraBean have setters, so showType, showText, showTextCon
 * and bgColor keep their defaults (0 or null) unless assigned by something other than these
 * methods.
 */
package cn.belrotec.score.module.base;

public class BannerBean {
    private int showType;
    private int showText;
    private int openType;
    private String showTextCon;
    private String cover2;
    private String cover1;
    private String bgColor;// 背景色
    private ExtraBean extra;

    public String getBgColor() {
        return bgColor;
    }

    public String getCover1() {
        return cover1;
    }

    public String getCover2() {
        return cover2;
    }

    /**
     * Returns the field extra, despite the accessor name; it is null until setExtraBean is called
     * or the field is filled another way.
     */
    public ExtraBean getExtraBean() {
        return extra;
    }

    public int getOpenType() {
        return openType;
    }

    public int getShowText() {
        return showText;
    }

    public String getShowTextCon() {
        return showTextCon;
    }

    public int getShowType() {
        return showType;
    }


    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public void setExtraBean(ExtraBean extra) {
        this.extra = extra;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
