/*
 * Declares form-encoded Retrofit POST calls under Rope/ that read lists, odds, match info and
 * details, and publish a plan. Each call returns the raw ResponseBody in an RxJava Observable. The
 * plain list calls send only sign, the odds and detail calls add an id, and doPublish sends the
 * whole plan in one form.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface RopeService {

    @FormUrlEncoded
    @POST("Rope/getBeidanSf")
    Observable<ResponseBody> getBeidanSf(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Rope/getJCTwoWay")
    Observable<ResponseBody> getJcTwoWay(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Rope/getBeidan")
    Observable<ResponseBody> getBeidan(@Field("sign") String sign);

    /**
     * Here id is a String rather than an int as in getDetails, so it is sent exactly as the caller
     * formats it. getBeidanOdds takes the same three fields.
     */
    @FormUrlEncoded
    @POST("Rope/getJingcaiOdds")
    Observable<ResponseBody> getJingcaiOdds(@Field("sign") String sign,
                                          @Field("id") String id,
                                          @Field("type") int type);

    /**
     * ids and chose are each sent as a single string, unchanged. The underscore keys play_type and
     * a_red map to camelCase parameters.
     */
    @FormUrlEncoded
    @POST("Rope/getMatchInfo")
    Observable<ResponseBody> getMatchInfo(@Field("sign") String sign,
                                        @Field("ids") String ids,
                                        @Field("play_type") int playType,
                                        @Field("a_red") int aRed,
                                        @Field("chose") String chose);

    @FormUrlEncoded
    @POST("Rope/getBeidanOdds")
    Observable<ResponseBody> getBeidanOdds(@Field("sign") String sign,
                                          @Field("id") String id,
                                          @Field("type") int type);

    @FormUrlEncoded
    @POST("Rope/getDetails")
    Observable<ResponseBody> getDetails(@Field("sign") String sign,
                                    @Field("id") int id);

    @FormUrlEncoded
    @POST("Rope/doPublish")
    Observable<ResponseBody> doPublish(@Field("sign") String sign,
                                     @Field("plan_type") int planType,
                                     @Field("play_type") int playType,
                                     @Field("title") String title,
                                     @Field("con") String con,
                                     @Field("is_lock") int isLock,
                                     @Field("points") int points,
                                     @Field("prop_num") int propNum,
                                     @Field("play_let") String playLet,
                                     @Field("odds1") int odds1,
                                     @Field("odds2") int odds2,
                                     @Field("choselst") String choseLst,
                                     @Field("snow_flake_id") String snowFlakeId,
                                     @Field("is_two_way") int isTwoWay);

    @FormUrlEncoded
    @POST("Rope/getJingcai")
    Observable<ResponseBody> getJingcai(@Field("sign") String sign);

}
