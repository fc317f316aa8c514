/*
 * Declares form-encoded POST calls under the Cool path, each returning the raw response body as an
 * Observable.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface TeamApi {
  @FormUrlEncoded
  @POST("Cool/getTeam")
  Observable<ResponseBody> getTeam(
      @Field("sign") String sign,
      @Field("up") int up);

  @FormUrlEncoded
  @POST("Cool/getLeague")
  Observable<ResponseBody> getLeague(
      @Field("sign") String sign,
      @Field("up") int up);

  /**
   * Hits the same Cool/getTeam route as getTeam but sends page instead of up, so the server
   * receives a different field set.
   */
  @FormUrlEncoded
  @POST("Cool/getTeam")
  Observable<ResponseBody> getTeamByPage(
      @Field("sign") String sign,
      @Field("page") int page);
}
