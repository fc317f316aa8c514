package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Team and league lists under Cool; getTeam and getTeamByPage share one path and differ only in
 * sending "up" or "page".
 */
public interface TeamApi {
  @HttpRequest
  @ApiPath("Cool/getTeam")
  ApiCall<ApiResponse> getTeam(
      @Param("sign") String sign,
      @Param("up") int up);

  @HttpRequest
  @ApiPath("Cool/getLeague")
  ApiCall<ApiResponse> getLeague(
      @Param("sign") String sign,
      @Param("up") int up);

  /**
   * Same path as getTeam, but sends "page" in place of "up".
   */
  @HttpRequest
  @ApiPath("Cool/getTeam")
  ApiCall<ApiResponse> getTeamByPage(
      @Param("sign") String sign,
      @Param("page") int page);
}
