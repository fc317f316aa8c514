/*
 * Declares Retrofit endpoints under the Plan path, each a form-encoded POST with sign as its first
 * field. Each returns the unparsed ResponseBody inside an RxJava Observable, which makes the
 * request when subscribed.
 */
package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface PlanApi {
    @FormUrlEncoded
    @POST("Plan/getDetails")
    Observable<ResponseBody> getPlanDetails(
            @Field("sign") String sign,
            @Field("id") int id);

    @FormUrlEncoded
    @POST("Plan/getMatchInfo")
    Observable<ResponseBody> getMatchInfo(
            @Field("sign") String sign,
            @Field("id") int id);

    /**
     * Unlike the Expert-path getMatchList, this one adds a String date. A null date is left out of
     * the body, while type is always sent.
     */
    @FormUrlEncoded
    @POST("Plan/getMatchList")
    Observable<ResponseBody> getMatchList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("date") String date);

    @FormUrlEncoded
    @POST("Plan/getIssue")
    Observable<ResponseBody> getIssue(
            @Field("sign") String sign,
            @Field("type") int type);

    /**
     * Sends fourteen fields. title, con, playLet and the three odds values are Strings, so a null
     * in any of them drops that key from the form. Every int field, such as is_lock or points, is
     * sent even when zero.
     */
    @FormUrlEncoded
    @POST("Plan/doPublish")
    Observable<ResponseBody> doPublish(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("plan_type") int planType,
            @Field("play_type") int playType,
            @Field("play_chose") int playChose,
            @Field("title") String title,
            @Field("con") String con,
            @Field("is_lock") int isLock,
            @Field("prop_num") int propNum,
            @Field("points") int points,
            @Field("play_let") String playLet,
            @Field("odds1") String odds1,
            @Field("odds2") String odds2,
            @Field("odds3") String odds3);

    /**
     * couponId is a primitive int, so coupon_id is always present in the body and callers can't
     * leave it out.
     */
    @FormUrlEncoded
    @POST("Plan/doPay")
    Observable<ResponseBody> doPay(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("coupon_id") int couponId);

    @FormUrlEncoded
    @POST("Plan/getDetailsNew")
    Observable<ResponseBody> getDetailsNew(
            @Field("sign") String sign,
            @Field("id") int id);
}
