/*
 * Declares form-encoded Vip POST calls keyed by sign and id; getSuspend here targets
 * Vip/getSuspend, unlike the id-less Home/getSuspend in MatchApi.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface VipApi {
  @FormUrlEncoded
  @POST("Vip/getSuspend")
  Observable<ResponseBody> getSuspend(
      @Field("sign") String sign,
      @Field("id") int id);

  @FormUrlEncoded
  @POST("Vip/getMenu")
  Observable<ResponseBody> getMenu(
      @Field("sign") String sign,
      @Field("id") int id);
}
