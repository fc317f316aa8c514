package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Team detail calls; lid narrows the result to one league for the team id.
 */
public interface TeamInfoApi {
  @HttpRequest
  @ApiPath("Team/getRecent")
  ApiCall<ApiResponse> getRecent(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("lid") int leagueId);

  @HttpRequest
  @ApiPath("Team/getInfo")
  ApiCall<ApiResponse> getInfo(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("lid") int leagueId);
}
