/*
 * Holds one league's figures as five strings with getters and setters and no computation.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class ExpertLeagueDistributionBean implements Serializable {
    private String league_id; //联赛id
    private String league_name;
    /**
     * t_plan, r_succ and r_return arrive and stay as strings; a caller that needs a number must
     * parse them and handle null or malformed text first.
     */
    private String t_plan;
    private String r_succ;
    private String r_return;

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getR_return() {
        return r_return;
    }

    public String getR_succ() {
        return r_succ;
    }

    public String getT_plan() {
        return t_plan;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setR_return(String r_return) {
        this.r_return = r_return;
    }

    public void setR_succ(String r_succ) {
        this.r_succ = r_succ;
    }

    public void setT_plan(String t_plan) {
        this.t_plan = t_plan;
    }
}
