package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Odds and live data for a single match id; the Odds calls also take the company whose odds are
 * wanted.
 */
public interface OddsLiveApi {
  /**
   * The "First" calls pair with the "Run" calls for the same market, and both take the same id and
   * company_id.
   */
  @HttpRequest
  @ApiPath("Odds/getEuropeoddsFirst")
  ApiCall<ApiResponse> getEuropeoddsFirst(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  /**
   * Sends the response, type and version values as given, with no defaults set here.
   */
  @HttpRequest
  @ApiPath("Live/getLiveBroadcast")
  ApiCall<ApiResponse> getLiveBroadcast(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("response") String response,
      @Param("type") int type,
      @Param("version") int version);

  @HttpRequest
  @ApiPath("Odds/getHandicapRun")
  ApiCall<ApiResponse> getHandicapRun(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  @HttpRequest
  @ApiPath("Odds/getOverunderFirst")
  ApiCall<ApiResponse> getOverunderFirst(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  @HttpRequest
  @ApiPath("Live/getWhole")
  ApiCall<ApiResponse> getWhole(
      @Param("sign") String sign,
      @Param("id") int id);

  @HttpRequest
  @ApiPath("Odds/getOverunderRun")
  ApiCall<ApiResponse> getOverunderRun(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  @HttpRequest
  @ApiPath("Odds/getHandicapFirst")
  ApiCall<ApiResponse> getHandicapFirst(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  @HttpRequest
  @ApiPath("Live/getMatchInfo")
  ApiCall<ApiResponse> getMatchInfo(
      @Param("sign") String sign,
      @Param("id") int id);

  @HttpRequest
  @ApiPath("Odds/getEuropeoddsRun")
  ApiCall<ApiResponse> getEuropeoddsRun(
      @Param("sign") String sign,
      @Param("id") int id,
      @Param("company_id") int companyId);

  /**
   * Same method name as Live/getWhole, so it is exposed as getAnalysisWhole to keep the two apart.
   */
  @HttpRequest
  @ApiPath("Analysis/getWhole")
  ApiCall<ApiResponse> getAnalysisWhole(
      @Param("sign") String sign,
      @Param("id") int id);
}
