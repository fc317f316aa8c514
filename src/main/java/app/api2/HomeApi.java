/*
 * Declares the Retrofit endpoints for the home screen: handicap data, trend prediction, match
 * lists and history, followed recommendations, feature maps and notes. Each method sends a
 * form-encoded POST to a path relative to the Retrofit base URL and returns an RxJava Observable
 * of the raw ResponseBody, leaving parsing to the caller. Every call carries a "sign" field first,
 * so the form body is never empty, which @FormUrlEncoded requires. The Observable return type
 * needs an RxJava 2 call adapter registered on the Retrofit instance that builds this interface.
 */
package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface HomeApi {

    // 获取盘路数据
    @FormUrlEncoded
    @POST("Home/getBasePolicy")
    Observable<ResponseBody> getBasePolicy(@Field("sign") String sign, @Field("id") int id);

    // 趋势预测
    @FormUrlEncoded
    @POST("Trend/getTrend")
    Observable<ResponseBody> getTrend(@Field("sign") String sign, @Field("type") int type, @Field("startTime") String startTime,
             @Field("endTime") String endTime, @Field("week") int week, @Field("issueNum") String issueNum,
             @Field("oddsWinRange") String oddsWinRange,
             @Field("oddsDrawRange") String oddsDrawRange, @Field("oddsLossRange") String oddsLossRange,
             @Field("streakWin") String streakWin, @Field("streakDraw") String streakDraw,
             @Field("streakLoss") String streakLoss, @Field("goalNum") String goalNum,
             @Field("streakZero") String streakZero, @Field("streakOne") String streakOne,
             @Field("streakTwo") String streakTwo, @Field("streakThree") String streakThree,
             @Field("streakFour") String streakFour, @Field("streakFive") String streakFive,
             @Field("streakSix") String streakSix,@Field("streakSeven") String streakSeven);

    // 获取历史盘路
    @FormUrlEncoded
    @POST("Home/getMatchHistory")
    Observable<ResponseBody> getMatchHistory(@Field("sign") String sign, @Field("date") String date);

    // 历史关注推荐列表查询
    @FormUrlEncoded
    @POST("Home/getMatchFocuseHistory")
    Observable<ResponseBody> getMatchFocuseHistory(@Field("sign") String sign, 
                                                @Field("sdate") String sdate, 
                                                @Field("edate") String edate, 
                                                @Field("page") int page);

    // 添加关注推荐列表
    @FormUrlEncoded
    @POST("Home/setMatchFoucse")
    Observable<ResponseBody> setMatchFocuse(@Field("sign") String sign, @Field("id") int id,
                                        @Field("type") int type, @Field("event") int event);

    // 关注推荐列表查询
    @FormUrlEncoded
    @POST("Home/getMatchFocuse")
    Observable<ResponseBody> getMatchFocuse(@Field("sign") String sign);

    // 缺阵，近期战绩赛程
    @FormUrlEncoded
    @POST("Home/getBaseFace")
    Observable<ResponseBody> getBaseFace(@Field("sign") String sign, @Field("id") int gameId);

    // 获取比赛列表
    @FormUrlEncoded
    @POST("Home/getMatchList")
    Observable<ResponseBody> getMatchList(@Field("sign") String sign);

    // 获取特征图谱
    @FormUrlEncoded
    @POST("Home/getMatchFeature")
    Observable<ResponseBody> getMatchFeature(@Field("sign")String sign, @Field("date")String date);

    // 添加笔记
    @FormUrlEncoded
    @POST("Home/setNote")
    Observable<ResponseBody> setNote(@Field("sign")String sign,@Field("id")int id,@Field("note")String note);
}
