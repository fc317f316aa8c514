/*
 * Holds one entry of a shield-settings list: id, nickname, avatar and profile, all strings.
 * profile has a getter but no setter, so it stays null unless reflection fills it.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserShieldSettingItemBean {

    private String id;
    private String nick;
    private String headimg;
    private String profile;

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getProfile() {
        return profile;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
