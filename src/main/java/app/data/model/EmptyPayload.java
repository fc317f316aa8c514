package app.data.model;

import java.io.Serializable;

/**
 * A match as Plan/getMatchInfo answers it for the plan publishing screen: its teams, time and the
 * odds of the plays a plan may pick (胜平负, 亚盘, 大小球). Its names are those of the match row
 * (UserInfoCache), which the screen copies them into.
 */
public class EmptyPayload implements Serializable {
    public String id;
    public String league_id;
    public String home_id;
    public String away_id;
    public String match_time;
    public String issue_num;
    public String home_rank;
    public String away_rank;
    public String europe_home;
    public String europe_draw;
    public String europe_away;
    public String handicap_goal;
    public String handicap_home;
    public String handicap_away;
    public String overunder_goal;
    public String overunder_up;
    public String overunder_down;
}
