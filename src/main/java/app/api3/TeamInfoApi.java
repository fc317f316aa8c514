/*
 * Declares two form-encoded Team POST calls that each send sign, a team id and a league id as lid,
 * returning the raw body in an Observable that the caller must subscribe to and parse.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface TeamInfoApi {
  @FormUrlEncoded
  @POST("Team/getRecent")
  Observable<ResponseBody> getRecent(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("lid") int leagueId);

  @FormUrlEncoded
  @POST("Team/getInfo")
  Observable<ResponseBody> getInfo(
      @Field("sign") String sign,
      @Field("id") int id,
      @Field("lid") int leagueId);
}
