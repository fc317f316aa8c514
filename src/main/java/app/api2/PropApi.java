package app.api2;

import network.ApiResponse;

import http.ApiPath;
import http.HttpRequest;
import http.Param;
import reactive.ApiCall;

/**
 * Price, withdrawal and ledger queries. Paged calls take the page number as an int.
 */
public interface PropApi {

    /**
     * 获取VIP价格
     */
    @HttpRequest
    @ApiPath("Prop/getVipWhole")
    ApiCall<ApiResponse> getVipWhole(@Param("sign") String sign,
                                     @Param("type") int type);

    /**
     * 获取金币价格
     */
    @HttpRequest
    @ApiPath("Prop/getCoinsV2")
    ApiCall<ApiResponse> getCoinsV2(@Param("sign") String sign,
                                    @Param("type") int type);


    /**
     * 提款信息
     */
    @HttpRequest
    @ApiPath("Prop/getDiamoWithdraw")
    ApiCall<ApiResponse> getDiamoWithdraw(@Param("sign") String sign,
                                          @Param("page") int page);

    /**
     * The type here is a String, whereas getVipWhole takes an int type; callers must pass the
     * matching kind.
     */
    @HttpRequest
    @ApiPath("Prop/getVipSingle")
    ApiCall<ApiResponse> getVipSingle(@Param("sign") String sign,
                                      @Param("type") String type);


    /**
     *  提款单个信息
     */
    @HttpRequest
    @ApiPath("Prop/getDiamoWithdrawInfo")
    ApiCall<ApiResponse> getDiamoWithdrawInfo(@Param("sign") String sign,
                                              @Param("id") int id);


    /**
     *  钻石明细
     */
    @HttpRequest
    @ApiPath("Prop/getDiamoDetailedV2")
    ApiCall<ApiResponse> getDiamoDetailedV2(@Param("sign") String sign,
                                          @Param("type") int type,
                                          @Param("year") String year,
                                          @Param("day") String day,
                                          @Param("page") int page);



    /**
     *  金币明细
     */
    @HttpRequest
    @ApiPath("Prop/getCoinsDetailed")
    ApiCall<ApiResponse> getCoinsDetailed(@Param("sign") String sign,
                                          @Param("type") int type,
                                          @Param("year") String year,
                                          @Param("day") String day,
                                          @Param("page") int page);



}
