/*
 * Declares two form-encoded Search POST calls that return raw bodies in Observables; getTagList
 * filters by tab and keyword, and a null keyword is left out of the form.
 */
package app.api3;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface SearchApi {
  @FormUrlEncoded
  @POST("Search/getTagList")
  Observable<ResponseBody> getTagList(
      @Field("sign") String sign,
      @Field("tab") int tab,
      @Field("keyword") String keyword);

  @FormUrlEncoded
  @POST("Search/getTagHot")
  Observable<ResponseBody> getTagHot(@Field("sign") String sign);
}
