/*
 * Declares Retrofit endpoints for one match's odds, analysis and live data. Each method is a
 * form-encoded POST to the path in its annotation, resolved against the base URL of whichever
 * Retrofit instance creates this interface. Each returns the raw ResponseBody, so callers parse
 * the JSON themselves, and the returned Observable sends nothing until it is subscribed.
 */
package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

// Match data endpoints; each request sends the signature and the match id as form fields.
public interface MatchApi {
  /**
   * The Odds methods ending in First or Run add a company_id field on top of the match id; the
   * plain Odds and Live variants take only the match.
   */
  @FormUrlEncoded
  @POST("Odds/getEuropeoddsFirst")
  Observable<ResponseBody> getEuropeOddsFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Analysis/getRecentMatch")
  Observable<ResponseBody> getRecentMatch(@Field("sign") String sign, @Field("id") int id);

  /**
   * This is the only call with more than three fields: response, type and version go into the form
   * unchanged, with the ints sent as decimal text.
   */
  @FormUrlEncoded
  @POST("Live/getLiveBroadcast")
  Observable<ResponseBody> getLiveBroadcast(@Field("sign") String sign, @Field("id") int id, @Field("response") String response, @Field("type") int type, @Field("version") int version);

  @FormUrlEncoded
  @POST("Analysis/getPastVs")
  Observable<ResponseBody> getPastVs(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Analysis/getDataCompare")
  Observable<ResponseBody> getDataCompare(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getHandicapRun")
  Observable<ResponseBody> getHandicapRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Live/getMilestone")
  Observable<ResponseBody> getMilestone(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getOverunderFirst")
  Observable<ResponseBody> getOverunderFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Live/getProcess")
  Observable<ResponseBody> getProcess(@Field("sign") String sign, @Field("id") int id);

  /**
   * Live/getWhole and Analysis/getWhole share a final path segment, so the Java names getLiveWhole
   * and getAnalysisWhole keep them apart.
   */
  @FormUrlEncoded
  @POST("Live/getWhole")
  Observable<ResponseBody> getLiveWhole(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Analysis/getScoreRank")
  Observable<ResponseBody> getScoreRank(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Live/getOverunder")
  Observable<ResponseBody> getLiveOverunder(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Analysis/getGoalTimes")
  Observable<ResponseBody> getGoalTimes(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Live/getDataCount")
  Observable<ResponseBody> getDataCount(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getEuropeodds")
  Observable<ResponseBody> getEuropeOdds(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Live/getLineup")
  Observable<ResponseBody> getLineup(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getOverunderRun")
  Observable<ResponseBody> getOverunderRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Odds/getHandicapFirst")
  Observable<ResponseBody> getHandicapFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Analysis/getSameHisHandicap")
  Observable<ResponseBody> getSameHisHandicap(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Analysis/getBeforeOdds")
  Observable<ResponseBody> getBeforeOdds(@Field("sign") String sign, @Field("id") int id);

  /**
   * In the same way, Odds/getHandicap and Live/getHandicap map to getOddsHandicap and
   * getLiveHandicap, and Odds/getOverunder and Live/getOverunder map to getOverunderOdds and
   * getLiveOverunder.
   */
  @FormUrlEncoded
  @POST("Odds/getHandicap")
  Observable<ResponseBody> getOddsHandicap(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Live/getMatchInfo")
  Observable<ResponseBody> getMatchInfo(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getOverunder")
  Observable<ResponseBody> getOverunderOdds(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getEuropeoddsRun")
  Observable<ResponseBody> getEuropeOddsRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Analysis/getWhole")
  Observable<ResponseBody> getAnalysisWhole(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Live/getHandicap")
  Observable<ResponseBody> getLiveHandicap(@Field("sign") String sign, @Field("id") int id);

  @FormUrlEncoded
  @POST("Analysis/getPreAnalysis")
  Observable<ResponseBody> getPreAnalysis(@Field("sign") String sign, @Field("id") int id);

  /**
   * The Java parameter is named matchId, but it is still sent under the key id like every other
   * method here.
   */
  @FormUrlEncoded
  @POST("Analysis/getNextThreeMatchs")
  Observable<ResponseBody> getNextThreeMatches(@Field("sign") String sign, @Field("id") int matchId);
}
