/*
 * Two form-encoded POSTs: Task/getShare sends only sign, and Cool/doRecord sends a type code plus
 * device IMEI and OUID strings.
 */
package app.api2;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface ShareApi {
    @FormUrlEncoded
    @POST("Task/getShare")
    Observable<ResponseBody> getShare(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Cool/doRecord")
    Observable<ResponseBody> doRecord(@Field("sign") String sign,
                                  @Field("type") int type,
                                  @Field("IMEI") String IMEI,
                                  @Field("OUID") String OUID);
}
