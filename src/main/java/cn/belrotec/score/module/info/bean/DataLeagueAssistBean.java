/*
 * One player's assist entry. It holds the player and team ids, the player_name, and an assist
 * figure next to separate home_assist and away_assist figures.
 */
package cn.belrotec.score.module.info.bean;

public class DataLeagueAssistBean {

    /**
     * The total and the home and away splits are stored as separate Strings; this class neither
     * computes nor checks any relation between them.
     */
    private String assist;
    private String away_assist;
    private String home_assist;
    private String player_id;
    private String player_name;
    /**
     * Kept as a String id; resolving it to a team happens outside this class.
     */
    private String team_id;

    public String getAssist() {
        return assist;
    }

    public String getAway_assist() {
        return away_assist;
    }

    public String getHome_assist() {
        return home_assist;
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

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public void setAway_assist(String away_assist) {
        this.away_assist = away_assist;
    }

    public void setHome_assist(String home_assist) {
        this.home_assist = home_assist;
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
