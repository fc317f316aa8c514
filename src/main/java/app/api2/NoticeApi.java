package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import Oo0OoO0ooOoO.OOo0OOoooOoo_2;
import OOOO0O00o0O0.OO000o0oOoOo_2;

/**
 * 消息通知提醒
 */
public interface NoticeApi {

    // 获取系统通知
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/getSysNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getSysNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

    // 获取用户通知
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/getUserNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getUserNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("id") int id);

    // 按通知类型标记消息已读
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/setAllNoticeRead")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setAllNoticeRead(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("noticeType") String notice_type);

    // 根据通知id标记已读
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/setUserNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setUserNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("ids") String ids);

    // 删除用户通知记录
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/deleteUserNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> deleteUserNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("ids") String ids);

    // 系统消息列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/getSysList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getSysList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("page") int page);

    // 用户通知列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/getUserList")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getUserList(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("page") int page, @Oo00oOo0o000_2("total") int total);

    // 查询评论通知列表
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/getCommentsNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> getCommentsNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("type") int type, @Oo00oOo0o000_2("page") int page);

    // 根据通知id标记评论通知已读
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/setCommentsNoticeRead")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> setCommentsNoticeRead(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("noticeId") int noticeId, @Oo00oOo0o000_2("type") int type);

    // 根据通知id删除评论通知
    @O0OoOoooo_2
    @OO00OO00OO00o_2("Notice/deleteCommentsNotice")
    OOo0OOoooOoo_2<OO000o0oOoOo_2> deleteCommentsNotice(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("noticeId") int noticeId);
}
