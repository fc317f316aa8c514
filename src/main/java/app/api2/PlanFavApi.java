/*
 * Declares two Retrofit form-POST endpoints under PlanFav. doFav sends an id with an int type, and
 * getMyFav sends a page number; both return the raw body as an Observable.
 */
package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface PlanFavApi {
    @FormUrlEncoded
    @POST("PlanFav/doFav")
    Observable<ResponseBody> doFav(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("type") int type);

    @FormUrlEncoded
    @POST("PlanFav/getMyFav")
    Observable<ResponseBody> getMyFav(
            @Field("sign") String sign,
            @Field("page") int page);
}
