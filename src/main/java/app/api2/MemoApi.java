package app.api2;

import network.ApiResponse;

import http.ApiPath;
import http.HttpRequest;
import http.Param;
import reactive.ApiCall;

/**
 * Memo endpoints all take sign first. Chuan and Dan are kept separate throughout, in fetching,
 * saving and reading.
 */
public interface MemoApi {

    /**
     * 获取串单备忘录
     */
    @HttpRequest
    @ApiPath("Memo/getChuan")
    ApiCall<ApiResponse> getChuan(@Param("sign") String sign,
                                  @Param("id") int id);

    /**
     * 获取单式备忘录
     */
    @HttpRequest
    @ApiPath("Memo/getDan")
    ApiCall<ApiResponse> getDan(@Param("sign") String sign,
                                @Param("id") int id);

    /**
     * 获取新单式备忘录
     */
    @HttpRequest
    @ApiPath("Memo/getDanNew")
    ApiCall<ApiResponse> getDanNew(@Param("sign") String sign,
                                   @Param("id") int id);

    /**
     * 保存串单备忘录
     */
    @HttpRequest
    @ApiPath("Memo/doSaveChuan")
    ApiCall<ApiResponse> doSaveChuan(@Param("sign") String sign,
                                     @Param("play_type") int playType,
                                     @Param("title") String title,
                                     @Param("con") String con,
                                     @Param("is_lock") int isLock,
                                     @Param("prop_num") int prop_num,
                                     @Param("play_let") String play_let,
                                     @Param("odds1") int odds1,
                                     @Param("odds2") int odds2,
                                     @Param("choselst") String choselst,
                                     @Param("snow_flake_id") String snow_flake_id,
                                     @Param("is_two_way") int is_two_way);

    /**
     * 保存单式备忘录
     */
    @HttpRequest
    @ApiPath("Memo/doSaveDan")
    ApiCall<ApiResponse> doSaveDan(@Param("sign") String sign,
                                   @Param("id") int id,
                                   @Param("play_type") int playType,
                                   @Param("play_chose") int play_chose,
                                   @Param("title") String title,
                                   @Param("con") String con,
                                   @Param("is_lock") int isLock,
                                   @Param("prop_num") int prop_num,
                                   @Param("play_let") String play_let,
                                   @Param("odds1") String odds1,
                                   @Param("odds2") String odds2,
                                   @Param("odds3") String odds3);

    /**
     * 删除备忘录
     */
    @HttpRequest
    @ApiPath("Memo/doDelete")
    ApiCall<ApiResponse> doDelete(@Param("sign") String sign,
                                  @Param("id") int id);

    /**
     * 获取计划列表
     */
    @HttpRequest
    @ApiPath("Memo/getPlans")
    ApiCall<ApiResponse> getPlans(@Param("sign") String sign,
                                  @Param("s_date") String s_date,
                                  @Param("e_date") String e_date,
                                  @Param("page") int page,
                                  @Param("type") int type);

    /**
     * Sets the a_red flag on the memos named in ids, a single string rather than a list, for one
     * play_type. The chose value goes along as well.
     */
    @HttpRequest
    @ApiPath("Memo/aRed")
    ApiCall<ApiResponse> markRead(@Param("sign") String sign,
                                  @Param("play_type") int playType,
                                  @Param("ids") String ids,
                                  @Param("a_red") int aRed,
                                  @Param("chose") String chose);
}
