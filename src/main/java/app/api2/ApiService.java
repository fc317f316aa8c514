package app.api2;

import net.ApiResponse;
import net.MultipartForm;
import net.RequestBody;
import http.ApiPath;
import http.HttpRequest;
import http.Multipart;
import http.Param;
import http.Part;
import http.PartMap;
import call.ApiCall;

import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * Daily sign-in for the user identified by sign; takes no other arguments.
     */
    @HttpRequest
    @ApiPath("Task/doSignIn")
    ApiCall<ApiResponse> signIn(@Param("sign") String sign);

    /**
     * 注销用户
     */
    @HttpRequest
    @ApiPath("User/doDelete")
    ApiCall<ApiResponse> deleteUser(@Param("sign") String sign,@Param("id") int id);

    /**
     * 重新设置登录密码
     *
     * @param sign     用户授权码
     * @param password 登录密码
     */
    @HttpRequest
    @ApiPath("User/setPasswordOnly")
    ApiCall<ApiResponse> setPasswordOnly(@Param("sign") String sign, @Param("password") String password);

    /**
     * 根据原密码修改密码
     *
     * @param sign     用户授权码
     * @param oldPass  原密码
     * @param newPass  第一次输入新密码
     * @param newPass2 第二次输入新密码
     */
    @HttpRequest
    @ApiPath("User/setPassword")
    ApiCall<ApiResponse> setPassword(@Param("sign") String sign, @Param("oldPass") String oldPass,
                                     @Param("newPass") String newPass, @Param("newPass2") String newPass2);

    /**
     * 设置个人资料
     *
     * @param sign    用户授权码
     * @param profile 资料内容
     */
    @HttpRequest
    @ApiPath("User/setProfile")
    ApiCall<ApiResponse> setProfile(@Param("sign") String sign, @Param("profile") String profile);

    /**
     * 锦囊任务
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("Task/getSilkbag")
    ApiCall<ApiResponse> getTaskSilkbag(@Param("sign") String sign);

    /**
     * 获取锦囊的方式
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("Silkbag/getWay")
    ApiCall<ApiResponse> getSilkbagWay(@Param("sign") String sign);

    /**
     * 修改昵称
     *
     * @param sign 用户授权码
     * @param nick 要设置的昵称
     */
    @HttpRequest
    @ApiPath("User/setNickV2")
    ApiCall<ApiResponse> setNick(@Param("sign") String sign, @Param("nick") String nick);

    /**
     * 获取用户优惠券
     *
     * @param sign 用户授权码
     * @param type 优惠券类型
     * @param page 分页页码
     */
    @HttpRequest
    @ApiPath("User/getCoupon")
    ApiCall<ApiResponse> getCoupons(@Param("sign") String sign, @Param("type") int type, @Param("page") int page);

    /**
     * 获取用户昵称卡
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("User/getNickCard")
    ApiCall<ApiResponse> getNickCard(@Param("sign") String sign);

    /**
     * 获取用户vip至尊礼包详情
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("User/vipGiftCenterDetail")
    ApiCall<ApiResponse> getVipGiftCenterDetail(@Param("sign") String sign);

    /**
     * 设置通知TOKEN
     *
     * @param sign  用户授权码
     * @param token 推送TOKEN
     */
    @HttpRequest
    @ApiPath("Setting/setPush")
    ApiCall<ApiResponse> setPush(@Param("sign") String sign, @Param("token") String token);

    /**
     * 获取用户VIP续费展示信息
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("User/getVipRenewal")
    ApiCall<ApiResponse> getVipRenewal(@Param("sign") String sign);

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
    @HttpRequest
    @ApiPath("User/getMyOrders")
    ApiCall<ApiResponse> getMyOrders(@Param("sign") String sign, @Param("type") int type, @Param("year") String year,
                                     @Param("date") String date, @Param("play") int play, @Param("page") int page);

    /**
     * 获取用户vip至尊礼包记录
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("User/vipGiftCenter")
    ApiCall<ApiResponse> getVipGiftCenter(@Param("sign") String sign, @Param("type") int type);

    /**
     * 获取用户锦囊记录
     *
     * @param sign 用户授权码
     * @param type 类型
     * @param year 查询年份
     * @param day  查询日期
     * @param page 分页页码
     */
    @HttpRequest
    @ApiPath("User/getSilkbag")
    ApiCall<ApiResponse> getUserSilkbag(@Param("sign") String sign, @Param("type") int type, @Param("year") String year,
                                        @Param("day") String day, @Param("page") int page);

    /**
     * 领取优惠券
     *
     * @param sign 用户授权码
     * @param id   优惠券ID
     */
    @HttpRequest
    @ApiPath("Coupon/doReceive")
    ApiCall<ApiResponse> receiveCoupon(@Param("sign") String sign, @Param("id") int id);

    /**
     * 礼包详情
     *
     * @param sign 用户授权码
     * @param id   礼包ID
     */
    @HttpRequest
    @ApiPath("Giftbag/getDetail")
    ApiCall<ApiResponse> getGiftbagDetail(@Param("sign") String sign, @Param("id") int id);

    /**
     * 领取礼包
     *
     * @param sign 用户授权码
     * @param id   礼包ID
     * @param plat 平台
     */
    @HttpRequest
    @ApiPath("Giftbag/doReceive")
    ApiCall<ApiResponse> receiveGiftbag(@Param("sign") String sign, @Param("id") int id, @Param("plat") int plat);

    /**
     * 设置各个设置参数
     *
     * @param sign 用户授权码
     * @param key  参数字段
     * @param val  参数值
     */
    @HttpRequest
    @ApiPath("Setting/setConfig")
    ApiCall<ApiResponse> setConfig(@Param("sign") String sign, @Param("key") String key, @Param("val") String val);

    /**
     * 券详细记录
     *
     * @param sign   用户授权码
     * @param type   类型
     * @param year   查询年份
     * @param day    查询日期
     * @param page   分页页码
     */
    @HttpRequest
    @ApiPath("Prop/getTicketDetailed")
    ApiCall<ApiResponse> getTicketDetailed(@Param("sign") String sign, @Param("type") int type, @Param("year") String year,
                                           @Param("day") String day, @Param("page") int page);

    /**
     * 设置筛选条件
     */
    @HttpRequest
    @ApiPath("Setting/setFilter")
    ApiCall<ApiResponse> setFilter(@Param("sign") String sign, @Param("choose") String choose);

    /**
     * 验证原手机号
     *
     * @param sign  用户授权码
     * @param phone 手机号
     * @param code  接收到的验证码
     */
    @HttpRequest
    @ApiPath("User/checkOldPhone")
    ApiCall<ApiResponse> checkOldPhone(@Param("sign") String sign, @Param("phone") String phone,
                                       @Param("code") String code);

    /**
     * 获取热点问题列表
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("Help/hotQuestion")
    ApiCall<ApiResponse> getHotQuestions(@Param("sign") String sign);

    /**
     * 获取热点问题详情
     *
     * @param sign 用户授权码
     * @param id   问题ID
     */
    @HttpRequest
    @ApiPath("Help/hotQuestionInfo")
    ApiCall<ApiResponse> getHotQuestionInfo(@Param("sign") String sign, @Param("id") int id);

    /**
     * 设置手机号
     *
     * @param sign   用户授权码
     * @param phone  手机号
     * @param code   验证码
     * @param phone2 验证手机号
     * @param code2  接收到验证码
     */
    @HttpRequest
    @ApiPath("User/setPhone")
    ApiCall<ApiResponse> setPhone(@Param("sign") String sign, @Param("phone") String phone, @Param("code") String code,
                                  @Param("phone2") String phone2, @Param("code2") String code2);

    /**
     * 提交反馈
     *
     * @param type     反馈类型
     * @param fields   其他表单字段
     * @param images   图片文件数组
     */
    @ApiPath("Help/feedback")
    @Multipart
    ApiCall<ApiResponse> sendFeedback(@Part("type") int type, @PartMap Map<String, RequestBody> fields,
                                      @Part List<MultipartForm.Image> images);

    /**
     * 领取vip优惠券
     *
     * @param sign     用户授权码
     * @param couponId vip优惠券ID
     * @param type     类型
     */
    @HttpRequest
    @ApiPath("User/vipReceiveCoupon")
    ApiCall<ApiResponse> receiveVipCoupon(@Param("sign") String sign, @Param("couponId") int couponId,
                                          @Param("type") int type);

    /**
     * 获得用户红单王数据
     *
     * @param sign 用户授权码
     * @param type 类型
     */
    @HttpRequest
    @ApiPath("User/getLotteryKing")
    ApiCall<ApiResponse> getLotteryKing(@Param("sign") String sign, @Param("type") int type);

    /**
     * 获得用户中心数据
     *
     * @param sign 用户授权码
     */
    @HttpRequest
    @ApiPath("User/getUserCenter")
    ApiCall<ApiResponse> getUserCenter(@Param("sign") String sign);

    /**
     * 设置头像
     *
     * @param sign  用户授权码
     * @param image 头像图片
     */
    @ApiPath("User/setHeadimg")
    @Multipart
    ApiCall<ApiResponse> setHeadImage(@Part("sign") String sign, @Part MultipartForm.Image image);

    /**
     * 获取VIP等级
     *
     * @param sign 授权码
     */
    @HttpRequest
    @ApiPath("User/vipLevel")
    ApiCall<ApiResponse> getVipLevel(@Param("sign") String sign);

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
    @HttpRequest
    @ApiPath("User/getPlansV2")
    ApiCall<ApiResponse> getPlans(@Param("sign") String sign, @Param("s_date") String startDate,
                                  @Param("e_date") String endDate, @Param("page") int page, @Param("type") int showType,
                                  @Param("plan_type") int planType);

    /**
     * Fetches customer service information; only the authorization code is sent.
     */
    @HttpRequest
    @ApiPath("Help/customer")
    ApiCall<ApiResponse> getCustomerService(@Param("sign") String sign);

    /**
     * 获取玩家黑名单列表
     *
     * @param sign     授权码
     */
    @HttpRequest
    @ApiPath("User/blackList")
    ApiCall<ApiResponse> getBlackList(@Param("sign") String sign);

    /**
     * 设置昵称颜色
     *
     * @param sign 授权码
     * @param id   颜色ID
     */
    @HttpRequest
    @ApiPath("User/setNickColor")
    ApiCall<ApiResponse> setNickColor(@Param("sign") String sign, @Param("id") int id);

    /**
     * 获取用户粉丝列表
     *
     * @param sign 授权码
     * @param page 分页页码
     */
    @HttpRequest
    @ApiPath("User/getFans")
    ApiCall<ApiResponse> getFans(@Param("sign") String sign, @Param("page") int page);

    /**
     * 验证原密码是否正确
     *
     * @param sign    授权码
     * @param oldPass 原密码
     */
    @HttpRequest
    @ApiPath("User/checkOldPassword")
    ApiCall<ApiResponse> checkOldPassword(@Param("sign") String sign, @Param("oldPass") String oldPass);

    /**
     * 获取玩家道具记录
     *
     * @param sign 授权码
     * @param page 分页页码
     */
    @HttpRequest
    @ApiPath("User/getProp")
    ApiCall<ApiResponse> getProp(@Param("sign") String sign, @Param("page") int page);

    /**
     * 设为黑名单
     *
     * @param sign   授权码
     * @param userId 被拉黑用户ID
     */
    @HttpRequest
    @ApiPath("User/setBlackList")
    ApiCall<ApiResponse> setBlackList(@Param("sign") String sign, @Param("userId") int userId);

    /**
     * 获取方案认购记录
     *
     * @param sign 授权码
     * @param id   所查询的方案ID
     * @param page 分页页码
     */
    @HttpRequest
    @ApiPath("User/getPlansPay")
    ApiCall<ApiResponse> getPlansPay(@Param("sign") String sign, @Param("id") int id, @Param("page") int page);

    /**
     * 玩家领取生日大礼包
     *
     * @param sign 授权码
     */
    @HttpRequest
    @ApiPath("Giftbag/doReceiveBirthday")
    ApiCall<ApiResponse> receiveBirthdayGift(@Param("sign") String sign);

    /**
     * 移除黑名单
     *
     * @param sign   授权码
     * @param userId 被拉黑用户ID
     */
    @HttpRequest
    @ApiPath("User/delBlackList")
    ApiCall<ApiResponse> deleteBlackList(@Param("sign") String sign, @Param("userId") int userId);
}
