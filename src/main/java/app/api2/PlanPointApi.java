/*
 * Declares Retrofit calls on the PlanPoint path for the Chuan and Dan flows, each with a fetch, a
 * match-info fetch and a save, plus getPlansPoint, which posts under the User path instead.
 * Fetches identify their target by id, except getChuanMatchInfo, which takes an ids string. Saves
 * send every setting as a separate form field alongside sign.
 */
package app.api2;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanPointApi {

    /**
     * ids and chose travel as single strings, so any list must be joined by the caller; play_type
     * and a_red go as numbers.
     */
    @FormUrlEncoded
    @POST("PlanPoint/getChuanMatchInfo")
    Observable<ResponseBody> getChuanMatchInfo(
            @Field("sign") String sign,
            @Field("ids") String ids,
            @Field("play_type") int playType,
            @Field("a_red") int aRed,
            @Field("chose") String chose
    );

    @FormUrlEncoded
    @POST("PlanPoint/getDan")
    Observable<ResponseBody> getDan(
            @Field("sign") String sign,
            @Field("id") int id
    );

    /**
     * odds1 and odds2 are ints here but strings in saveDan, so the two saves expect differently
     * formatted odds from their callers.
     */
    @FormUrlEncoded
    @POST("PlanPoint/doSaveChuan")
    Observable<ResponseBody> saveChuan(
            @Field("sign") String sign,
            @Field("plan_type") int planType,
            @Field("play_type") int playType,
            @Field("points") int points,
            @Field("play_let") String playLet,
            @Field("odds1") int odds1,
            @Field("odds2") int odds2,
            @Field("choselst") String choselst,
            @Field("snow_flake_id") String snowFlakeId,
            @Field("is_two_way") int isTwoWay
    );

    @FormUrlEncoded
    @POST("PlanPoint/getDanMatchInfo")
    Observable<ResponseBody> getDanMatchInfo(
            @Field("sign") String sign,
            @Field("id") int id
    );

    /**
     * The dates are plain strings written unchanged into the form, so their format is fixed by
     * callers rather than here.
     */
    @FormUrlEncoded
    @POST("User/getPlansPoint")
    Observable<ResponseBody> getPlansPoint(
            @Field("sign") String sign,
            @Field("s_date") String sDate,
            @Field("e_date") String eDate,
            @Field("page") int page,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("PlanPoint/getChuan")
    Observable<ResponseBody> getChuan(
            @Field("sign") String sign,
            @Field("id") int id
    );

    @FormUrlEncoded
    @POST("PlanPoint/doSaveDan")
    Observable<ResponseBody> saveDan(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("play_type") int playType,
            @Field("play_chose") int playChose,
            @Field("play_let") String playLet,
            @Field("odds1") String odds1,
            @Field("odds2") String odds2,
            @Field("odds3") String odds3,
            @Field("points") int points
    );

}
