package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Vip endpoints keyed by an id; this getSuspend takes an id, while the Home one does not.
 */
public interface VipApi {
  @HttpRequest
  @ApiPath("Vip/getSuspend")
  ApiCall<ApiResponse> getSuspend(
      @Param("sign") String sign,
      @Param("id") int id);

  @HttpRequest
  @ApiPath("Vip/getMenu")
  ApiCall<ApiResponse> getMenu(
      @Param("sign") String sign,
      @Param("id") int id);
}
