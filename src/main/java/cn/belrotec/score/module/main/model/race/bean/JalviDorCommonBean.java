/*
 * Holds one match of the trend list as plain values: ids, kickoff time and issue number, team
 * names and scores, state, the outcome code, three odds texts, the goal total and the colour flag.
 * Each field is public and also has a getter and setter that read or write it directly, so code
 * may use either way and reach the same value. Nothing here checks or derives a value; the bean
 * only carries what it is given.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * One match row of the trend (走势) list, as Trend/getTrend returns it. matchResult: 1 win, 2 draw, 3 loss;
 * isColor: 1 marks an over (大) result in the goal chart.
 */
public class JalviDorCommonBean {
    public String id;
    public String leagueId;
    /**
     * The time is kept as text; no format is enforced here.
     */
    public String matchTime;
    public String issueNum;
    public String homeName;
    public String awayName;
    /**
     * Scores are strings while totalGoal is an int, and nothing here keeps totalGoal equal to the
     * sum of the two scores.
     */
    public String homeScore;
    public String awayScore;
    public String matchState;
    /**
     * An int field left unset stays 0, which is none of the codes 1, 2 or 3, so a reader of this
     * value must allow for a row with no outcome.
     */
    public int matchResult;
    /**
     * The three odds are stored as text; nothing here parses them, so a caller that needs numbers
     * must handle text that does not parse.
     */
    public String odds1;
    public String odds2;
    public String odds3;
    public int totalGoal;
    /**
     * Left unset this is 0, not the value 1 that marks an over result, so such a row is not
     * marked.
     */
    public int isColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public int getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(int matchResult) {
        this.matchResult = matchResult;
    }

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public int getTotalGoal() {
        return totalGoal;
    }

    public void setTotalGoal(int totalGoal) {
        this.totalGoal = totalGoal;
    }

    public int getIsColor() {
        return isColor;
    }

    public void setIsColor(int isColor) {
        this.isColor = isColor;
    }
}
