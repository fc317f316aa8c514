package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 数据相关
 */
public interface DataApi {

    // 获取热门联赛
    @FormUrlEncoded
    @POST("Data/getHotLeague")
    Observable<ResponseBody> getHotLeague(@Field("sign") String sign);

    // 获取联赛
    @FormUrlEncoded
    @POST("Data/getLeague")
    Observable<ResponseBody> getLeague(@Field("sign") String sign, @Field("area_id") int area_id);

    // 获取赛事
    @FormUrlEncoded
    @POST("Data/getMatch")
    Observable<ResponseBody> getMatch(@Field("sign") String sign, @Field("league_id") int league_id, 
    @Field("season") String season, @Field("league_id_sub") int league_id_sub);

    // 获取积分
    @FormUrlEncoded
    @POST("Data/getScore")
    Observable<ResponseBody> getScore(@Field("sign") String sign, @Field("league_id") int league_id, 
    @Field("season") String season, @Field("league_id_sub") int league_id_sub);

    // 赛事射手榜
    @FormUrlEncoded
    @POST("Data/getRankShoot")
    Observable<ResponseBody> getRankShoot(@Field("sign") String sign, @Field("league_id") int league_id,
    @Field("season") String season);

    // 赛事助攻榜
    @FormUrlEncoded
    @POST("Data/getRankAssist")
    Observable<ResponseBody> getRankAssist(@Field("sign") String sign, @Field("league_id") int league_id,
    @Field("season") String season);

    // 世界排名
    @FormUrlEncoded
    @POST("Data/getFifaRanking")
    Observable<ResponseBody> getFifaRanking(@Field("sign") String sign, @Field("sex") int sex,
            @Field("continent") int continent, @Field("update") String update);

    // 球员身价排行
    @FormUrlEncoded
    @POST("Data/getRankValue")
    Observable<ResponseBody> getRankValue(@Field("sign") String sign, @Field("league_id") int league_id);

    // 获取搜索列表
    @FormUrlEncoded
    @POST("Search/getList")
    Observable<ResponseBody> getList(@Field("sign") String sign, @Field("keyword") String keyword);

    // 获取标签List
    @FormUrlEncoded
    @POST("Search/getTagList")
    Observable<ResponseBody> getTagList(@Field("sign") String sign,
             @Field("tab") int tab, @Field("keyword") String keyword);

    // 获取热门tag
    @FormUrlEncoded
    @POST("Search/getTagHot")
    Observable<ResponseBody> getTagHot(@Field("sign") String sign);

}
