package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import Oo0OoO0ooOoO.OOo0OOoooOoo_2;
import OOOO0O00o0O0.OO000o0oOoOo_2;

// Match data endpoints; each request sends the signature and the match id as form fields.
public interface MessageService {
  /**
   * The First, Run and plain odds calls for Europe odds, handicap and over/under form groups.
   * First and Run take company_id and differ only in path. The plain call has no company_id and
   * returns the same result type.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getEuropeoddsFirst")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getEuropeOddsFirst(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  /**
   * Every method returns the same wrapper around one response type. Callers tell results apart
   * only by which method they called, not by type.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getRecentMatch")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getRecentMatch(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  /**
   * This is the only endpoint here that sends more than sign, id and company_id. It also posts
   * "response", "type" and "version", in that order of declaration. Callers must supply all five,
   * because the ints have no default and are always sent.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getLiveBroadcast")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getLiveBroadcast(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("response") String response, @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("version") int version);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getPastVs")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getPastVs(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getDataCompare")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getDataCompare(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getHandicapRun")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getHandicapRun(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getMilestone")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getMilestone(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getOverunderFirst")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getOverunderFirst(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getProcess")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getProcess(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getWhole")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getLiveWhole(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getScoreRank")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getScoreRank(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  /**
   * Live/getOverunder is separate from Odds/getOverunder, even though both take only sign and id.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getOverunder")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getLiveOverunder(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getGoalTimes")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getGoalTimes(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getDataCount")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getDataCount(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getEuropeodds")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getEuropeOdds(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getLineup")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getLineup(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getOverunderRun")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getOverunderRun(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getHandicapFirst")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getHandicapFirst(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getSameHisHandicap")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getSameHisHandicap(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getBeforeOdds")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getBeforeOdds(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  /**
   * Odds/getHandicap and Live/getHandicap differ only in the path prefix. Pick by method name,
   * since the request fields are identical.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getHandicap")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getOddsHandicap(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getMatchInfo")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getMatchInfo(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getOverunder")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getOverunderOdds(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Odds/getEuropeoddsRun")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getEuropeOddsRun(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("company_id") int companyId);

  /**
   * Analysis/getWhole and Live/getWhole share the last path segment, so the method names carry the
   * prefix to keep them apart.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getWhole")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getAnalysisWhole(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Live/getHandicap")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getLiveHandicap(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getPreAnalysis")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getPreAnalysis(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

  /**
   * The form field is named by the annotation value, so this still sends "id" even though the Java
   * parameter is called matchId. Renaming the parameter changes nothing on the wire, but changing
   * the annotation string does.
   */
  @O0OoOoooo_2
  @OO00OO00OO00o_2("Analysis/getNextThreeMatchs")
  OOo0OOoooOoo_2<OO000o0oOoOo_2> getNextThreeMatches(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int matchId);
}
