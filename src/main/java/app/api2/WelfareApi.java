/*
 * Declares Retrofit calls that post form bodies under the ValriTo path and, for receiveSignIn,
 * under the Giftbag path. Each call returns the raw response body.
 */
package app.api2;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WelfareApi {

    /**
     * type here is a String, unlike the int type fields elsewhere, and getSignIn's page is a
     * String too; a null value leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("ValriTo/getData")
    Observable<ResponseBody> getData(
            @Field("sign") String sign,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("ValriTo/getSignIn")
    Observable<ResponseBody> getSignIn(
            @Field("sign") String sign,
            @Field("page") String page);

    /**
     * This one posts to the Giftbag path, not ValriTo, though it sits in this interface.
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceiveSignIn")
    Observable<ResponseBody> receiveSignIn(
            @Field("sign") String sign,
            @Field("id") int id
    );

    @FormUrlEncoded
    @POST("ValriTo/getMenu")
    Observable<ResponseBody> getMenu(
            @Field("sign") String sign
    );

}
