/*
 * Declares Retrofit endpoints under Diamo/ for payment passwords (set, change, check and reset),
 * real-name verification, withdrawal methods and bank accounts, plus exchangeCoins, which posts
 * under Prop/ instead. Each method sends a POST to a path relative to the Retrofit base URL. Each
 * method returns the raw ResponseBody wrapped in an RxJava Observable, so parsing the reply and
 * handling errors fall to whoever subscribes. All calls except addRealname are form-encoded and
 * send sign as their first field. addRealname is multipart and has no separate sign parameter, so
 * any such value has to go inside its params map.
 */
package app.api2;

import okhttp3.ResponseBody;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.Field;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Int fields such as diamo and id are sent as decimal text, and Retrofit leaves a form field out
 * of the body when its value is null. In addRealname, each map key becomes a part name, and each
 * img_file part is added exactly as the caller built it. Two pairs of methods share a path.
 * addMyBank and addDiamoMyBankerCard both post to Diamo/addMyBank, but the second sends phone and
 * no bank_deposit. changeMyBank and changeMyBankerCard both post to Diamo/changeMyBank, but the
 * second sends phone and bank_deposit and no bank_info. So the server receives a different set of
 * fields depending on which method is used.
 */
public interface DiamoApi {

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("Diamo/changePassword")
    Observable<ResponseBody> changePassword(@Field("sign") String sign,
                                        @Field("oldpassword") String oldpassword,
                                        @Field("password") String password,
                                        @Field("repassword") String repassword);


    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("Diamo/setPassword")
    Observable<ResponseBody> setPassword(@Field("sign") String sign,
                                     @Field("password") String password,
                                     @Field("repassword") String repassword);


    /**
     * 检测密码
     */
    @FormUrlEncoded
    @POST("Diamo/checkChangePassword")
    Observable<ResponseBody> checkChangePassword(@Field("sign") String sign,
                                             @Field("password") String password);


    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("Diamo/forgetPassword")
    Observable<ResponseBody> forgetPassword(@Field("sign") String sign,
                                        @Field("code") String code,
                                        @Field("idcard") String idcard,
                                        @Field("password") String password,
                                        @Field("repassword") String repassword);

    /**
     * 检测密保
     */
    @FormUrlEncoded
    @POST("Diamo/checkForgetPassword")
    Observable<ResponseBody> checkForgetPassword(@Field("sign") String sign,
                                             @Field("code") String code,
                                             @Field("idcard") String idcard);

    /**
     * 兑换金币
     */
    @FormUrlEncoded
    @POST("Prop/exchangeCoins")
    Observable<ResponseBody> exchangeCoins(@Field("sign") String sign,
                                     @Field("diamo") int diamo,
                                     @Field("password") String password);

    /**
     * 检测实名认证
     */
    @FormUrlEncoded
    @POST("Diamo/checkRealname")
    Observable<ResponseBody> checkRealname(@Field("sign") String sign,
                                     @Field("code") String code);


    /**
     * 实名认证
     */
    @Multipart
    @POST("Diamo/addRealname")
    Observable<ResponseBody> addRealname(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> img_file);


    /**
     * 获取实名认证
     */
    @FormUrlEncoded
    @POST("Diamo/getRealname")
    Observable<ResponseBody> getRealname(@Field("sign") String sign);



    /**
     * 获取提现方式
     */
    @FormUrlEncoded
    @POST("Diamo/getWithdrawBank")
    Observable<ResponseBody> getWithdrawBank(@Field("sign") String sign);



    /**
     * 添加银行账户
     */
    @FormUrlEncoded
    @POST("Diamo/addMyBank")
    Observable<ResponseBody> addMyBank(@Field("sign") String sign,
                                   @Field("code") String code,
                                   @Field("bank_holder") String bank_holder,//持有人
                                   @Field("bank_card") String bank_card,//银行卡
                                   @Field("bank_info") String bank_info,//银行
                                   @Field("bank_deposit") String bank_deposit);

    /**
     * 获取银行账户
     */
    @FormUrlEncoded
    @POST("Diamo/getMyBank")
    Observable<ResponseBody> getMyBank(@Field("sign") String sign);


    /**
     * 修改银行账户
     */
    @FormUrlEncoded
    @POST("Diamo/changeMyBank")
    Observable<ResponseBody> changeMyBank(@Field("sign") String sign,
                                      @Field("id") int id,
                                      @Field("code") String code,
                                      @Field("bank_holder") String bank_holder,//持有人
                                      @Field("bank_card") String bank_card,//银行卡
                                      @Field("bank_info") String bank_info,//银行
                                      @Field("bank_deposit") String bank_deposit);

    /**
     * 添加银行账户 (the add-card form: holder, bank, card number, phone, SMS code)
     */
    @FormUrlEncoded
    @POST("Diamo/addMyBank")
    Observable<ResponseBody> addDiamoMyBankerCard(@Field("sign") String sign,
                                              @Field("bank_holder") String bank_holder,
                                              @Field("bank_info") String bank_info,
                                              @Field("bank_card") String bank_card,
                                              @Field("phone") String phone,
                                              @Field("code") String code);
    /**
     * 修改银行账户 (the change-card form)
     */
    @FormUrlEncoded
    @POST("Diamo/changeMyBank")
    Observable<ResponseBody> changeMyBankerCard(@Field("sign") String sign,
                                            @Field("id") int id,
                                            @Field("bank_holder") String bank_holder,
                                            @Field("bank_card") String bank_card,
                                            @Field("bank_deposit") String bank_deposit,
                                            @Field("phone") String phone,
                                            @Field("code") String code);
}
