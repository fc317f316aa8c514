package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.O0ooooOoooOo0_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.OOOOO0Oo000O_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import O00O0oo0oOOoO.Ooo000oo000O_2;
import Oo0OoO0ooOoO.OOo0OOoooOoo_2;
import OOOO0O00o0O0.O0oOoooOo0o_2;
import OOOO0O00o0O0.OO000o0oOoOo_2;
import OOOO0O00o0O0.Ooo0ooOoOoo_2;

import java.util.List;
import java.util.Map;

/**
 * 评论相关
 */
public interface CommentApi {

    // 查询评论列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/getCommentsList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getCommentsList(@Oo00oOo0o000_2("sign") String sign,
             @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("sport_type") int sport_type);
             
    // 根据评论id查询评论
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/getCommentsByCommentId")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getCommentByCommentId(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id,
             @Oo00oOo0o000_2("noticeId") int noticeId, @Oo00oOo0o000_2("sport_type") int sport_type);

    // 评论点赞
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/setLike")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setLike(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("commentId") int commentId, @Oo00oOo0o000_2("sport_type") int sport_type);

    // 添加评论
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/addComment")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> addComment(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id,
             @Oo00oOo0o000_2("commentContents") String commentContents, @Oo00oOo0o000_2("parentId") int parentId,
             @Oo00oOo0o000_2("replyCommentId") int replyCommentId, @Oo00oOo0o000_2("sport_type") int sport_type);

    // 删除评论
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/delComment")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> deleteComment(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id,
             @Oo00oOo0o000_2("commentId") int commentId, @Oo00oOo0o000_2("sport_type") int sport_type);

    // 根据parentId以及id查询回复列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Comments/getReplyList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getReplyList(@Oo00oOo0o000_2("sign") String sign,
            @Oo00oOo0o000_2("id") int id, @Oo00oOo0o000_2("parentId") int parentId,
            @Oo00oOo0o000_2("commentId") int commentId, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("sport_type") int sport_type);

    // 提交评论举报
    @OO00OO00OO00o_2("Comments/reportComment")
    @Ooo000oo000O_2
    OOo0OOoooOoo_2<OO000o0oOoOo_2> reportComment(@OOOOO0Oo000O_2("id") int id, @OOOOO0Oo000O_2("commentId") int commentId,
             @O0ooooOoooOo0_2 Map<String, O0oOoooOo0o_2> reqbodyMap,@OOOOO0Oo000O_2 List<Ooo0ooOoOoo_2.O000o0oO00O0_2> parts,
             @Oo00oOo0o000_2("sport_type") int sport_type);
}
