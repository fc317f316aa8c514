package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

/**
 * Ranking queries for football teams and leagues. In both methods, up selects the entry to
 * highlight in red; for the league ranking, it holds a league ID.
 */
public interface CoolApi {
    /**
     * 获取用户足球队排名数据
     *
     * @param sign 用户授权码
     * @param up   用于定位标红
     */
    @FormUrlEncoded
    @POST("Cool/getTeam")
    Observable<ResponseBody> getTeam(@Field("sign") String sign, @Field("up") int up);

    /**
     * 获取用户足球联赛排名数据
     *
     * @param sign 用户授权码
     * @param up   用于定位标红：为联赛ID
     */
    @FormUrlEncoded
    @POST("Cool/getLeague")
    Observable<ResponseBody> getLeague(@Field("sign") String sign, @Field("up") int up);
}
