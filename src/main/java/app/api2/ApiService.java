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

public interface ApiService {

    /**
     * Daily sign-in for the user identified by sign; takes no other arguments.
     */
    @FormUrlEncoded
    @POST("Task/doSignIn")
    Observable<ResponseBody> signIn(@Field("sign") String sign);

    /**
     * 注销用户
     */
    @FormUrlEncoded
    @POST("User/doDelete")
    Observable<ResponseBody> deleteUser(@Field("sign") String sign,@Field("id") int id);

    /**
     * 重新设置登录密码
     *
     * @param sign     用户授权码
     * @param password 登录密码
     */
    @FormUrlEncoded
    @POST("User/setPasswordOnly")
    Observable<ResponseBody> setPasswordOnly(@Field("sign") String sign, @Field("password") String password);

    /**
     * 根据原密码修改密码
     *
     * @param sign     用户授权码
     * @param oldPass  原密码
     * @param newPass  第一次输入新密码
     * @param newPass2 第二次输入新密码
     */
    @FormUrlEncoded
    @POST("User/setPassword")
    Observable<ResponseBody> setPassword(@Field("sign") String sign, @Field("oldPass") String oldPass,
                                     @Field("newPass") String newPass, @Field("newPass2") String newPass2);

    /**
     * 设置个人资料
     *
     * @param sign    用户授权码
     * @param profile 资料内容
     */
    @FormUrlEncoded
    @POST("User/setProfile")
    Observable<ResponseBody> setProfile(@Field("sign") String sign, @Field("profile") String profile);

    /**
     * 锦囊任务
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("Task/getSilkbag")
    Observable<ResponseBody> getTaskSilkbag(@Field("sign") String sign);

    /**
     * 获取锦囊的方式
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("Silkbag/getWay")
    Observable<ResponseBody> getSilkbagWay(@Field("sign") String sign);

    /**
     * 修改昵称
     *
     * @param sign 用户授权码
     * @param nick 要设置的昵称
     */
    @FormUrlEncoded
    @POST("User/setNickV2")
    Observable<ResponseBody> setNick(@Field("sign") String sign, @Field("nick") String nick);

    /**
     * 获取用户优惠券
     *
     * @param sign 用户授权码
     * @param type 优惠券类型
     * @param page 分页页码
     */
    @FormUrlEncoded
    @POST("User/getCoupon")
    Observable<ResponseBody> getCoupons(@Field("sign") String sign, @Field("type") int type, @Field("page") int page);

    /**
     * 获取用户昵称卡
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("User/getNickCard")
    Observable<ResponseBody> getNickCard(@Field("sign") String sign);

    /**
     * 获取用户vip至尊礼包详情
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("User/vipGiftCenterDetail")
    Observable<ResponseBody> getVipGiftCenterDetail(@Field("sign") String sign);

    /**
     * 设置通知TOKEN
     *
     * @param sign  用户授权码
     * @param token 推送TOKEN
     */
    @FormUrlEncoded
    @POST("Setting/setPush")
    Observable<ResponseBody> setPush(@Field("sign") String sign, @Field("token") String token);

    /**
     * 获取用户VIP续费展示信息
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("User/getVipRenewal")
    Observable<ResponseBody> getVipRenewal(@Field("sign") String sign);

    /**
     * 获取用户的投注记录
     *
     * @param sign   用户授权码
     * @param type   类型
     * @param year   查询年份
     * @param date   查询月份或日期
     * @param play   状态
     * @param page   分页页码
     */
    @FormUrlEncoded
    @POST("User/getMyOrders")
    Observable<ResponseBody> getMyOrders(@Field("sign") String sign, @Field("type") int type, @Field("year") String year,
                                     @Field("date") String date, @Field("play") int play, @Field("page") int page);

    /**
     * 获取用户vip至尊礼包记录
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("User/vipGiftCenter")
    Observable<ResponseBody> getVipGiftCenter(@Field("sign") String sign, @Field("type") int type);

    /**
     * 获取用户锦囊记录
     *
     * @param sign 用户授权码
     * @param type 类型
     * @param year 查询年份
     * @param day  查询日期
     * @param page 分页页码
     */
    @FormUrlEncoded
    @POST("User/getSilkbag")
    Observable<ResponseBody> getUserSilkbag(@Field("sign") String sign, @Field("type") int type, @Field("year") String year,
                                        @Field("day") String day, @Field("page") int page);

    /**
     * 领取优惠券
     *
     * @param sign 用户授权码
     * @param id   优惠券ID
     */
    @FormUrlEncoded
    @POST("Coupon/doReceive")
    Observable<ResponseBody> receiveCoupon(@Field("sign") String sign, @Field("id") int id);

    /**
     * 礼包详情
     *
     * @param sign 用户授权码
     * @param id   礼包ID
     */
    @FormUrlEncoded
    @POST("Giftbag/getDetail")
    Observable<ResponseBody> getGiftbagDetail(@Field("sign") String sign, @Field("id") int id);

    /**
     * 领取礼包
     *
     * @param sign 用户授权码
     * @param id   礼包ID
     * @param plat 平台
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceive")
    Observable<ResponseBody> receiveGiftbag(@Field("sign") String sign, @Field("id") int id, @Field("plat") int plat);

    /**
     * 设置各个设置参数
     *
     * @param sign 用户授权码
     * @param key  参数字段
     * @param val  参数值
     */
    @FormUrlEncoded
    @POST("Setting/setConfig")
    Observable<ResponseBody> setConfig(@Field("sign") String sign, @Field("key") String key, @Field("val") String val);

    /**
     * 券详细记录
     *
     * @param sign   用户授权码
     * @param type   类型
     * @param year   查询年份
     * @param day    查询日期
     * @param page   分页页码
     */
    @FormUrlEncoded
    @POST("Prop/getTicketDetailed")
    Observable<ResponseBody> getTicketDetailed(@Field("sign") String sign, @Field("type") int type, @Field("year") String year,
                                           @Field("day") String day, @Field("page") int page);

    /**
     * 比赛页弹窗配置 (is_open, list of banners); the match list shows each as a popup.
     */
    @FormUrlEncoded
    @POST("Page/getSignAlert")
    Observable<ResponseBody> getSignAlert(@Field("sign") String sign);

    /**
     * 设置筛选条件
     */
    @FormUrlEncoded
    @POST("Setting/setFilter")
    Observable<ResponseBody> setFilter(@Field("sign") String sign, @Field("choose") String choose);

    /**
     * 验证原手机号
     *
     * @param sign  用户授权码
     * @param phone 手机号
     * @param code  接收到的验证码
     */
    @FormUrlEncoded
    @POST("User/checkOldPhone")
    Observable<ResponseBody> checkOldPhone(@Field("sign") String sign, @Field("phone") String phone,
                                       @Field("code") String code);

    /**
     * 获取热点问题列表
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("Help/hotQuestion")
    Observable<ResponseBody> getHotQuestions(@Field("sign") String sign);

    /**
     * 获取热点问题详情
     *
     * @param sign 用户授权码
     * @param id   问题ID
     */
    @FormUrlEncoded
    @POST("Help/hotQuestionInfo")
    Observable<ResponseBody> getHotQuestionInfo(@Field("sign") String sign, @Field("id") int id);

    /**
     * 设置手机号
     *
     * @param sign   用户授权码
     * @param phone  手机号
     * @param code   验证码
     * @param phone2 验证手机号
     * @param code2  接收到验证码
     */
    @FormUrlEncoded
    @POST("User/setPhone")
    Observable<ResponseBody> setPhone(@Field("sign") String sign, @Field("phone") String phone, @Field("code") String code,
                                  @Field("phone2") String phone2, @Field("code2") String code2);

    /**
     * 提交反馈
     *
     * @param type     反馈类型
     * @param fields   其他表单字段
     * @param images   图片文件数组
     */
    @POST("Help/feedback")
    @Multipart
    Observable<ResponseBody> sendFeedback(@Part("type") int type, @PartMap Map<String, RequestBody> fields,
                                      @Part List<MultipartBody.Part> images);

    /**
     * 领取vip优惠券
     *
     * @param sign     用户授权码
     * @param couponId vip优惠券ID
     * @param type     类型
     */
    @FormUrlEncoded
    @POST("User/vipReceiveCoupon")
    Observable<ResponseBody> receiveVipCoupon(@Field("sign") String sign, @Field("couponId") int couponId,
                                          @Field("type") int type);

    /**
     * 获得用户红单王数据
     *
     * @param sign 用户授权码
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("User/getLotteryKing")
    Observable<ResponseBody> getLotteryKing(@Field("sign") String sign, @Field("type") int type);

    /**
     * 获得用户中心数据
     *
     * @param sign 用户授权码
     */
    @FormUrlEncoded
    @POST("User/getUserCenter")
    Observable<ResponseBody> getUserCenter(@Field("sign") String sign);

    /**
     * 设置头像
     *
     * @param sign  用户授权码
     * @param image 头像图片
     */
    @POST("User/setHeadimg")
    @Multipart
    Observable<ResponseBody> setHeadImage(@Part("sign") String sign, @Part MultipartBody.Part image);

    /**
     * 获取VIP等级
     *
     * @param sign 授权码
     */
    @FormUrlEncoded
    @POST("User/vipLevel")
    Observable<ResponseBody> getVipLevel(@Field("sign") String sign);

    /**
     * 获取方案列表
     *
     * @param sign      授权码
     * @param startDate 起始时间
     * @param endDate   结束时间
     * @param page      分页页码
     * @param showType  展示类型
     * @param planType  彩种类型
     */
    @FormUrlEncoded
    @POST("User/getPlansV2")
    Observable<ResponseBody> getPlans(@Field("sign") String sign, @Field("s_date") String startDate,
                                  @Field("e_date") String endDate, @Field("page") int page, @Field("type") int showType,
                                  @Field("plan_type") int planType);

    /**
     * Fetches customer service information; only the authorization code is sent.
     */
    @FormUrlEncoded
    @POST("Help/customer")
    Observable<ResponseBody> getCustomerService(@Field("sign") String sign);

    /**
     * 获取玩家黑名单列表
     *
     * @param sign     授权码
     */
    @FormUrlEncoded
    @POST("User/blackList")
    Observable<ResponseBody> getBlackList(@Field("sign") String sign);

    /**
     * 设置昵称颜色
     *
     * @param sign 授权码
     * @param id   颜色ID
     */
    @FormUrlEncoded
    @POST("User/setNickColor")
    Observable<ResponseBody> setNickColor(@Field("sign") String sign, @Field("id") int id);

    /**
     * 获取用户粉丝列表
     *
     * @param sign 授权码
     * @param page 分页页码
     */
    @FormUrlEncoded
    @POST("User/getFans")
    Observable<ResponseBody> getFans(@Field("sign") String sign, @Field("page") int page);

    /**
     * 验证原密码是否正确
     *
     * @param sign    授权码
     * @param oldPass 原密码
     */
    @FormUrlEncoded
    @POST("User/checkOldPassword")
    Observable<ResponseBody> checkOldPassword(@Field("sign") String sign, @Field("oldPass") String oldPass);

    /**
     * 获取玩家道具记录
     *
     * @param sign 授权码
     * @param page 分页页码
     */
    @FormUrlEncoded
    @POST("User/getProp")
    Observable<ResponseBody> getProp(@Field("sign") String sign, @Field("page") int page);

    /**
     * 设为黑名单
     *
     * @param sign   授权码
     * @param userId 被拉黑用户ID
     */
    @FormUrlEncoded
    @POST("User/setBlackList")
    Observable<ResponseBody> setBlackList(@Field("sign") String sign, @Field("userId") int userId);

    /**
     * 获取方案认购记录
     *
     * @param sign 授权码
     * @param id   所查询的方案ID
     * @param page 分页页码
     */
    @FormUrlEncoded
    @POST("User/getPlansPay")
    Observable<ResponseBody> getPlansPay(@Field("sign") String sign, @Field("id") int id, @Field("page") int page);

    /**
     * 玩家领取生日大礼包
     *
     * @param sign 授权码
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceiveBirthday")
    Observable<ResponseBody> receiveBirthdayGift(@Field("sign") String sign);

    /**
     * 移除黑名单
     *
     * @param sign   授权码
     * @param userId 被拉黑用户ID
     */
    @FormUrlEncoded
    @POST("User/delBlackList")
    Observable<ResponseBody> deleteBlackList(@Field("sign") String sign, @Field("userId") int userId);
}
