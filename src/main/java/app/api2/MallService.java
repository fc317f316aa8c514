package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

public interface MallService {

    /**
     * The makeOrder calls for "ActivityMallSS", "ActivityMallDS", "ActivityMallYQD" and
     * "ActivityMall" take the same six keys and differ only by path. Adding a key to one of them
     * does not add it to the others.
     */
    @HttpRequest
    @ApiPath("ActivityMallSS/makeOrder")
    ApiCall<ApiResponse> makeOrderSs(@Param("sign") String sign,
                                     @Param("shopId") int shopId,
                                     @Param("addressId") int addressId,
                                     @Param("num") int num,
                                     @Param("orderType") int orderType,
                                     @Param("plat") int plat);

    /**
     * The wire key is "default", but the parameter is named isDefault because default is a
     * reserved word in Java. editAddress sends the same keys as addAddress plus "id", which
     * selects the record to change.
     */
    @HttpRequest
    @ApiPath("ActivityMall/editAddress")
    ApiCall<ApiResponse> editAddress(@Param("sign") String sign,
                                     @Param("id") int id,
                                     @Param("receiver") String receiver,
                                     @Param("phone") String phone,
                                     @Param("address1") String address1,
                                     @Param("address2") String address2,
                                     @Param("default") int isDefault);

    /**
     * Only this list call and getShop are paged. getAddress and getOrderType send "sign" alone.
     */
    @HttpRequest
    @ApiPath("ActivityMall/orderList")
    ApiCall<ApiResponse> getOrderList(@Param("sign") String sign,
                                     @Param("page") int page);

    /**
     * addAddress takes no "id" key. Keep its other keys in step with editAddress, or the two forms
     * will send different fields.
     */
    @HttpRequest
    @ApiPath("ActivityMall/addAddress")
    ApiCall<ApiResponse> addAddress(@Param("sign") String sign,
                                     @Param("receiver") String receiver,
                                     @Param("phone") String phone,
                                     @Param("address1") String address1,
                                     @Param("address2") String address2,
                                     @Param("default") int isDefault);

    /**
     * Deleting needs only the "id" that editAddress also takes.
     */
    @HttpRequest
    @ApiPath("ActivityMall/delAddress")
    ApiCall<ApiResponse> deleteAddress(@Param("sign") String sign,
                                     @Param("id") int id);

    @HttpRequest
    @ApiPath("ActivityMall/getShopDetail")
    ApiCall<ApiResponse> getShopDetail(@Param("sign") String sign,
                                     @Param("shopId") int shopId);

    /**
     * getShop sends both "type" and "page", while getShopDetail selects by "shopId" alone.
     */
    @HttpRequest
    @ApiPath("ActivityMall/getShop")
    ApiCall<ApiResponse> getShop(@Param("sign") String sign,
                                   @Param("type") int type,
                                   @Param("page") int page);

    @HttpRequest
    @ApiPath("ActivityMallDS/makeOrder")
    ApiCall<ApiResponse> makeOrderDs(@Param("sign") String sign,
                                     @Param("shopId") int shopId,
                                     @Param("addressId") int addressId,
                                     @Param("num") int num,
                                     @Param("orderType") int orderType,
                                     @Param("plat") int plat);

    @HttpRequest
    @ApiPath("ActivityMallYQD/makeOrder")
    ApiCall<ApiResponse> makeOrderYqd(@Param("sign") String sign,
                                        @Param("shopId") int shopId,
                                        @Param("addressId") int addressId,
                                        @Param("num") int num,
                                        @Param("orderType") int orderType,
                                        @Param("plat") int plat);
    @HttpRequest
    @ApiPath("ActivityMall/getAddress")
    ApiCall<ApiResponse> getAddress(@Param("sign") String sign);

    @HttpRequest
    @ApiPath("ActivityMall/orderType")
    ApiCall<ApiResponse> getOrderType(@Param("sign") String sign);

    /**
     * This is the base-path variant of the order call. Its parameter list must stay identical to
     * makeOrderSs, makeOrderDs and makeOrderYqd if callers pick among them interchangeably.
     */
    @HttpRequest
    @ApiPath("ActivityMall/makeOrder")
    ApiCall<ApiResponse> makeOrder(@Param("sign") String sign,
                                     @Param("shopId") int shopId,
                                     @Param("addressId") int addressId,
                                     @Param("num") int num,
                                     @Param("orderType") int orderType,
                                     @Param("plat") int plat);

    /**
     * The order is selected by "orderId", while address calls use "id".
     */
    @HttpRequest
    @ApiPath("ActivityMall/orderDetail")
    ApiCall<ApiResponse> getOrderDetail(@Param("sign") String sign,
                                     @Param("orderId") int orderId);

}
