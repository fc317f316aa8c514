package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import model.ApiResponse;

/**
 * Each method maps to one relative endpoint path and returns a call object typed to ApiResponse.
 * Every method takes "sign" as its first parameter, so callers must build it before invoking any
 * of them.
 */
public interface SportsDataApi {
/**
 * The Lottery prefix differs from the Vip/getJcSame endpoint, which has the same parameters, so
 * the two are not interchangeable even though their signatures match.
 */
@O0OoOoooo_2
@OO00OO00OO00o_2("Lottery/getSameInfo")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameInfo(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("oddstype") String oddsType);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getSameMomentList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameMomentList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("companyId") String companyId);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getWarning")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getWarning(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getStaticPredict")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getStaticPredict(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

/**
 * The list endpoints (Discrete, Trade, PlayValue, SameOdds, Lottery, Feature, betFa,
 * StaticPredict) all take the same three string fields: sign, date and sort. A change to that
 * shape should be kept consistent across all of them.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("Discrete/getDiscreteList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getDiscreteList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

/**
 * The page field sits between id and companyIds. Callers pass arguments by position, so reordering
 * parameters here would silently swap values while still compiling, since page is an int and the
 * ids are a String.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getAvgOddsChg")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getAvgOddsChg(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("companyIds") String companyIds);

@O0OoOoooo_2

@OO00OO00OO00o_2("Trade/getTradeList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getTradeList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getMenu")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getMenu(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

@O0OoOoooo_2

@OO00OO00OO00o_2("PlayValue/getPlayValueList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getPlayValueList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

/**
 * This endpoint takes scheduleId as a String, while the Vip detail endpoints take id as an int.
 * Keep the types as they are, or the request will carry a different field name or value form.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("SameOdds/sameOddsInfo")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameOddsInfo(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("scheduleId") String scheduleId, @Oo00oOo0o000_2("companyId") String companyId);

@O0OoOoooo_2

@OO00OO00OO00o_2("Lottery/getSameList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2

@OO00OO00OO00o_2("Feature/getFeatureList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getFeatureList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getJcSame")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getJcSame(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("oddstype") String oddsType);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getForecast")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getForecast(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

@O0OoOoooo_2

@OO00OO00OO00o_2("SameOdds/getSameOddsList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameOddsList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getSameOdds")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getSameOdds(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("companyId") String companyId);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getDiscrete")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getDiscrete(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("companyIds") String companyIds);

/**
 * Unlike the other Vip methods, this one carries a type field rather than an id.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/clickMenu")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> clickMenu(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("type") int type);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getDiscreteChg")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getDiscreteChg(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("companyIds") String companyIds);

@O0OoOoooo_2

@OO00OO00OO00o_2("betFa/getBetFaList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getBetFaList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getPlayerValue")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getPlayerValue(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

/**
 * The type field here is an int, as it is in clickMenu and getSameMomentList.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("Data/getCompany")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getCompany(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("type") int type);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getTrade")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getTrade(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

@O0OoOoooo_2

@OO00OO00OO00o_2("Vip/getBetFa")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getBetFa(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

@O0OoOoooo_2

@OO00OO00OO00o_2("StaticPredict/getStaticPredictList")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getStaticPredictList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("date") String date, @Oo00oOo0o000_2("sort") String sort);

@O0OoOoooo_2
@OO00OO00OO00o_2("Vip/getFeature")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> getFeature(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);
}
