/*
 * Serializable match record: teams, scores, start time, venue, league, live and rank values, plus
 * two EmptyPayload objects. Getters cover only some fields, so hotRank, awayScore, payload, count
 * and title are read directly.
 */
package app.data.model;

import java.io.Serializable;

public class MatchInfo implements Serializable {

    public String startTime;

    public int hotRank;

    /**
     * Kept as an int, not a boolean; no values are checked here.
     */
    public int isLive;
    public int homeScore;
    public String homeTeam;

    public String venue;

    public int matchId;

    public String league;

    public String awayTeam;

    /**
     * The match the plan is on, as Plan/getMatchInfo answered it.
     */
    public EmptyPayload odds;

    public String commentary;
    public int awayScore;
    /**
     * Same type as odds, but it has no getter.
     */
    public EmptyPayload payload;
    /**
     * A String here, unlike the int count in PlanDetail.
     */
    public String count;
    public String title;

    public int getMatchId() { return matchId; }
    public EmptyPayload getOdds() { return odds; }
    public int getHomeScore() { return homeScore; }
    public String getVenue() { return venue; }
    public int getIsLive() { return isLive; }
    public String getCommentary() { return commentary; }
    public String getLeague() { return league; }
    public String getStartTime() { return startTime; }
    public String getHomeTeam() { return homeTeam; }
    public String getAwayTeam() { return awayTeam; }
}
