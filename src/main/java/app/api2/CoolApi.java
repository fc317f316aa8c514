package app.api2;

import net.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import call.ApiCall;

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
    @HttpRequest
    @ApiPath("Cool/getTeam")
    ApiCall<ApiResponse> getTeam(@Param("sign") String sign, @Param("up") int up);

    /**
     * 获取用户足球联赛排名数据
     *
     * @param sign 用户授权码
     * @param up   用于定位标红：为联赛ID
     */
    @HttpRequest
    @ApiPath("Cool/getLeague")
    ApiCall<ApiResponse> getLeague(@Param("sign") String sign, @Param("up") int up);
}
