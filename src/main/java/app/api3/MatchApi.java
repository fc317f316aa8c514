/*
 * Declares Retrofit endpoints under the Home path. Each is a form-encoded POST that carries a sign
 * field and returns the raw ResponseBody wrapped in an RxJava Observable, so callers parse the
 * body themselves and the request runs only when subscribed.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface MatchApi {
  @FormUrlEncoded
  @POST("Home/getMatchList")
  Observable<ResponseBody> getMatchList(@Field("sign") String sign);

  /**
   * Paged history query; sdate and edate are sent exactly as given, so the caller must supply
   * dates in the text format the server expects.
   */
  @FormUrlEncoded
  @POST("Home/getMatchFocuseHistory")
  Observable<ResponseBody> getMatchFocuseHistory(
      @Field("sign") String sign,
      @Field("sdate") String startDate,
      @Field("edate") String endDate,
      @Field("page") int page);

  @FormUrlEncoded
  @POST("Home/getMatchFeature")
  Observable<ResponseBody> getMatchFeature(
      @Field("sign") String sign,
      @Field("date") String date);

  @FormUrlEncoded
  @POST("Home/setNote")
  Observable<ResponseBody> setNote(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("note") String note);

  @FormUrlEncoded
  @POST("Home/getSuspend")
  Observable<ResponseBody> getSuspend(@Field("sign") String sign);

  @FormUrlEncoded
  @POST("Home/getMatchHistory")
  Observable<ResponseBody> getMatchHistory(
      @Field("sign") String sign,
      @Field("date") String date);

  /**
   * Retrofit sends the path string, not the method name, so the server route is
   * Home/setMatchFoucse.
   */
  @FormUrlEncoded
  @POST("Home/setMatchFoucse")
  Observable<ResponseBody> setMatchFocuse(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("type") int type,
      @Field("event") int event);

  @FormUrlEncoded
  @POST("Home/getMatchFocuse")
  Observable<ResponseBody> getMatchFocuse(@Field("sign") String sign);
}
