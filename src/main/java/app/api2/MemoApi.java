/*
 * Declares Retrofit form-encoded POST endpoints under Memo/ for reading, saving and deleting memo
 * entries of two kinds, Chuan and Dan, and for paging a plan list filtered by start and end date
 * strings and a type. Each call sends sign first and returns the raw ResponseBody in an Observable
 * for the subscriber to parse. Reads and deletes address a single memo by its int id.
 */
package app.api2;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

/**
 * The two save calls take different fields. doSaveDan takes an id, a play_chose and three odds as
 * strings. doSaveChuan takes no id and two odds as ints, plus a choselst string, a snow_flake_id
 * string and an is_two_way int. Int fields go out as decimal text.
 */
public interface MemoApi {

    /**
     * 获取串单备忘录
     */
    @FormUrlEncoded
    @POST("Memo/getChuan")
    Observable<ResponseBody> getChuan(@Field("sign") String sign,
                                  @Field("id") int id);

    /**
     * 获取单式备忘录
     */
    @FormUrlEncoded
    @POST("Memo/getDan")
    Observable<ResponseBody> getDan(@Field("sign") String sign,
                                @Field("id") int id);

    /**
     * 获取新单式备忘录
     */
    @FormUrlEncoded
    @POST("Memo/getDanNew")
    Observable<ResponseBody> getDanNew(@Field("sign") String sign,
                                   @Field("id") int id);

    /**
     * 保存串单备忘录
     */
    @FormUrlEncoded
    @POST("Memo/doSaveChuan")
    Observable<ResponseBody> doSaveChuan(@Field("sign") String sign,
                                     @Field("play_type") int playType,
                                     @Field("title") String title,
                                     @Field("con") String con,
                                     @Field("is_lock") int isLock,
                                     @Field("prop_num") int prop_num,
                                     @Field("play_let") String play_let,
                                     @Field("odds1") int odds1,
                                     @Field("odds2") int odds2,
                                     @Field("choselst") String choselst,
                                     @Field("snow_flake_id") String snow_flake_id,
                                     @Field("is_two_way") int is_two_way);

    /**
     * 保存单式备忘录
     */
    @FormUrlEncoded
    @POST("Memo/doSaveDan")
    Observable<ResponseBody> doSaveDan(@Field("sign") String sign,
                                   @Field("id") int id,
                                   @Field("play_type") int playType,
                                   @Field("play_chose") int play_chose,
                                   @Field("title") String title,
                                   @Field("con") String con,
                                   @Field("is_lock") int isLock,
                                   @Field("prop_num") int prop_num,
                                   @Field("play_let") String play_let,
                                   @Field("odds1") String odds1,
                                   @Field("odds2") String odds2,
                                   @Field("odds3") String odds3);

    /**
     * 删除备忘录
     */
    @FormUrlEncoded
    @POST("Memo/doDelete")
    Observable<ResponseBody> doDelete(@Field("sign") String sign,
                                  @Field("id") int id);

    /**
     * 获取计划列表
     */
    @FormUrlEncoded
    @POST("Memo/getPlans")
    Observable<ResponseBody> getPlans(@Field("sign") String sign,
                                  @Field("s_date") String s_date,
                                  @Field("e_date") String e_date,
                                  @Field("page") int page,
                                  @Field("type") int type);

    /**
     * Posts to Memo/aRed. Because ids is one string, the caller must join several ids into that
     * single value, and a_red is sent as the decimal text of the int.
     */
    @FormUrlEncoded
    @POST("Memo/aRed")
    Observable<ResponseBody> markRead(@Field("sign") String sign,
                                  @Field("play_type") int playType,
                                  @Field("ids") String ids,
                                  @Field("a_red") int aRed,
                                  @Field("chose") String chose);
}
