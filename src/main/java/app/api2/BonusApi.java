/*
 * Declares Retrofit calls for bonus calculation: each posts form fields, always including sign,
 * and returns the raw response body as an RxJava Observable that callers must parse.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface BonusApi {
    /**
     * Sends the match ids as one string field along with a numeric play type.
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getMatchInfo")
    Observable<ResponseBody> getMatchInfo(
            @Field("sign") String sign,
            @Field("ids") String ids,
            @Field("play_type") int playType
    );

    /**
     * 竞彩计算
     *
     * @param sign 登录的用户签名
     * @param data 竞彩计算json
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getJingcai")
    Observable<ResponseBody> getJingcai(@Field("sign") String sign, @Field("data") String data);

    /**
     * 北单计算
     *
     * @param sign 登录的用户签名
     * @param data 北单计算json
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getBeidan")
    Observable<ResponseBody> getBeidan(@Field("sign") String sign, @Field("data") String data);
}
