package app.api2;

import http.HttpRequest;
import http.ApiPath;
import http.Param;
import net.ApiCall;
import model.ApiResponse;

public interface ExpertRankApi {
    @HttpRequest
    @ApiPath("Rank/getSilkbag")
    ApiCall<ApiResponse> getSilkbag(
            @Param("sign") String sign,
            @Param("order") int order,
            @Param("orderBy") int orderBy,
            @Param("type") int type,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Expert/setPush")
    ApiCall<ApiResponse> setPush(
            @Param("sign") String sign,
            @Param("uid") int uid);

    /**
     * The query key is "orderby" in lower case here, while the Rank endpoints for silkbag, VIP and
     * honours send "orderBy". Renaming a Java parameter never changes the key, but editing an
     * annotation does.
     */
    @HttpRequest
    @ApiPath("Expert/getMatchPlan")
    ApiCall<ApiResponse> getMatchPlan(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("orderby") int orderBy,
            @Param("getfb") int getFb);

    /**
     * The CG and WCup points ranks take the same parameters, except that only this one sends
     * "ttype".
     */
    @HttpRequest
    @ApiPath("Rank/getPointsCG")
    ApiCall<ApiResponse> getPointsCg(
            @Param("sign") String sign,
            @Param("rtype") int rType,
            @Param("ttype") int tType,
            @Param("tab") int tab,
            @Param("order") int order,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Expert/setAttach")
    ApiCall<ApiResponse> setAttach(
            @Param("sign") String sign,
            @Param("uid") int uid,
            @Param("type") int type);

    @HttpRequest
    @ApiPath("Rank/getPlanLeagueSingle")
    ApiCall<ApiResponse> getPlanLeagueSingle(
            @Param("sign") String sign,
            @Param("league_id") int leagueId,
            @Param("play_type") int playType,
            @Param("orderby") int orderBy,
            @Param("rangeby") int rangeBy,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Rank/getVip")
    ApiCall<ApiResponse> getVip(
            @Param("sign") String sign,
            @Param("orderBy") int orderBy,
            @Param("type") int type,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Rank/getRed")
    ApiCall<ApiResponse> getRed(
            @Param("sign") String sign,
            @Param("play") int play,
            @Param("type") int type,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Expert/getPlans")
    ApiCall<ApiResponse> getPlans(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("type_v2") int typeV2,
            @Param("plan_type") int planType,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Expert/getDetails")
    ApiCall<ApiResponse> getExpertDetails(
            @Param("sign") String sign,
            @Param("id") int id);

    @HttpRequest
    @ApiPath("Rank/getReturnRank")
    ApiCall<ApiResponse> getReturnRank(
            @Param("sign") String sign,
            @Param("plan_type") int planType,
            @Param("type") int type,
            @Param("page") int page);

    /**
     * This endpoint sits under Expert/ and takes no "ctab", while Rank/getLotteryKing below does.
     * Both send "month" and "getrule" as plain ints.
     */
    @HttpRequest
    @ApiPath("Expert/getRankLotteryKing")
    ApiCall<ApiResponse> getRankLotteryKing(
            @Param("sign") String sign,
            @Param("tab") int tab,
            @Param("type") int type,
            @Param("month") int month,
            @Param("getrule") int getRule,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Expert/getRecordSpread")
    ApiCall<ApiResponse> getRecordSpread(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("orderby") int orderBy);

    @HttpRequest
    @ApiPath("Rank/getLotteryKing")
    ApiCall<ApiResponse> getLotteryKing(
            @Param("sign") String sign,
            @Param("tab") int tab,
            @Param("ctab") int ctab,
            @Param("type") int type,
            @Param("month") int month,
            @Param("getrule") int getRule,
            @Param("page") int page);

    /**
     * Same method name as PlanApi.getMatchList but a different path, and it takes no date.
     */
    @HttpRequest
    @ApiPath("Expert/getMatchList")
    ApiCall<ApiResponse> getMatchList(
            @Param("sign") String sign,
            @Param("type") int type);

    @HttpRequest
    @ApiPath("Rank/getPlanLeague")
    ApiCall<ApiResponse> getPlanLeague(
            @Param("sign") String sign,
            @Param("play_type") int playType,
            @Param("orderby") int orderBy,
            @Param("rangeby") int rangeBy,
            @Param("page") int page);

    /**
     * This is the only rank endpoint whose date travels as a String, under "tdate". Its format is
     * whatever the caller passes in.
     */
    @HttpRequest
    @ApiPath("Rank/getKingHonours")
    ApiCall<ApiResponse> getKingHonours(
            @Param("sign") String sign,
            @Param("tdate") String tDate,
            @Param("tplay") int tPlay,
            @Param("orderBy") int orderBy,
            @Param("orderWay") int orderWay,
            @Param("page") int page);

    @HttpRequest
    @ApiPath("Rank/getPointsWCup")
    ApiCall<ApiResponse> getPointsWCup(
            @Param("sign") String sign,
            @Param("rtype") int rType,
            @Param("tab") int tab,
            @Param("order") int order,
            @Param("page") int page);

    /**
     * This call is paged only; the user comes from "sign" alone, unlike setAttach, which names a
     * uid.
     */
    @HttpRequest
    @ApiPath("Expert/getAttach")
    ApiCall<ApiResponse> getAttach(
            @Param("sign") String sign,
            @Param("page") int page);
}
