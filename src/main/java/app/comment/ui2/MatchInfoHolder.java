package app.comment.ui2;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/**
 * The match open in the detail screen (football or basketball), shared with its tabs. The detail
 * activity fills it through the setters when the match info arrives; the tabs read the fields.
 * The same value is read under several names across the tabs, so each setter fills all of them.
 */
public class MatchInfoHolder {

    private static final MatchInfoHolder INSTANCE = new MatchInfoHolder();

    public static MatchInfoHolder getInstance() {
        return INSTANCE;
    }

    // the match bean
    public LiveDetailBean matchInfo, matchBean, detail, liveDetail, superLeagues;
    // the match id (schedule id)
    public String matchId = "", scheduleId = "", filterFrom = "";
    // home team name, id, logo
    public String homeName = "", homeTeamName = "", homeTeam = "", titleOne = "", teamName = "", homeMarker = "", filterKey = "";
    public String homeId = "", teamId = "", leagueGroups = "", homeTeamIds = "";
    public String homeLogo = "", homeIcon = "", homeLogoUrl = "", homeTeamIcon = "", iconOne = "", cityDataJson = "", homeInfo = "", homeSuffix = "", homeTitleSuffix = "";
    // away team name, id, logo
    public String awayName = "", awayTeamName = "", awayTeam = "", titleTwo = "", guestName = "", selectedTabPosition = "";
    public String awayId = "", allLeagues = "", awayTeamIds = "";
    public String awayLogo = "", awayIcon = "", awayIconUrl = "", awayLogoUrl = "", awayTeamIcon = "", iconTwo = "", awayDetail = "", awayInfo = "", awaySuffix = "", awayTitleSuffix = "";
    // scores
    public String homeScore = "0", awayScore = "0", homeTotal = "0", awayTotal = "0";
    // league
    public String leagueName = "", middle = "", middleText = "", titleSuffix = "", competitionName = "", matchName = "", leagueColor = "";

    public void setMatch(LiveDetailBean bean) {
        matchInfo = matchBean = detail = liveDetail = superLeagues = bean;
    }

    public void setDetail(LiveDetailBean bean) {
        setMatch(bean);
    }

    public void setMatchId(String id) {
        matchId = scheduleId = filterFrom = id == null ? "" : id;
    }

    /** The match id as a number; throws when no match is held. */
    public int getMatchId() {
        return Integer.parseInt(matchId);
    }

    public int getSportId() {
        return getMatchId();
    }

    public int getOddsType() {
        return getMatchId();
    }

    public int getItemId() {
        return getMatchId();
    }

    public int getId() {
        return getMatchId();
    }

    public int getCompetitionId() {
        return getMatchId();
    }

    public int getCheckId() {
        return getMatchId();
    }

    public int getAccountId() {
        return getMatchId();
    }

    public int getSelectedMatchId() {
        return getMatchId();
    }

    public void setHomeName(String name) {
        homeName = homeTeamName = homeTeam = titleOne = teamName = homeMarker = filterKey = name;
    }

    public void setHomeId(String id) {
        homeId = teamId = leagueGroups = homeTeamIds = id;
    }

    public void setHomeLogo(String logo) {
        homeLogo = homeIcon = homeLogoUrl = homeTeamIcon = iconOne = cityDataJson = homeInfo = homeSuffix = homeTitleSuffix = logo;
    }

    public void setAwayName(String name) {
        awayName = awayTeamName = awayTeam = titleTwo = guestName = selectedTabPosition = name;
    }

    public void setAwayId(String id) {
        awayId = allLeagues = awayTeamIds = id;
    }

    public void setAwayLogo(String logo) {
        awayLogo = awayIcon = awayIconUrl = awayLogoUrl = awayTeamIcon = iconTwo = awayDetail = awayInfo = awaySuffix = awayTitleSuffix = logo;
    }

    public void setHomeScore(String score) {
        homeScore = homeTotal = score;
    }

    public void setAwayScore(String score) {
        awayScore = awayTotal = score;
    }

    public void setLeagueName(String name) {
        leagueName = middle = middleText = titleSuffix = competitionName = matchName = name;
    }

    public void setMatchLeague(String name) {
        setLeagueName(name);
    }

    public void setLeagueColor(String color) {
        leagueColor = color;
    }
}
