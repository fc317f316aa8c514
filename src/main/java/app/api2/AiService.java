/*
 * Declares Retrofit calls that POST form-encoded bodies to paths under Ai/, each returning the raw
 * ResponseBody in an RxJava Observable for the subscriber to parse. Every call sends sign first,
 * and getHistory combines the date field of getRecord with the menu field of getToday.
 */
package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

public interface AiService {

    @FormUrlEncoded
    @POST("Ai/getRule")
    Observable<ResponseBody> getRule(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Ai/getRecord")
    Observable<ResponseBody> getRecord(@Field("sign") String sign,
                                     @Field("date") String date,
                                     @Field("page") int page);

    @FormUrlEncoded
    @POST("Ai/getToday")
    Observable<ResponseBody> getToday(@Field("sign") String sign,
                                     @Field("menu") int menu,
                                     @Field("page") int page);

    @FormUrlEncoded
    @POST("Ai/getHistory")
    Observable<ResponseBody> getHistory(@Field("sign") String sign,
                                   @Field("date") String date,
                                   @Field("menu") int menu,
                                   @Field("page") int page);

    /**
     * Unlike the other calls that take more than sign, getMatch sends no page and asks for one
     * item by its integer id.
     */
    @FormUrlEncoded
    @POST("Ai/getMatch")
    Observable<ResponseBody> getMatch(@Field("sign") String sign,
                                    @Field("id") int id);

}
