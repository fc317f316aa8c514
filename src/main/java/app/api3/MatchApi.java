package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Home endpoints for match lists, follows and notes; every call sends the "sign" value first.
 */
public interface MatchApi {
  @HttpRequest
  @ApiPath("Home/getMatchList")
  ApiCall<ApiResponse> getMatchList(@Param("sign") String sign);

  /**
   * Followed-match history over a date range from sdate to edate, one page at a time.
   */
  @HttpRequest
  @ApiPath("Home/getMatchFocuseHistory")
  ApiCall<ApiResponse> getMatchFocuseHistory(
      @Param("sign") String sign,
      @Param("sdate") String startDate,
      @Param("edate") String endDate,
      @Param("page") int page);

  @HttpRequest
  @ApiPath("Home/getMatchFeature")
  ApiCall<ApiResponse> getMatchFeature(
      @Param("sign") String sign,
      @Param("date") String date);

  /**
   * Saves note text against the match with the given id.
   */
  @HttpRequest
  @ApiPath("Home/setNote")
  ApiCall<ApiResponse> setNote(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("note") String note);

  @HttpRequest
  @ApiPath("Home/getSuspend")
  ApiCall<ApiResponse> getSuspend(@Param("sign") String sign);

  @HttpRequest
  @ApiPath("Home/getMatchHistory")
  ApiCall<ApiResponse> getMatchHistory(
      @Param("sign") String sign,
      @Param("date") String date);

  /**
   * The path is spelled "setMatchFoucse" while the method says "Focuse"; the server path must
   * match exactly, so renaming it changes the request.
   */
  @HttpRequest
  @ApiPath("Home/setMatchFoucse")
  ApiCall<ApiResponse> setMatchFocuse(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("type") int type,
      @Param("event") int event);

  @HttpRequest
  @ApiPath("Home/getMatchFocuse")
  ApiCall<ApiResponse> getMatchFocuse(@Param("sign") String sign);
}
