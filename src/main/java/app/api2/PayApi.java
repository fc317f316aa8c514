/*
 * Declares Retrofit form-POST calls for placing and paying orders across four endpoint groups:
 * Pay, PayDS, PaySS and PayYQD. Each group has one makeOrder call and one doAlipayPay call. Every
 * call returns the raw ResponseBody inside an RxJava Observable, so callers parse the reply
 * themselves.
 */
package app.api2;

import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import okhttp3.ResponseBody;

public interface PayApi {
/**
 * The four makeOrder variants take the same five fields and differ only in path. Their int fields
 * are primitives, so each one is always sent, for example pay_type=0 when the caller passes zero.
 */
@FormUrlEncoded
@POST("Pay/makeOrder")
Observable<ResponseBody> makeOrder(@Field("sign") String sign, @Field("plat") int plat, @Field("shopping_id") int shoppingId, @Field("pay_type") int payType, @Field("coupon60_id") int coupon60Id);

@FormUrlEncoded

@POST("PayDS/doAlipayPay")
Observable<ResponseBody> doPayDsAlipayPay(@Field("sign") String sign, @Field("receipt") String receipt);

@FormUrlEncoded

@POST("PayDS/makeOrder")
Observable<ResponseBody> makePayDsOrder(@Field("sign") String sign, @Field("plat") int plat, @Field("shopping_id") int shoppingId, @Field("pay_type") int payType, @Field("coupon60_id") int coupon60Id);

@FormUrlEncoded

@POST("PaySS/makeOrder")
Observable<ResponseBody> makePaySsOrder(@Field("sign") String sign, @Field("plat") int plat, @Field("shopping_id") int shoppingId, @Field("pay_type") int payType, @Field("coupon60_id") int coupon60Id);

@FormUrlEncoded

@POST("PayYQD/doAlipayPay")
Observable<ResponseBody> doPayYqdAlipayPay(@Field("sign") String sign, @Field("receipt") String receipt);

@FormUrlEncoded

@POST("PayYQD/makeOrder")
Observable<ResponseBody> makePayYqdOrder(@Field("sign") String sign, @Field("plat") int plat, @Field("shopping_id") int shoppingId, @Field("pay_type") int payType, @Field("coupon60_id") int coupon60Id);

@FormUrlEncoded

@POST("PaySS/doAlipayPay")
Observable<ResponseBody> doPaySsAlipayPay(@Field("sign") String sign, @Field("receipt") String receipt);

@FormUrlEncoded

@POST("Pay/doAlipayPay")
Observable<ResponseBody> doAlipayPay(@Field("sign") String sign, @Field("receipt") String receipt);
}
