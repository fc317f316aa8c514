package app.api2;

import network.ApiResponse;

import network.MultipartBody;
import network.RequestBody;

import http.ApiPath;
import http.HttpRequest;
import http.Multipart;
import http.Param;
import http.PartList;
import http.PartMap;
import reactive.ApiCall;

import java.util.List;
import java.util.Map;

/**
 * Password, real-name and bank-account endpoints, most under the Diamo path. exchangeCoins is the
 * exception and lives under Prop. Each password change sends both password and repassword; any
 * comparison between them is not made here.
 */
public interface DiamoApi {

    /**
     * 修改密码
     */
    @HttpRequest
    @ApiPath("Diamo/changePassword")
    ApiCall<ApiResponse> changePassword(@Param("sign") String sign,
                                        @Param("oldpassword") String oldpassword,
                                        @Param("password") String password,
                                        @Param("repassword") String repassword);


    /**
     * 设置密码
     */
    @HttpRequest
    @ApiPath("Diamo/setPassword")
    ApiCall<ApiResponse> setPassword(@Param("sign") String sign,
                                     @Param("password") String password,
                                     @Param("repassword") String repassword);


    /**
     * 检测密码
     */
    @HttpRequest
    @ApiPath("Diamo/checkChangePassword")
    ApiCall<ApiResponse> checkChangePassword(@Param("sign") String sign,
                                             @Param("password") String password);


    /**
     * 重设密码
     */
    @HttpRequest
    @ApiPath("Diamo/forgetPassword")
    ApiCall<ApiResponse> forgetPassword(@Param("sign") String sign,
                                        @Param("code") String code,
                                        @Param("idcard") String idcard,
                                        @Param("password") String password,
                                        @Param("repassword") String repassword);

    /**
     * 检测密保
     */
    @HttpRequest
    @ApiPath("Diamo/checkForgetPassword")
    ApiCall<ApiResponse> checkForgetPassword(@Param("sign") String sign,
                                             @Param("code") String code,
                                             @Param("idcard") String idcard);

    /**
     * 兑换金币
     */
    @HttpRequest
    @ApiPath("Prop/exchangeCoins")
    ApiCall<ApiResponse> exchangeCoins(@Param("sign") String sign,
                                     @Param("diamo") int diamo,
                                     @Param("password") String password);

    /**
     * 检测实名认证
     */
    @HttpRequest
    @ApiPath("Diamo/checkRealname")
    ApiCall<ApiResponse> checkRealname(@Param("sign") String sign,
                                     @Param("code") String code);


    /**
     * 实名认证
     */
    @Multipart
    @ApiPath("Diamo/addRealname")
    ApiCall<ApiResponse> addRealname(@PartMap Map<String, RequestBody> params, @PartList List<MultipartBody.Part> img_file);


    /**
     * 获取实名认证
     */
    @HttpRequest
    @ApiPath("Diamo/getRealname")
    ApiCall<ApiResponse> getRealname(@Param("sign") String sign);



    /**
     * 获取提现方式
     */
    @HttpRequest
    @ApiPath("Diamo/getWithdrawBank")
    ApiCall<ApiResponse> getWithdrawBank(@Param("sign") String sign);



    /**
     * 添加银行账户
     */
    @HttpRequest
    @ApiPath("Diamo/addMyBank")
    ApiCall<ApiResponse> addMyBank(@Param("sign") String sign,
                                   @Param("code") String code,
                                   @Param("bank_holder") String bank_holder,//持有人
                                   @Param("bank_card") String bank_card,//银行卡
                                   @Param("bank_info") String bank_info,//银行
                                   @Param("bank_deposit") String bank_deposit);

    /**
     * 获取银行账户
     */
    @HttpRequest
    @ApiPath("Diamo/getMyBank")
    ApiCall<ApiResponse> getMyBank(@Param("sign") String sign);


    /**
     * 修改银行账户
     */
    @HttpRequest
    @ApiPath("Diamo/changeMyBank")
    ApiCall<ApiResponse> changeMyBank(@Param("sign") String sign,
                                      @Param("id") int id,
                                      @Param("code") String code,
                                      @Param("bank_holder") String bank_holder,//持有人
                                      @Param("bank_card") String bank_card,//银行卡
                                      @Param("bank_info") String bank_info,//银行
                                      @Param("bank_deposit") String bank_deposit);



}
