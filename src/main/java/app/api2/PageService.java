package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

public interface PageService {

    @HttpRequest
    @ApiPath("Page/getPolicy")
    ApiCall<ApiResponse> getPolicy(@Param("sign") String sign);

    /**
     * The Java name drops the "V2" that appears in the path, so the method name does not show
     * which endpoint version is called.
     */
    @HttpRequest
    @ApiPath("Page/getWholeV2")
    ApiCall<ApiResponse> getWhole(@Param("sign") String sign);

}
