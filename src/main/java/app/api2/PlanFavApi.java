package app.api2;

import http.HttpRequest;
import http.ApiPath;
import http.Param;
import net.ApiCall;
import model.ApiResponse;

/**
 * Favourite actions on plans, signed the same way as the other endpoint interfaces.
 */
public interface PlanFavApi {
    @HttpRequest
    @ApiPath("PlanFav/doFav")
    ApiCall<ApiResponse> doFav(
            @Param("sign") String sign,
            @Param("id") int id,
            @Param("type") int type);

    @HttpRequest
    @ApiPath("PlanFav/getMyFav")
    ApiCall<ApiResponse> getMyFav(
            @Param("sign") String sign,
            @Param("page") int page);
}
