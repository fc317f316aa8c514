/*
 * Declares Retrofit calls for the Arena endpoints. Each one form-encodes its fields into a POST
 * and emits the raw response body.
 */
package app.api2;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArenaApi {

    @FormUrlEncoded
    @POST("Arena/getShops")
    Observable<ResponseBody> getShops(
            @Field("sign") String sign,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("Arena/getPlays")
    Observable<ResponseBody> getPlays(
            @Field("sign") String sign
    );

}
