/*
 * One player's goal entry. It holds the player and team ids, the player_name, and a goals figure
 * next to separate home_goals and away_goals figures. The class does not relate the total to the
 * splits.
 */
package cn.belrotec.score.module.info.bean;

public class DataLeagueShotBean {

    private String away_goals;
    /**
     * A String, so ranking players by it needs parsing.
     */
    private String goals;
    private String home_goals;
    private String player_id;
    private String player_name;
    /**
     * Resolving this team id happens outside this class.
     */
    private String team_id;

    public String getAway_goals() {
        return away_goals;
    }

    public String getGoals() {
        return goals;
    }

    public String getHome_goals() {
        return home_goals;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setAway_goals(String away_goals) {
        this.away_goals = away_goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public void setHome_goals(String home_goals) {
        this.home_goals = home_goals;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
