/*
 * Declares form-encoded Retrofit POST calls for a mall that list items and their detail, manage
 * delivery addresses, place orders and read orders back. Each call returns the raw ResponseBody in
 * an RxJava Observable, so callers parse the reply themselves. Items and addresses are referred to
 * by the integer ids shopId and addressId, which the four order calls take together with num,
 * orderType and plat.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface MallService {

    /**
     * makeOrderSs, makeOrderDs, makeOrderYqd and makeOrder take the same six fields and differ
     * only in the path prefix, so choosing the method is what chooses the endpoint.
     */
    @FormUrlEncoded
    @POST("ActivityMallSS/makeOrder")
    Observable<ResponseBody> makeOrderSs(@Field("sign") String sign,
                                     @Field("shopId") int shopId,
                                     @Field("addressId") int addressId,
                                     @Field("num") int num,
                                     @Field("orderType") int orderType,
                                     @Field("plat") int plat);

    /**
     * Takes the same fields as addAddress plus the id of the address being changed. The form key
     * is default, a Java keyword, so the parameter is named isDefault. Retrofit leaves a null
     * string out of the form, while the int fields are always sent.
     */
    @FormUrlEncoded
    @POST("ActivityMall/editAddress")
    Observable<ResponseBody> editAddress(@Field("sign") String sign,
                                     @Field("id") int id,
                                     @Field("receiver") String receiver,
                                     @Field("phone") String phone,
                                     @Field("address1") String address1,
                                     @Field("address2") String address2,
                                     @Field("default") int isDefault);

    /**
     * Orders come back a page at a time, and the page number is sent exactly as given, with no
     * range check in this interface.
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderList")
    Observable<ResponseBody> getOrderList(@Field("sign") String sign,
                                     @Field("page") int page);

    /**
     * Sends no id, unlike editAddress, which names the address it changes.
     */
    @FormUrlEncoded
    @POST("ActivityMall/addAddress")
    Observable<ResponseBody> addAddress(@Field("sign") String sign,
                                     @Field("receiver") String receiver,
                                     @Field("phone") String phone,
                                     @Field("address1") String address1,
                                     @Field("address2") String address2,
                                     @Field("default") int isDefault);

    /**
     * The integer id alone identifies the address to remove.
     */
    @FormUrlEncoded
    @POST("ActivityMall/delAddress")
    Observable<ResponseBody> deleteAddress(@Field("sign") String sign,
                                     @Field("id") int id);

    @FormUrlEncoded
    @POST("ActivityMall/getShopDetail")
    Observable<ResponseBody> getShopDetail(@Field("sign") String sign,
                                     @Field("shopId") int shopId);

    /**
     * getShop lists items filtered by an integer type and paged by page, while getShopDetail asks
     * for a single shopId.
     */
    @FormUrlEncoded
    @POST("ActivityMall/getShop")
    Observable<ResponseBody> getShop(@Field("sign") String sign,
                                   @Field("type") int type,
                                   @Field("page") int page);

    @FormUrlEncoded
    @POST("ActivityMallDS/makeOrder")
    Observable<ResponseBody> makeOrderDs(@Field("sign") String sign,
                                     @Field("shopId") int shopId,
                                     @Field("addressId") int addressId,
                                     @Field("num") int num,
                                     @Field("orderType") int orderType,
                                     @Field("plat") int plat);

    @FormUrlEncoded
    @POST("ActivityMallYQD/makeOrder")
    Observable<ResponseBody> makeOrderYqd(@Field("sign") String sign,
                                        @Field("shopId") int shopId,
                                        @Field("addressId") int addressId,
                                        @Field("num") int num,
                                        @Field("orderType") int orderType,
                                        @Field("plat") int plat);
    /**
     * getAddress and getOrderType send only sign, so nothing else the caller passes can affect
     * their replies.
     */
    @FormUrlEncoded
    @POST("ActivityMall/getAddress")
    Observable<ResponseBody> getAddress(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("ActivityMall/orderType")
    Observable<ResponseBody> getOrderType(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("ActivityMall/makeOrder")
    Observable<ResponseBody> makeOrder(@Field("sign") String sign,
                                     @Field("shopId") int shopId,
                                     @Field("addressId") int addressId,
                                     @Field("num") int num,
                                     @Field("orderType") int orderType,
                                     @Field("plat") int plat);

    /**
     * orderId is the order's own key, separate from the shopId and addressId sent when the order
     * was placed.
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderDetail")
    Observable<ResponseBody> getOrderDetail(@Field("sign") String sign,
                                     @Field("orderId") int orderId);

}
