/*
 * Declares two form-encoded Retrofit POSTs that send only sign and return the raw ResponseBody.
 * getHomeDecision posts to the Page/getPolicy path, so its method name does not match its path.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface PageService {

    @FormUrlEncoded
    @POST("Page/getPolicy")
    Observable<ResponseBody> getHomeDecision(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Page/getWholeV2")
    Observable<ResponseBody> getWhole(@Field("sign") String sign);

}
