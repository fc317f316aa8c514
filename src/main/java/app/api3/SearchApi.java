package app.api3;

import http.ApiPath;
import http.HttpRequest;
import http.Param;

import api.ApiResponse;

import call.ApiCall;

/**
 * Tag search and hot tags; tab picks the list that keyword is matched against.
 */
public interface SearchApi {
  @HttpRequest
  @ApiPath("Search/getTagList")
  ApiCall<ApiResponse> getTagList(
      @Param("sign") String sign,
      @Param("tab") int tab,
      @Param("keyword") String keyword);

  @HttpRequest
  @ApiPath("Search/getTagHot")
  ApiCall<ApiResponse> getTagHot(@Param("sign") String sign);
}
