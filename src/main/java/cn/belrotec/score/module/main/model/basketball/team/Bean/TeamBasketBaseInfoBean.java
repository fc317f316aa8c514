/*
 * Holds a basketball team's profile as plain string fields with getters and setters: id, names,
 * city, conference, division, gymnasium, head coach, capacity, championship data, join year,
 * league and logo. The nested BaseBean is a separate generic name/value pair.
 */
package cn.belrotec.score.module.main.model.basketball.team.Bean;

public class TeamBasketBaseInfoBean {

    /**
     * Counts and years such as capacity, champion_count and join_year are kept as strings, so
     * callers must parse them and handle null or non-numeric text themselves.
     */
    private String capacity;
    private String champ_season;
    private String champion_count;
    private String city_cn;
    private String conference_cn;
    private String division_cn;
    private String gymnasium_cn;
    private String head_coach_cn;
    private String id;
    private String introduce;
    private String join_year;
    private String league_id;
    private String league_name;
    /**
     * logo is stored exactly as received, and this class does not resolve or load it.
     */
    private String logo;
    private String name_big;
    private String name_cn;

    /**
     * Getters return the stored reference directly and give null for any field that was never set.
     */
    public String getCapacity() {
        return capacity;
    }

    public String getChamp_season() {
        return champ_season;
    }

    public String getChampion_count() {
        return champion_count;
    }

    public String getCity_cn() {
        return city_cn;
    }

    public String getConference_cn() {
        return conference_cn;
    }

    public String getDivision_cn() {
        return division_cn;
    }

    public String getGymnasium_cn() {
        return gymnasium_cn;
    }

    public String getHead_coach_cn() {
        return head_coach_cn;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJoin_year() {
        return join_year;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_big() {
        return name_big;
    }

    public String getName_cn() {
        return name_cn;
    }

    /**
     * Each setter replaces the field with the argument as given, including null, with no trimming
     * or validation.
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChamp_season(String champ_season) {
        this.champ_season = champ_season;
    }

    public void setChampion_count(String champion_count) {
        this.champion_count = champion_count;
    }

    public void setCity_cn(String city_cn) {
        this.city_cn = city_cn;
    }

    public void setConference_cn(String conference_cn) {
        this.conference_cn = conference_cn;
    }

    public void setDivision_cn(String division_cn) {
        this.division_cn = division_cn;
    }

    public void setGymnasium_cn(String gymnasium_cn) {
        this.gymnasium_cn = gymnasium_cn;
    }

    public void setHead_coach_cn(String head_coach_cn) {
        this.head_coach_cn = head_coach_cn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJoin_year(String join_year) {
        this.join_year = join_year;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName_big(String name_big) {
        this.name_big = name_big;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    /**
     * Standalone two-string holder. name and value are independent and either may be null, and
     * nothing links them to the outer team fields.
     */
    public static class BaseBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
