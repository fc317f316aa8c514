package app.api2;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

/**
 * This interface has a single call, and all five of its selectors are sent as ints.
 */
public interface PlanMarketService {

    /**
     * The Java parameter names match the wire keys exactly, "orderby" included.
     */
    @FormUrlEncoded
    @POST("PlanMarket/getList")
    Observable<ResponseBody> getList(@Field("sign") String sign,
                                    @Field("tab") int tab,
                                    @Field("type") int type,
                                    @Field("orderby") int orderby,
                                    @Field("attach") int attach);

}
