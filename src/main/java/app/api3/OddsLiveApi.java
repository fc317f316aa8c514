/*
 * Declares form-encoded POST endpoints across the Odds, Live and Analysis paths, each returning
 * the unparsed ResponseBody in an Observable that issues the request on subscription. The Odds
 * calls pair a match id with a company_id, while the Live and Analysis calls need only the id.
 * Every call sends the sign field first.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface OddsLiveApi {
  @FormUrlEncoded
  @POST("Odds/getEuropeoddsFirst")
  Observable<ResponseBody> getEuropeoddsFirst(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  /**
   * This is the only Live call with extra fields. A null response value is left out of the form,
   * while the int fields are always sent as decimal text.
   */
  @FormUrlEncoded
  @POST("Live/getLiveBroadcast")
  Observable<ResponseBody> getLiveBroadcast(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("response") String response,
      @Field("type") int type,
      @Field("version") int version);

  @FormUrlEncoded
  @POST("Odds/getHandicapRun")
  Observable<ResponseBody> getHandicapRun(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Odds/getOverunderFirst")
  Observable<ResponseBody> getOverunderFirst(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Live/getWhole")
  Observable<ResponseBody> getWhole(
      @Field("sign") String sign,
      @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getOverunderRun")
  Observable<ResponseBody> getOverunderRun(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Odds/getHandicapFirst")
  Observable<ResponseBody> getHandicapFirst(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  @FormUrlEncoded
  @POST("Live/getMatchInfo")
  Observable<ResponseBody> getMatchInfo(
      @Field("sign") String sign,
      @Field("id") int id);

  @FormUrlEncoded
  @POST("Odds/getEuropeoddsRun")
  Observable<ResponseBody> getEuropeoddsRun(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("company_id") int companyId);

  /**
   * Shares the getWhole endpoint name with the Live call but resolves to the Analysis path, which
   * is why it has a distinct method name.
   */
  @FormUrlEncoded
  @POST("Analysis/getWhole")
  Observable<ResponseBody> getAnalysisWhole(
      @Field("sign") String sign,
      @Field("id") int id);
}
