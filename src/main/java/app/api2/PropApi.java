/*
 * Declares Retrofit form-encoded POST endpoints under Prop/ for VIP and coin price lists,
 * withdrawal records (a paged list and one record by id) and paged detail histories. Each call
 * sends sign first and returns the raw ResponseBody in an Observable. The two history calls share
 * one field set: an int type, year and day strings, and a page.
 */
package app.api2;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

/**
 * Page numbers are plain ints, and nothing here fixes whether counting starts at 0 or 1.
 */
public interface PropApi {

    /**
     * 获取VIP价格
     */
    @FormUrlEncoded
    @POST("Prop/getVipWhole")
    Observable<ResponseBody> getVipWhole(@Field("sign") String sign,
                                     @Field("type") int type);

    /**
     * 获取金币价格
     */
    @FormUrlEncoded
    @POST("Prop/getCoinsV2")
    Observable<ResponseBody> getCoinsV2(@Field("sign") String sign,
                                    @Field("type") int type);


    /**
     * 提款信息
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoWithdraw")
    Observable<ResponseBody> getDiamoWithdraw(@Field("sign") String sign,
                                          @Field("page") int page);

    /**
     * Unlike getVipWhole, type here is a String that is sent as given, and a null value leaves the
     * field out of the body.
     */
    @FormUrlEncoded
    @POST("Prop/getVipSingle")
    Observable<ResponseBody> getVipSingle(@Field("sign") String sign,
                                      @Field("type") String type);


    /**
     *  提款单个信息
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoWithdrawInfo")
    Observable<ResponseBody> getDiamoWithdrawInfo(@Field("sign") String sign,
                                              @Field("id") int id);


    /**
     *  钻石明细
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoDetailedV2")
    Observable<ResponseBody> getDiamoDetailedV2(@Field("sign") String sign,
                                          @Field("type") int type,
                                          @Field("year") String year,
                                          @Field("day") String day,
                                          @Field("page") int page);



    /**
     *  金币明细
     */
    @FormUrlEncoded
    @POST("Prop/getCoinsDetailed")
    Observable<ResponseBody> getCoinsDetailed(@Field("sign") String sign,
                                          @Field("type") int type,
                                          @Field("year") String year,
                                          @Field("day") String day,
                                          @Field("page") int page);



}
