/*
 * Declares Retrofit POST calls for menus and paged article lists under two server paths,
 * Information and University. Each call sends a sign field plus any filters as a form body.
 */
package app.api2;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InformationApi {

    /**
     * Only the path differs from getUniversityArticleList; both send type and page as numeric form
     * fields.
     */
    @FormUrlEncoded
    @POST("Information/getArticleList")
    Observable<ResponseBody> getArticleList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("University/getMenu")
    Observable<ResponseBody> getUniversityMenu(
            @Field("sign") String sign);

    @FormUrlEncoded
    @POST("University/getArticleList")
    Observable<ResponseBody> getUniversityArticleList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("page") int page);

    @FormUrlEncoded
    @POST("Information/getMenu")
    Observable<ResponseBody> getInformationMenu(
            @Field("sign") String sign);

}
