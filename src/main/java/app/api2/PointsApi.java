/*
 * Declares Retrofit form-POST calls for the Points endpoints, each returning the raw ResponseBody
 * in an Observable.
 */
package app.api2;

import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import okhttp3.ResponseBody;

public interface PointsApi {
/**
 * The float goes out in its string form, so 10f is sent as silkbag=10.0 and 2.5f as 2.5.
 */
@FormUrlEncoded
@POST("Points/exchangeSTP")
Observable<ResponseBody> exchangeSTP(@Field("sign") String sign, @Field("silkbag") float silkbag);

@FormUrlEncoded

@POST("Points/getMyRecord")
Observable<ResponseBody> getMyRecord(@Field("sign") String sign, @Field("type") int type, @Field("year") String year, @Field("day") String day, @Field("page") int page);

@FormUrlEncoded

@POST("Points/exchangePTS")
Observable<ResponseBody> exchangePTS(@Field("sign") String sign, @Field("points") int points);
}
