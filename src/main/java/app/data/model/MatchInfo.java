package app.data.model;

import java.io.Serializable;

/**
 * isLive is an int, not a boolean; the score fields default to 0 when unset.
 */
public class MatchInfo implements Serializable {

    public String startTime;

    public int hotRank;

    public int isLive;
    public int homeScore;
    public String homeTeam;

    public String venue;

    public int matchId;

    public String league;

    public String awayTeam;

    /**
     * odds is typed as a class with no fields, so it carries no data.
     */
    public EmptyPayload odds;

    public String commentary;
    public int awayScore;
}
