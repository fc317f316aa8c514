/*
 * Holds one prop record made of strings: type, original price, use state, added, used and end
 * times, owner id, title and a has-value. Every field is a String, so any numeric or time meaning
 * must be parsed by the caller. id and originPrice have no setters. pEndtime and pHas are read
 * through the lower-case-p accessors getpEndtime and getpHas and also have no setters, so these
 * four stay null unless reflection fills them.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * 道具实体
 */

public class UserPropBean {

    private String id;
    private String pType;
    private String originPrice;
    private String pUse;
    private String pAddtime;
    private String pUsetime;
    private String pEndtime;
    private String userId;
    private String pTitle;
    private String pHas;

    public String getId() {
        return id;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPAddtime() {
        return pAddtime;
    }

    public String getPTitle() {
        return pTitle;
    }

    public String getPType() {
        return pType;
    }

    public String getPUse() {
        return pUse;
    }

    public String getPUsetime() {
        return pUsetime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The accessor uses a lower-case p, unlike getPAddtime and the others. Tools that derive
     * property names from getter names will see a different property name for this field.
     */
    public String getpEndtime() {
        return pEndtime;
    }

    public String getpHas() {
        return pHas;
    }

    public void setPAddtime(String PAddtime) {
        pAddtime = PAddtime;
    }

    public void setPTitle(String PTitle) {
        pTitle = PTitle;
    }

    public void setPType(String PType) {
        pType = PType;
    }

    public void setPUse(String PUse) {
        pUse = PUse;
    }

    public void setPUsetime(String PUsetime) {
        pUsetime = PUsetime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
