package app.api2;

import network.ApiResponse;

import http.ApiPath;
import http.HttpRequest;
import http.Param;
import reactive.ApiCall;

/**
 * Every request carries the caller's sign value as the first parameter.
 */
public interface ShareApi {
    @HttpRequest
    @ApiPath("Task/getShare")
    ApiCall<ApiResponse> getShare(@Param("sign") String sign);

    /**
     * The type, IMEI and OUID values are sent as given; the interface adds no check on them.
     */
    @HttpRequest
    @ApiPath("Cool/doRecord")
    ApiCall<ApiResponse> doRecord(@Param("sign") String sign,
                                  @Param("type") int type,
                                  @Param("IMEI") String IMEI,
                                  @Param("OUID") String OUID);
}
