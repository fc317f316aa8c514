package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

public interface RopeService {

    @HttpRequest
    @ApiPath("Rope/getBeidanSf")
    ApiCall<ApiResponse> getBeidanSf(@Param("sign") String sign);

    @HttpRequest
    @ApiPath("Rope/getJCTwoWay")
    ApiCall<ApiResponse> getJcTwoWay(@Param("sign") String sign);

    @HttpRequest
    @ApiPath("Rope/getBeidan")
    ApiCall<ApiResponse> getBeidan(@Param("sign") String sign);

    /**
     * Here "id" is a String, but getDetails sends "id" as an int. The two keys are typed
     * separately.
     */
    @HttpRequest
    @ApiPath("Rope/getJingcaiOdds")
    ApiCall<ApiResponse> getJingcaiOdds(@Param("sign") String sign,
                                          @Param("id") String id,
                                          @Param("type") int type);

    /**
     * Several Java names differ from their wire keys: playType is sent as "play_type" and aRed as
     * "a_red". Renaming the Java side leaves the request unchanged. "ids" is a single string, so
     * any list must be joined by the caller.
     */
    @HttpRequest
    @ApiPath("Rope/getMatchInfo")
    ApiCall<ApiResponse> getMatchInfo(@Param("sign") String sign,
                                        @Param("ids") String ids,
                                        @Param("play_type") int playType,
                                        @Param("a_red") int aRed,
                                        @Param("chose") String chose);

    /**
     * This call has the same shape as getJingcaiOdds and differs only by path.
     */
    @HttpRequest
    @ApiPath("Rope/getBeidanOdds")
    ApiCall<ApiResponse> getBeidanOdds(@Param("sign") String sign,
                                          @Param("id") String id,
                                          @Param("type") int type);

    @HttpRequest
    @ApiPath("Rope/getDetails")
    ApiCall<ApiResponse> getDetails(@Param("sign") String sign,
                                    @Param("id") int id);

    /**
     * Snake_case keys are mapped to camelCase parameters, for example choseLst to "choselst" and
     * snowFlakeId to "snow_flake_id". Argument order matters, because neighbouring ints such as
     * isLock, points and propNum, or odds1 and odds2, can be swapped without a compile error.
     */
    @HttpRequest
    @ApiPath("Rope/doPublish")
    ApiCall<ApiResponse> doPublish(@Param("sign") String sign,
                                     @Param("plan_type") int planType,
                                     @Param("play_type") int playType,
                                     @Param("title") String title,
                                     @Param("con") String con,
                                     @Param("is_lock") int isLock,
                                     @Param("points") int points,
                                     @Param("prop_num") int propNum,
                                     @Param("play_let") String playLet,
                                     @Param("odds1") int odds1,
                                     @Param("odds2") int odds2,
                                     @Param("choselst") String choseLst,
                                     @Param("snow_flake_id") String snowFlakeId,
                                     @Param("is_two_way") int isTwoWay);

    @HttpRequest
    @ApiPath("Rope/getJingcai")
    ApiCall<ApiResponse> getJingcai(@Param("sign") String sign);

}
