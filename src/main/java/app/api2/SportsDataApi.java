/*
 * Declares Retrofit form-POST queries for match and odds data and returns each reply as an
 * unparsed ResponseBody. Two shapes recur: list calls that send a date and a sort string, and
 * per-match calls, mostly under Vip/, that send an int id plus an optional page, type or company
 * filter. Field names go out exactly as written in each annotation, and they vary in case and
 * number, such as oddstype, companyId and companyIds.
 */
package app.api2;

import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import okhttp3.ResponseBody;

/**
 * Each method maps to one relative endpoint path and returns a call object typed to ResponseBody.
 * Every method takes "sign" as its first parameter, so callers must build it before invoking any
 * of them.
 */
public interface SportsDataApi {
/**
 * Sends the same three fields as getJcSame, but to the Lottery path instead of Vip.
 */
@FormUrlEncoded
@POST("Lottery/getSameInfo")
Observable<ResponseBody> getSameInfo(@Field("sign") String sign, @Field("id") int id, @Field("oddstype") String oddsType);

/**
 * Sends a single companyId, unlike the paged change calls below, which send companyIds.
 */
@FormUrlEncoded

@POST("Vip/getSameMomentList")
Observable<ResponseBody> getSameMomentList(@Field("sign") String sign, @Field("id") int id, @Field("type") int type, @Field("page") int page, @Field("companyId") String companyId);

@FormUrlEncoded

@POST("Vip/getWarning")
Observable<ResponseBody> getWarning(@Field("sign") String sign, @Field("id") int id);

@FormUrlEncoded

@POST("Vip/getStaticPredict")
Observable<ResponseBody> getStaticPredict(@Field("sign") String sign, @Field("id") int id);

/**
 * date and sort go out as given, and a null value makes Retrofit leave that field out of the body.
 */
@FormUrlEncoded

@POST("Discrete/getDiscreteList")
Observable<ResponseBody> getDiscreteList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

/**
 * page is a primitive int, so it is always sent, even as 0.
 */
@FormUrlEncoded

@POST("Vip/getAvgOddsChg")
Observable<ResponseBody> getAvgOddsChg(@Field("sign") String sign, @Field("id") int id, @Field("page") int page, @Field("companyIds") String companyIds);

@FormUrlEncoded

@POST("Trade/getTradeList")
Observable<ResponseBody> getTradeList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

@FormUrlEncoded

@POST("Vip/getMenu")
Observable<ResponseBody> getMenu(@Field("sign") String sign, @Field("id") int id);

@FormUrlEncoded

@POST("PlayValue/getPlayValueList")
Observable<ResponseBody> getPlayValueList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

/**
 * Identifies the match by a String scheduleId rather than the int id that the Vip calls use.
 */
@FormUrlEncoded

@POST("SameOdds/sameOddsInfo")
Observable<ResponseBody> getSameOddsInfo(@Field("sign") String sign, @Field("scheduleId") String scheduleId, @Field("companyId") String companyId);

@FormUrlEncoded

@POST("Lottery/getSameList")
Observable<ResponseBody> getSameList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

@FormUrlEncoded

@POST("Feature/getFeatureList")
Observable<ResponseBody> getFeatureList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

@FormUrlEncoded

@POST("Vip/getJcSame")
Observable<ResponseBody> getJcSame(@Field("sign") String sign, @Field("id") int id, @Field("oddstype") String oddsType);

@FormUrlEncoded

@POST("Vip/getForecast")
Observable<ResponseBody> getForecast(@Field("sign") String sign, @Field("id") int id);

@FormUrlEncoded

@POST("SameOdds/getSameOddsList")
Observable<ResponseBody> getSameOddsList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

@FormUrlEncoded

@POST("Vip/getSameOdds")
Observable<ResponseBody> getSameOdds(@Field("sign") String sign, @Field("id") int id, @Field("companyId") String companyId);

@FormUrlEncoded

@POST("Vip/getDiscrete")
Observable<ResponseBody> getDiscrete(@Field("sign") String sign, @Field("id") int id, @Field("companyIds") String companyIds);

/**
 * Sends only a type and no id, unlike every other Vip call in this interface.
 */
@FormUrlEncoded

@POST("Vip/clickMenu")
Observable<ResponseBody> clickMenu(@Field("sign") String sign, @Field("type") int type);

@FormUrlEncoded

@POST("Vip/getDiscreteChg")
Observable<ResponseBody> getDiscreteChg(@Field("sign") String sign, @Field("id") int id, @Field("page") int page, @Field("companyIds") String companyIds);

/**
 * The path begins with lowercase betFa, unlike the other capitalised groups, and Retrofit sends it
 * exactly as written.
 */
@FormUrlEncoded

@POST("betFa/getBetFaList")
Observable<ResponseBody> getBetFaList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

@FormUrlEncoded

@POST("Vip/getPlayerValue")
Observable<ResponseBody> getPlayerValue(@Field("sign") String sign, @Field("id") int id);

/**
 * Takes no id, so only sign and an int type are sent.
 */
@FormUrlEncoded

@POST("Data/getCompany")
Observable<ResponseBody> getCompany(@Field("sign") String sign, @Field("type") int type);

@FormUrlEncoded

@POST("Vip/getTrade")
Observable<ResponseBody> getTrade(@Field("sign") String sign, @Field("id") int id);

@FormUrlEncoded

@POST("Vip/getBetFa")
Observable<ResponseBody> getBetFa(@Field("sign") String sign, @Field("id") int id);

@FormUrlEncoded

@POST("StaticPredict/getStaticPredictList")
Observable<ResponseBody> getStaticPredictList(@Field("sign") String sign, @Field("date") String date, @Field("sort") String sort);

/**
 * Per-match counterpart of getFeatureList: it takes an int id in place of date and sort.
 */
@FormUrlEncoded
@POST("Vip/getFeature")
Observable<ResponseBody> getFeature(@Field("sign") String sign, @Field("id") int id);
}
