package app.api2;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for arena data. Every call carries the sign field.
 */
public interface ArenaApi {

    @FormUrlEncoded
    @POST("Arena/getShops")
    Call<ResponseBody> getShops(
            @Field("sign") String sign,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("Arena/getPlays")
    Call<ResponseBody> getPlays(
            @Field("sign") String sign
    );

}
