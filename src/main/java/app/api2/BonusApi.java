package app.api2;

import net.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import call.ApiCall;

/**
 * Bonus calculation endpoints. The match lookup takes ids as a single string, and both calculators
 * take their input as a serialized JSON string in "data", so the caller builds the payload before
 * calling. The Java name playType is sent to the server as play_type.
 */
public interface BonusApi {
    /**
     * Looks up match details for the given ids under one play type.
     */
    @HttpRequest
    @ApiPath("BonusCalculation/getMatchInfo")
    ApiCall<ApiResponse> getMatchInfo(
            @Param("sign") String sign,
            @Param("ids") String ids,
            @Param("play_type") int playType
    );

    /**
     * 竞彩计算
     *
     * @param sign 登录的用户签名
     * @param data 竞彩计算json
     */
    @HttpRequest
    @ApiPath("BonusCalculation/getJingcai")
    ApiCall<ApiResponse> getJingcai(@Param("sign") String sign, @Param("data") String data);

    /**
     * 北单计算
     *
     * @param sign 登录的用户签名
     * @param data 北单计算json
     */
    @HttpRequest
    @ApiPath("BonusCalculation/getBeidan")
    ApiCall<ApiResponse> getBeidan(@Param("sign") String sign, @Param("data") String data);
}
