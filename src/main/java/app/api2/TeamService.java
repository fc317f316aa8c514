package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

public interface TeamService {

    /**
     * Both Team calls take the same "id" and "lid" pair. Because both are ints, swapping the
     * arguments still compiles.
     */
    @HttpRequest
    @ApiPath("Team/getRecentMatch")
    ApiCall<ApiResponse> getRecentMatch(@Param("sign") String sign,
                                          @Param("id") int id,
                                          @Param("lid") int lid);

    @HttpRequest
    @ApiPath("Team/getBaseInfo")
    ApiCall<ApiResponse> getBaseInfo(@Param("sign") String sign,
                                       @Param("id") int id,
                                       @Param("lid") int lid);
}
