/*
 * Declares Retrofit calls for video browsing and comment threads. Most methods form-encode a sign
 * field with numeric ids into a POST body. reportComment alone is multipart and takes no sign
 * parameter, so anything else it needs must come through its map. Every call returns the raw
 * response body as a cold Observable that sends its request on subscription.
 */
package app.api2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.List;
import java.util.Map;

public interface VideoApi {

    @FormUrlEncoded
    @POST("Video/getVideoList")
    Observable<ResponseBody> getVideoList(
            @Field("sign") String sign,
            @Field("type") int type,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("Video/videoInfo")
    Observable<ResponseBody> getVideoInfo(
            @Field("sign") String sign,
            @Field("videoId") int videoId
    );

    @FormUrlEncoded
    @POST("Video/getCommentsList")
    Observable<ResponseBody> getComments(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("page") int page
    );

    /**
     * Each map entry becomes a part named by its key. Each images entry is added as a prebuilt
     * part, so its own headers must carry the field name and any file name. The two ids are turned
     * into part bodies by Retrofit's configured converter.
     */
    @POST("Video/reportComment")
    @Multipart
    Observable<ResponseBody> reportComment(
            @Part("videoId") int videoId,
            @Part("commentId") int commentId,
            @PartMap Map<String, RequestBody> map,
            @Part List<MultipartBody.Part> images
    );

    @FormUrlEncoded
    @POST("Video/delComment")
    Observable<ResponseBody> deleteComment(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("commentId") int commentId
    );

    /**
     * Sends parentId and commentId as separate fields; page selects which page of replies is
     * returned.
     */
    @FormUrlEncoded
    @POST("Video/getReplyList")
    Observable<ResponseBody> getReplyList(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("parentId") int parentId,
            @Field("commentId") int commentId,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("Video/doPlay")
    Observable<ResponseBody> doPlay(
            @Field("sign") String sign,
            @Field("id") int id
    );

    @FormUrlEncoded
    @POST("Video/getReportType")
    Observable<ResponseBody> getReportType(
            @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("Video/getMyFav")
    Observable<ResponseBody> getMyFav(
            @Field("sign") String sign,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("Video/getCommentsByCommentId")
    Observable<ResponseBody> getCommentsByCommentId(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("noticeId") int noticeId
    );

    /**
     * parentId and replyCommentId are ints, so a top-level comment still sends some number for
     * each; this interface has no way to leave them out.
     */
    @FormUrlEncoded
    @POST("Video/addComment")
    Observable<ResponseBody> addComment(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("commentContents") String commentContents,
            @Field("parentId") int parentId,
            @Field("replyCommentId") int replyCommentId
    );

    @FormUrlEncoded
    @POST("Video/getMenu")
    Observable<ResponseBody> getMenu(
            @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("Video/setLike")
    Observable<ResponseBody> setLike(
            @Field("sign") String sign,
            @Field("videoId") int videoId,
            @Field("commentId") int commentId
    );

    /**
     * Unlike setLike, which keys by videoId and commentId, setFav takes a general id together with
     * a type number.
     */
    @FormUrlEncoded
    @POST("Video/setFav")
    Observable<ResponseBody> setFav(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("type") int type
    );

}
