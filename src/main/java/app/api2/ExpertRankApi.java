/*
 * Declares Retrofit endpoints under the Expert and Rank paths. Each method sends one form-encoded
 * POST whose body carries a sign string plus mostly integer selectors. It returns the raw response
 * body inside an RxJava Observable for the caller to parse. The relative paths resolve against the
 * base URL of whichever Retrofit instance builds the interface, and the request runs once the
 * Observable is subscribed.
 */
package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Retrofit can only build this interface if an RxJava 2 call adapter is registered, since every
 * method returns Observable. ResponseBody needs no converter; Retrofit hands it back unparsed.
 */
public interface ExpertRankApi {
    @FormUrlEncoded
    @POST("Expert/getExpertHot")
    Observable<ResponseBody> getExpertHot(
            @Field("sign") String sign,
            @Field("type") int type);

    @FormUrlEncoded
    @POST("Rank/getSilkbag")
    Observable<ResponseBody> getSilkbag(
            @Field("sign") String sign,
            @Field("order") int order,
            @Field("orderBy") int orderBy,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Expert/setPush")
    Observable<ResponseBody> setPush(
            @Field("sign") String sign,
            @Field("uid") int uid);

    /**
     * getFb is sent under the key getfb; like every int field, it can't be left out and goes out
     * even when zero.
     */
    @FormUrlEncoded
    @POST("Expert/getMatchPlan")
    Observable<ResponseBody> getMatchPlan(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("orderby") int orderBy,
            @Field("getfb") int getFb);

    /**
     * rType and tType go out as rtype and ttype. Compared with getPointsWCup, this call adds only
     * ttype.
     */
    @FormUrlEncoded
    @POST("Rank/getPointsCG")
    Observable<ResponseBody> getPointsCg(
            @Field("sign") String sign,
            @Field("rtype") int rType,
            @Field("ttype") int tType,
            @Field("tab") int tab,
            @Field("order") int order,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Expert/setAttach")
    Observable<ResponseBody> setAttach(
            @Field("sign") String sign,
            @Field("uid") int uid,
            @Field("type") int type);

    /**
     * Carries the same fields as getPlanLeague plus league_id. Retrofit writes form fields in
     * parameter order, so league_id follows sign in the body.
     */
    @FormUrlEncoded
    @POST("Rank/getPlanLeagueSingle")
    Observable<ResponseBody> getPlanLeagueSingle(
            @Field("sign") String sign,
            @Field("league_id") int leagueId,
            @Field("play_type") int playType,
            @Field("orderby") int orderBy,
            @Field("rangeby") int rangeBy,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Rank/getVip")
    Observable<ResponseBody> getVip(
            @Field("sign") String sign,
            @Field("orderBy") int orderBy,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Rank/getRed")
    Observable<ResponseBody> getRed(
            @Field("sign") String sign,
            @Field("play") int play,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Expert/getPlans")
    Observable<ResponseBody> getPlans(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("type_v2") int typeV2,
            @Field("plan_type") int planType,
            @Field("page") int page);

    /**
     * Shares the getDetails action name with PlanApi.getPlanDetails but posts to the Expert path
     * instead of the Plan path.
     */
    @FormUrlEncoded
    @POST("Expert/getDetails")
    Observable<ResponseBody> getExpertDetails(
            @Field("sign") String sign,
            @Field("id") int id);

    @FormUrlEncoded
    @POST("Rank/getReturnRank")
    Observable<ResponseBody> getReturnRank(
            @Field("sign") String sign,
            @Field("plan_type") int planType,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Expert/getRankLotteryKing")
    Observable<ResponseBody> getRankLotteryKing(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("type") int type,
            @Field("month") int month,
            @Field("getrule") int getRule,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Expert/getRecordSpread")
    Observable<ResponseBody> getRecordSpread(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("orderby") int orderBy);

    /**
     * Takes the same fields as getRankLotteryKing plus ctab, but posts under Rank rather than
     * Expert.
     */
    @FormUrlEncoded
    @POST("Rank/getLotteryKing")
    Observable<ResponseBody> getLotteryKing(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("ctab") int ctab,
            @Field("type") int type,
            @Field("month") int month,
            @Field("getrule") int getRule,
            @Field("page") int page);

    /**
     * Shares its Java name with PlanApi.getMatchList but posts to Expert/getMatchList and sends no
     * date field.
     */
    @FormUrlEncoded
    @POST("Expert/getMatchList")
    Observable<ResponseBody> getMatchList(
            @Field("sign") String sign,
            @Field("type") int type);

    @FormUrlEncoded
    @POST("Rank/getPlanLeague")
    Observable<ResponseBody> getPlanLeague(
            @Field("sign") String sign,
            @Field("play_type") int playType,
            @Field("orderby") int orderBy,
            @Field("rangeby") int rangeBy,
            @Field("page") int page);

    /**
     * tDate is the only String here besides sign. If it is null, Retrofit drops it from the form
     * body rather than sending it empty, while the int fields are always present.
     */
    @FormUrlEncoded
    @POST("Rank/getKingHonours")
    Observable<ResponseBody> getKingHonours(
            @Field("sign") String sign,
            @Field("tdate") String tDate,
            @Field("tplay") int tPlay,
            @Field("orderBy") int orderBy,
            @Field("orderWay") int orderWay,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Rank/getPointsWCup")
    Observable<ResponseBody> getPointsWCup(
            @Field("sign") String sign,
            @Field("rtype") int rType,
            @Field("tab") int tab,
            @Field("order") int order,
            @Field("page") int page);

    /**
     * Sends only sign and page, with no uid, unlike setAttach and setPush.
     */
    @FormUrlEncoded
    @POST("Expert/getAttach")
    Observable<ResponseBody> getAttach(
            @Field("sign") String sign,
            @Field("page") int page);
}
