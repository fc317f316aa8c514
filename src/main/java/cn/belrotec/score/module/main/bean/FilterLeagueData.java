/*
 * Holds one league entry for a filter list: its name, its id, a selection flag that starts as
 * true, and the ids of its matches.
 */
package cn.belrotec.score.module.main.bean;

import java.util.ArrayList;
import java.util.List;

public class FilterLeagueData {

    private String league_name;
    private String league_id;
    private boolean select = true;
    private List<String> matchids;

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    /**
     * Creates the list on the first call so callers never get null; the live list is returned, so
     * additions land in this object.
     */
    public List<String> getMatchids() {
        if (null == matchids) {
            matchids = new ArrayList<>();
        }
        return matchids;
    }

    public boolean isSelect() {
        return select;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
