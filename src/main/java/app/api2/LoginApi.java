/*
 * Declares Retrofit calls for the account flow, from the device check through login and password
 * changes to cancellation. Each method posts a form body to a path relative to the Retrofit base
 * URL and returns a cold Observable, so no request goes out until subscription and each new
 * subscription sends another request. Every call carries a sign field, which is the only field
 * cancelAccount sends.
 */
package app.api2;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Sends password and password2 exactly as given; this interface compares neither the two
     * passwords nor the phone and code.
     */
    @FormUrlEncoded
    @POST("Login/bindWechat")
    Observable<ResponseBody> bindWechat(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password2") String password2,
            @Field("devid") String devid
    );

    @FormUrlEncoded
    @POST("Login/setPassword")
    Observable<ResponseBody> setPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password2") String password2,
            @Field("devid") String devid
    );

    @FormUrlEncoded
    @POST("Login/resetPassword")
    Observable<ResponseBody> resetPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("Login/byCode")
    Observable<ResponseBody> loginByCode(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("code") String code
    );

    /**
     * os is an int and appver a string; Retrofit writes both as text form fields, and a null
     * appver drops that field from the body.
     */
    @FormUrlEncoded
    @POST("Init/check")
    Observable<ResponseBody> checkInit(
            @Field("sign") String sign,
            @Field("devid") String devid,
            @Field("appver") String appver,
            @Field("os") int os
    );

    @FormUrlEncoded
    @POST("Login/byPassword")
    Observable<ResponseBody> loginByPassword(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * type is sent as a plain number, and nothing here limits which values a caller may pass.
     */
    @FormUrlEncoded
    @POST("Sms/send")
    Observable<ResponseBody> sendSms(
            @Field("sign") String sign,
            @Field("phone") String phone,
            @Field("type") int type
    );

    /**
     * Takes only a code and no phone, unlike loginByCode.
     */
    @FormUrlEncoded
    @POST("Login/byWechat")
    Observable<ResponseBody> loginByWechat(
            @Field("sign") String sign,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("Login/doCancellation")
    Observable<ResponseBody> cancelAccount(
            @Field("sign") String sign
    );

}
