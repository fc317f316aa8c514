package app.api2;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PartMap;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Field;
import retrofit2.http.Multipart;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

/**
 * 评论相关
 */
public interface CommentApi {

    // 查询评论列表
    @FormUrlEncoded
    @POST("Comments/getCommentsList")
    Observable<ResponseBody> getCommentsList(@Field("sign") String sign,
             @Field("id") int id, @Field("page") int page, @Field("sport_type") int sport_type);
             
    // 根据评论id查询评论
    @FormUrlEncoded
    @POST("Comments/getCommentsByCommentId")
    Observable<ResponseBody> getCommentByCommentId(@Field("sign") String sign, @Field("id") int id,
             @Field("noticeId") int noticeId, @Field("sport_type") int sport_type);

    // 评论点赞
    @FormUrlEncoded
    @POST("Comments/setLike")
    Observable<ResponseBody> setLike(@Field("sign") String sign, @Field("id") int id, @Field("commentId") int commentId, @Field("sport_type") int sport_type);

    // 添加评论
    @FormUrlEncoded
    @POST("Comments/addComment")
    Observable<ResponseBody> addComment(@Field("sign") String sign, @Field("id") int id,
             @Field("commentContents") String commentContents, @Field("parentId") int parentId,
             @Field("replyCommentId") int replyCommentId, @Field("sport_type") int sport_type);

    // 删除评论
    @FormUrlEncoded
    @POST("Comments/delComment")
    Observable<ResponseBody> deleteComment(@Field("sign") String sign, @Field("id") int id,
             @Field("commentId") int commentId, @Field("sport_type") int sport_type);

    // 根据parentId以及id查询回复列表
    @FormUrlEncoded
    @POST("Comments/getReplyList")
    Observable<ResponseBody> getReplyList(@Field("sign") String sign,
            @Field("id") int id, @Field("parentId") int parentId,
            @Field("commentId") int commentId, @Field("page") int page, @Field("sport_type") int sport_type);

    // 提交评论举报
    @POST("Comments/reportComment")
    @Multipart
    Observable<ResponseBody> reportComment(@Part("id") int id, @Part("commentId") int commentId,
             @PartMap Map<String, RequestBody> reqbodyMap,@Part List<MultipartBody.Part> parts,
             @Part("sport_type") int sport_type);
}
