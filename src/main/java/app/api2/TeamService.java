/*
 * Declares two form-encoded Retrofit POST calls under Team/ that send sign with an integer id and
 * lid and return the raw ResponseBody in an RxJava Observable. getRecentMatch and getBaseInfo take
 * identical fields and differ only in path.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface TeamService {

    @FormUrlEncoded
    @POST("Team/getRecentMatch")
    Observable<ResponseBody> getRecentMatch(@Field("sign") String sign,
                                          @Field("id") int id,
                                          @Field("lid") int lid);

    @FormUrlEncoded
    @POST("Team/getBaseInfo")
    Observable<ResponseBody> getBaseInfo(@Field("sign") String sign,
                                       @Field("id") int id,
                                       @Field("lid") int lid);
}
