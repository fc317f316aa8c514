package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

/**
 * This interface has a single call, and all five of its selectors are sent as ints.
 */
public interface PlanMarketService {

    /**
     * The Java parameter names match the wire keys exactly, "orderby" included.
     */
    @HttpRequest
    @ApiPath("PlanMarket/getList")
    ApiCall<ApiResponse> getList(@Param("sign") String sign,
                                    @Param("tab") int tab,
                                    @Param("type") int type,
                                    @Param("orderby") int orderby,
                                    @Param("attach") int attach);

}
