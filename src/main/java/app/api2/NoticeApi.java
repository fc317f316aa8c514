package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 消息通知提醒
 */
public interface NoticeApi {

    // 获取系统通知
    @FormUrlEncoded
    @POST("Notice/getSysNotice")
    Observable<ResponseBody> getSysNotice(@Field("sign") String sign, @Field("id") int id);

    // 获取用户通知
    @FormUrlEncoded
    @POST("Notice/getUserNotice")
    Observable<ResponseBody> getUserNotice(@Field("sign") String sign, @Field("id") int id);

    // 按通知类型标记消息已读
    @FormUrlEncoded
    @POST("Notice/setAllNoticeRead")
    Observable<ResponseBody> setAllNoticeRead(@Field("sign") String sign, @Field("noticeType") String notice_type);

    // 根据通知id标记已读
    @FormUrlEncoded
    @POST("Notice/setUserNotice")
    Observable<ResponseBody> setUserNotice(@Field("sign") String sign, @Field("ids") String ids);

    // 删除用户通知记录
    @FormUrlEncoded
    @POST("Notice/deleteUserNotice")
    Observable<ResponseBody> deleteUserNotice(@Field("sign") String sign, @Field("ids") String ids);

    // 系统消息列表
    @FormUrlEncoded
    @POST("Notice/getSysList")
    Observable<ResponseBody> getSysList(@Field("sign") String sign, @Field("page") int page);

    // 用户通知列表
    @FormUrlEncoded
    @POST("Notice/getUserList")
    Observable<ResponseBody> getUserList(@Field("sign") String sign, @Field("page") int page, @Field("total") int total);

    // 查询评论通知列表
    @FormUrlEncoded
    @POST("Notice/getCommentsNotice")
    Observable<ResponseBody> getCommentsNotice(@Field("sign") String sign, @Field("type") int type, @Field("page") int page);

    // 根据通知id标记评论通知已读
    @FormUrlEncoded
    @POST("Notice/setCommentsNoticeRead")
    Observable<ResponseBody> setCommentsNoticeRead(@Field("sign") String sign, @Field("noticeId") int noticeId, @Field("type") int type);

    // 根据通知id删除评论通知
    @FormUrlEncoded
    @POST("Notice/deleteCommentsNotice")
    Observable<ResponseBody> deleteCommentsNotice(@Field("sign") String sign, @Field("noticeId") int noticeId);
}
