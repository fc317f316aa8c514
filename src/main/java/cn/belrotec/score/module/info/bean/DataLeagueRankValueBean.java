/*
 * Squad value row for one team. It holds a v_total figure next to separate forward, midfield,
 * guard and goalkeeper figures. All are Strings, and the class does not relate the total to the
 * parts.
 */
package cn.belrotec.score.module.info.bean;

public class DataLeagueRankValueBean {

    private String team_id;
    private String v_forward;
    private String v_goalkeeper;
    private String v_guard;
    private String v_midfield;
    /**
     * Kept as its own field, not derived from the four positional values.
     */
    private String v_total;

    public String getTeam_id() {
        return team_id;
    }

    public String getV_forward() {
        return v_forward;
    }

    public String getV_goalkeeper() {
        return v_goalkeeper;
    }

    public String getV_guard() {
        return v_guard;
    }

    public String getV_midfield() {
        return v_midfield;
    }

    public String getV_total() {
        return v_total;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setV_forward(String v_forward) {
        this.v_forward = v_forward;
    }

    public void setV_goalkeeper(String v_goalkeeper) {
        this.v_goalkeeper = v_goalkeeper;
    }

    public void setV_guard(String v_guard) {
        this.v_guard = v_guard;
    }

    public void setV_midfield(String v_midfield) {
        this.v_midfield = v_midfield;
    }

    public void setV_total(String v_total) {
        this.v_total = v_total;
    }
}
