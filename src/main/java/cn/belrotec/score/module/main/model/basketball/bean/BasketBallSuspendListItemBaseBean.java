/*
 * Holds one player suspension row as snake_case string fields, which the suspension adapter's
 * convert method writes into the row's text views.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

public class BasketBallSuspendListItemBaseBean {

    /**
     * A color string that the adapter parses with Color.parseColor when non-empty; an empty or
     * null value restores the layout's color.
     */
    private String player_color;
    /**
     * An empty or null flag hides the flag view in the row.
     */
    private String player_flag;
    private String player_name;
    private String reason;
    private String sp_remark;
    private String sp_state;

    public String getPlayer_color() {
        return player_color;
    }

    public String getPlayer_flag() {
        return player_flag;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getReason() {
        return reason;
    }

    public String getSp_remark() {
        return sp_remark;
    }

    public String getSp_state() {
        return sp_state;
    }

    public void setPlayer_color(String player_color) {
        this.player_color = player_color;
    }

    public void setPlayer_flag(String player_flag) {
        this.player_flag = player_flag;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSp_remark(String sp_remark) {
        this.sp_remark = sp_remark;
    }

    public void setSp_state(String sp_state) {
        this.sp_state = sp_state;
    }
}
