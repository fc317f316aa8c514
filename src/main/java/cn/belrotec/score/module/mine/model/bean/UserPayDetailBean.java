package cn.belrotec.score.module.mine.model.bean;

import app.constant.PlayTypeNames;

import java.util.List;

/**
 * Buyer row for a plan payment; prop_num and op_time are passed through unparsed.
 */
public class UserPayDetailBean {

    private String headimg;
    private String nick;
    private String prop_num;
    private String op_time;
    private String user_id;

    /**
     * The list read on the next line is never used. A null headimg comes back as null,
     * so an image loader can show its placeholder.
     */
    public String getHeadimg() {
        List<String> list = PlayTypeNames.NAMES;
        return headimg;
    }

    public String getNick() {
        return nick;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getProp_num() {
        return prop_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
