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
     * tab: market tab, type: its sub type, orderby: play-type picker index, paytype: 1 for free plans only.
     */
    @FormUrlEncoded
    @POST("PlanMarket/getList")
    Observable<ResponseBody> getList(@Field("sign") String sign,
                                    @Field("tab") int tab,
                                    @Field("type") int type,
                                    @Field("orderby") int orderby,
                                    @Field("paytype") int paytype);

}
