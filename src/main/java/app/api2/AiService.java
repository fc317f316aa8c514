package app.api2;

import model.ApiResponse;
import http.ApiPath;
import http.HttpRequest;
import http.Param;
import network.ApiCall;

public interface AiService {

    @HttpRequest
    @ApiPath("Ai/getRule")
    ApiCall<ApiResponse> getRule(@Param("sign") String sign);

    /**
     * The "date" value is sent as a plain string, with no format check on this side.
     */
    @HttpRequest
    @ApiPath("Ai/getRecord")
    ApiCall<ApiResponse> getRecord(@Param("sign") String sign,
                                     @Param("date") String date,
                                     @Param("page") int page);

    /**
     * getToday takes the same "menu" and "page" keys as getHistory, but without "date".
     */
    @HttpRequest
    @ApiPath("Ai/getToday")
    ApiCall<ApiResponse> getToday(@Param("sign") String sign,
                                     @Param("menu") int menu,
                                     @Param("page") int page);

    @HttpRequest
    @ApiPath("Ai/getHistory")
    ApiCall<ApiResponse> getHistory(@Param("sign") String sign,
                                   @Param("date") String date,
                                   @Param("menu") int menu,
                                   @Param("page") int page);

    /**
     * This call has no "page" key, unlike the other calls in this interface.
     */
    @HttpRequest
    @ApiPath("Ai/getMatch")
    ApiCall<ApiResponse> getMatch(@Param("sign") String sign,
                                    @Param("id") int id);

}
