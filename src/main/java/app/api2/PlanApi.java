package app.api2;

import http.HttpRequest;
import http.ApiPath;
import http.Param;
import net.ApiCall;
import model.ApiResponse;

public interface PlanApi {
    /**
     * Plan/getDetails and Plan/getDetailsNew take identical parameters and differ only in path.
     */
    @HttpRequest
    @ApiPath("Plan/getDetails")
    ApiCall<ApiResponse> getPlanDetails(
            @Param("sign") String sign,
            @Param("id") int id);

    @HttpRequest
    @ApiPath("Plan/getMatchInfo")
    ApiCall<ApiResponse> getMatchInfo(
            @Param("sign") String sign,
            @Param("id") int id);

    /**
     * "date" is a String sent as given; no format is enforced on this side.
     */
    @HttpRequest
    @ApiPath("Plan/getMatchList")
    ApiCall<ApiResponse> getMatchList(
            @Param("sign") String sign,
            @Param("type") int type,
            @Param("date") String date);

    @HttpRequest
    @ApiPath("Plan/getIssue")
    ApiCall<ApiResponse> getIssue(
            @Param("sign") String sign,
            @Param("type") int type);

    /**
     * Parameter order here is positional for callers: several adjacent ints and Strings share a
     * type, so swapping two arguments still compiles and sends wrong values. The three odds values
     * go as Strings, so their formatting is kept exactly as passed.
     */
    @HttpRequest
    @ApiPath("Plan/doPublish")
    ApiCall<ApiResponse> doPublish(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("plan_type") int planType,
            @Param("play_type") int playType,
            @Param("play_chose") int playChose,
            @Param("title") String title,
            @Param("con") String con,
            @Param("is_lock") int isLock,
            @Param("prop_num") int propNum,
            @Param("points") int points,
            @Param("play_let") String playLet,
            @Param("odds1") String odds1,
            @Param("odds2") String odds2,
            @Param("odds3") String odds3);

    /**
     * "coupon_id" is always sent, since an int cannot be left out. Callers need an agreed value
     * for paying without a coupon.
     */
    @HttpRequest
    @ApiPath("Plan/doPay")
    ApiCall<ApiResponse> doPay(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("coupon_id") int couponId);

    @HttpRequest
    @ApiPath("Plan/getDetailsNew")
    ApiCall<ApiResponse> getDetailsNew(
            @Param("sign") String sign,
            @Param("id") int id);
}
