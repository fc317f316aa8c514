/*
 * Holds one player's statistics line for a basketball match. LiveBasketDataCountBean builds team
 * totals by running Integer.parseInt on each of the string stats here and adding them across a
 * team.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

public class LiveBasketDataCountPlayerItemBean {

    /**
     * The stats are strings. A value that is not a plain integer counts as 0 in the team totals
     * rather than causing an error.
     */
    private String assist;
    private String block;
    /**
     * change_type, player_team and schedule_id have no setter, so this class's methods can read
     * them but not assign them.
     */
    private int change_type;
    private String defensive_rebound;
    private String foul;
    private String free_throw_hit;
    private String free_throw_shoot;
    private String offensive_rebound;
    /**
     * player_id and player_name are not used by the totals.
     */
    private String player_id;
    private String player_name;
    private int player_team;
    /**
     * Summed as an integer by getPlaytime_count, so only digit-only values add to the team time.
     */
    private String playtime;
    private String schedule_id;
    private String score;
    private String shoot;
    private String shoot_hit;
    private String steal;
    private String three_point_hit;
    private String three_point_shoot;
    private String turnover;

    /**
     * Read by getAssist_count for the team total.
     */
    public String getAssist() {
        return assist;
    }

    /**
     * Read by getBlock_count.
     */
    public String getBlock() {
        return block;
    }

    public int getChange_type() {
        return change_type;
    }

    /**
     * Read by getDefensive_rebound_count.
     */
    public String getDefensive_rebound() {
        return defensive_rebound;
    }

    public String getFoul() {
        return foul;
    }

    /**
     * Read by getFree_throw_hit_count.
     */
    public String getFree_throw_hit() {
        return free_throw_hit;
    }

    public String getFree_throw_shoot() {
        return free_throw_shoot;
    }

    public String getOffensive_rebound() {
        return offensive_rebound;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public int getPlayer_team() {
        return player_team;
    }

    /**
     * Read by getPlaytime_count.
     */
    public String getPlaytime() {
        return playtime;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    /**
     * Read by getScore_count.
     */
    public String getScore() {
        return score;
    }

    public String getShoot() {
        return shoot;
    }

    /**
     * Read by getShoot_hit_count.
     */
    public String getShoot_hit() {
        return shoot_hit;
    }

    public String getSteal() {
        return steal;
    }

    public String getThree_point_hit() {
        return three_point_hit;
    }

    public String getThree_point_shoot() {
        return three_point_shoot;
    }

    public String getTurnover() {
        return turnover;
    }

    /**
     * Every field has a setter except change_type, player_team and schedule_id. Setters store the
     * string as given, without checking.
     */
    public void setAssist(String assist) {
        this.assist = assist;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setDefensive_rebound(String defensive_rebound) {
        this.defensive_rebound = defensive_rebound;
    }

    public void setFoul(String foul) {
        this.foul = foul;
    }

    public void setFree_throw_hit(String free_throw_hit) {
        this.free_throw_hit = free_throw_hit;
    }

    public void setFree_throw_shoot(String free_throw_shoot) {
        this.free_throw_shoot = free_throw_shoot;
    }

    public void setOffensive_rebound(String offensive_rebound) {
        this.offensive_rebound = offensive_rebound;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShoot(String shoot) {
        this.shoot = shoot;
    }

    public void setShoot_hit(String shoot_hit) {
        this.shoot_hit = shoot_hit;
    }

    public void setSteal(String steal) {
        this.steal = steal;
    }

    public void setThree_point_hit(String three_point_hit) {
        this.three_point_hit = three_point_hit;
    }

    public void setThree_point_shoot(String three_point_shoot) {
        this.three_point_shoot = three_point_shoot;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }
}
