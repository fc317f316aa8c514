/*
 * Shared entry type for a league or team listing. It holds ids, a logo, full and short names, a
 * type String, the current season and the list of available seasons. AreaDataTreeBean and
 * SearchResultDataBean both hold lists of it.
 */
package cn.belrotec.score.module.info.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance travel through Java serialization. It only succeeds
 * if the List assigned to match_season is itself a serializable implementation.
 */
public class HotDataBean implements Serializable {

    /**
     * Stored apart from match_season; the class does not check that it appears in that list.
     */
    private String curr_season;
    private String id;
    /**
     * Held in addition to id; the class does not relate the two.
     */
    private String league_id;
    private String logo;
    private String name_cn;
    private String name_cn_short;
    /**
     * A String whose meaning is left to callers.
     */
    private String type;
    private List<String> match_season;

    public String getCurr_season() {
        return curr_season;
    }

    public String getId() {
        return id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getMatch_season() {
        return match_season;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public String getType() {
        return type;
    }

    public void setCurr_season(String curr_season) {
        this.curr_season = curr_season;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMatch_season(List<String> match_season) {
        this.match_season = match_season;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public void setType(String type) {
        this.type = type;
    }
}
