// Stand-in for the app's backend server: the account part (WeChat sign-in stand-in, profile,
// fans, shield list, comment notices, videos and comment reports, help and customer service),
// each answer computed from the store and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer.Fail;
import stubs.server.BackendServer.Req;

import static stubs.server.Api.follow;
import static stubs.server.Api.followed;
import static stubs.server.Api.obj;
import static stubs.server.Api.strOf;
import static stubs.server.Api.where;

/**
 * Registers the account routes as lambdas in the server's route map: each reads request
 * parameters, reads or changes JSON rows in the shared store, and returns a JSON value, or null
 * for no data, or throws Fail with a code and message. The Video comment routes take the Comments
 * routes out of the map while register runs, so those must already be registered. Lists are cut
 * into pages of ten by page. The helpers below turn store rows into the shapes the routes return:
 * user cards, video rows, comment threads and comment notices.
 */
final class AccountApi {
    /**
     * Rows per page for every list cut by page below.
     */
    static final int PAGE = 10;

    private AccountApi() {
    }

    /**
     * Adds each route under its Controller/action key; Map.put replaces any route already stored
     * under the same key.
     */
    static void register(BackendServer s) {
        // No WeChat server here: the auth code the WeChat app hands back stands for the WeChat
        // account itself. A known account signs in; a new one is bound to a phone first.
        s.routes.put("Login/byWechat", q -> {
            // The code is matched against each user's wx_openid, so once bound, the same code
            // always signs in the same account.
            String openid = q.need("code");
            List<JsonObject> users = where(s, "users", u -> openid.equals(strOf(u, "wx_openid")));
            if (users.isEmpty()) {
                // With no matching user, the openid is kept in the caller's session for
                // Login/bindWechat, and bind 1 tells the app to ask for a phone; without a session
                // the call fails with 1101.
                JsonObject session = q.session();
                if (session == null) {
                    throw new Fail(1101, "sign已失效");
                }
                session.addProperty("wx_openid", openid);
                return obj("bind", 1);
            }
            // bind 0 with a sign; if several users share the openid, the first one where returns
            // is signed in.
            return obj("bind", 0, "sign", Api.signIn(s, q, users.get(0)));
        });
        s.routes.put("Login/bindWechat", q -> {
            JsonObject session = q.session();
            // Only a session that went through Login/byWechat with an unknown code carries
            // wx_openid.
            if (session == null || !session.has("wx_openid")) {
                throw new Fail(400, "请先微信授权");
            }
            String phone = q.need("phone");
            // The SMS code is checked before anything is written, but it is removed from smsCodes
            // only after the account is bound, so a failing password check leaves it usable.
            Api.checkCode(s, phone, q.need("code"));
            String password = q.need("password");
            // password2 defaults to password, so leaving it out skips the match check.
            if (!password.equals(q.str("password2", password))) {
                throw new Fail(400, "两次密码不一致");
            }
            JsonObject u = Api.userByPhone(s, phone);
            if (u == null) {
                // A phone with no account gets a new user with all balances zero and reg_time in
                // Unix seconds; the nick is 用户 plus the phone's last four digits, e.g. 13800001234
                // gives 用户1234, and Math.max keeps a shorter phone whole.
                u = s.store.add("users", obj("phone", phone, "nick", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                        "coins", "0", "points", "0", "diamo", "0", "diamo_frozen", "0", "silkbag", "0", "ticket", "0", "is_vip", 0, "reg_time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            // An existing account with this phone is reused and takes the new password and the
            // openid.
            u.addProperty("password", password);
            u.addProperty("wx_openid", strOf(session, "wx_openid"));
            s.smsCodes.remove(phone);
            return obj("sign", Api.signIn(s, q, u));
        });

        // ---- videos of an information menu (type), and the user's favourite videos ----
        s.routes.put("Video/getVideoList", q -> {
            String type = q.need("type");
            // type is an information menu id and page counts from 1; a guest's null user makes
            // videoRows send is_fav 0.
            return videoRows(s, q.userOrNull(), page(where(s, "videos", v -> type.equals(strOf(v, "type"))), q.num("page", 1)));
        });
        s.routes.put("Video/getMyFav", q -> {
            JsonObject u = q.user();
            // The whole videos table is filtered to the user's video follows and then paged, so
            // rows come in store order, not in the order they were favourited.
            return videoRows(s, u, page(where(s, "videos", v -> followed(s, u, "video", strOf(v, "id")) != null), q.num("page", 1)));
        });
        // type 1 adds the video to the favourites, 2 removes it
        s.routes.put("Video/setFav", q -> {
            JsonObject u = q.user();
            String id = s.store.need("videos", q.need("id"), 400, "视频不存在").get("id").getAsString();
            // Any type other than 1 removes; is_fav is read back after the change, so it reports
            // the new state.
            follow(s, u, "video", id, q.num("type", 1) == 1);
            return obj("is_fav", followed(s, u, "video", id) == null ? 0 : 1);
        });

        // the video menus are the information menus marked is_video, with the first menu's videos
        s.routes.put("Video/getMenu", q -> {
            List<JsonObject> menus = where(s, "menus", m -> "1".equals(strOf(m, "is_video")));
            String first = menus.isEmpty() ? "" : strOf(menus.get(0), "id");
            // Only page 1 of the first menu's videos comes with the menus; later pages come from
            // Video/getVideoList with that menu's id as type.
            return obj("menu", Api.array(menus), "list", videoRows(s, q.userOrNull(), page(where(s, "videos", v -> first.equals(strOf(v, "type"))), 1)));
        });
        // videoRows of a one-element list, so get(0) is that video's row.
        s.routes.put("Video/videoInfo", q -> videoRows(s, q.userOrNull(), List.of(s.store.need("videos", q.need("videoId"), 400, "视频不存在"))).get(0));
        // each start of a video counts one play
        s.routes.put("Video/doPlay", q -> {
            JsonObject v = s.store.need("videos", q.need("id"), 400, "视频不存在");
            // The new count is written first and then read back from the row for the answer.
            v.addProperty("plays", Api.intOf(v, "plays") + 1);
            return obj("plays", Api.intOf(v, "plays"));
        });
        // the report reasons, by their names; a report is stored with the reason and its screenshots
        s.routes.put("Video/getReportType", q -> {
            JsonArray out = new JsonArray();
            // Only the names go back, in store order; reportComment stores reportType as the app
            // sends it.
            s.store.all("report_types").forEach(t -> out.add(strOf(t, "name")));
            return out;
        });
        s.routes.put("Video/reportComment", q -> {
            JsonObject u = q.user();
            JsonObject c = s.store.need("comments", q.need("commentId"), 400, "评论不存在");
            // The comment's target must be the given video, otherwise the same error is thrown as
            // for an unknown comment.
            if (!q.need("videoId").equals(strOf(c, "target"))) {
                throw new Fail(400, "评论不存在");
            }
            // The screenshot parts are not kept: images stores only how many parameters start with
            // screenShot, e.g. screenShot0 and screenShot1 give 2.
            s.store.add("reports", obj("uid", strOf(u, "id"), "comment", strOf(c, "id"), "type", q.need("reportType"),
                    "content", q.str("reportContent", ""), "images", q.params.keySet().stream().filter(k -> k.startsWith("screenShot")).count()));
            return null;
        });
        // a match comment's report: the match (id) and the sport type (sport_type) of the comment
        s.routes.put("Comments/reportComment", q -> {
            // The comment must carry the sent sport_type before the report is passed on.
            if (!q.need("sport_type").equals(strOf(s.store.need("comments", q.need("commentId"), 400, "评论不存在"), "sport_type"))) {
                throw new Fail(400, "评论不存在");
            }
            // The match id goes into videoId, so Video/reportComment compares it with the
            // comment's target; that route is looked up at call time and needs the user and
            // reportType as usual.
            q.params.put("videoId", q.need("id"));
            return s.routes.get("Video/reportComment").call(q);
        });
        // customer-service contacts, from the store
        s.routes.put("Help/customer", q -> Api.array(s.store.all("customer")));

        // the plans the user keeps as favourites (PlanFav/doFav), as the expert's plan list shows them
        s.routes.put("PlanFav/getMyFav", q -> {
            JsonObject u = q.user();
            // These rows are paged by Content.page with the whole request, not by the page helper
            // below.
            return Content.page(Content.plans(s, q, where(s, "plans", p -> followed(s, u, "plan", strOf(p, "id")) != null)), q);
        });

        // ---- comments on videos and articles: the match comment routes, with the videoId as the
        // commented id; new ones are marked kind "video" for the video comment notices ----
        for (String action : new String[]{"getCommentsList", "getReplyList", "addComment", "delComment", "setLike"}) {
            // Each Comments endpoint is fetched once, now, and captured by the lambda; had it not
            // been registered yet, comments would be null and the Video route would fail when
            // called.
            BackendServer.Endpoint comments = s.routes.get("Comments/" + action);
            s.routes.put("Video/" + action, q -> {
                // The Comments routes read the commented id from id, so videoId is copied there.
                q.params.put("id", q.need("videoId"));
                Object out = comments.call(q);
                if ("addComment".equals(action)) {
                    // The addComment answer carries commentId; that stored comment is marked kind
                    // video, which notices and videoRows use to tell video comments from match
                    // comments.
                    s.store.byId("comments", strOf((JsonObject) out, "commentId")).addProperty("kind", "video");
                }
                return out;
            });
        }

        // The app opens a notice's thread with the notice id, which is the comment's own id (see
        // Notice/getCommentsNotice).
        s.routes.put("Video/getCommentsByCommentId", q -> thread(s, q));

        // ---- profile: a new nick costs one rename card, which the points mall sells ----
        s.routes.put("User/getNickCard", q -> {
            List<JsonObject> card = where(s, "mall", m -> "改名卡".equals(strOf(m, "name")));
            // shopId is the id of the mall item named 改名卡, or empty when there is none; count is
            // sent as a string.
            return obj("count", String.valueOf(Api.intOf(q.user(), "nick_card")), "shopId", card.isEmpty() ? "" : strOf(card.get(0), "id"));
        });
        s.routes.put("User/setNickV2", q -> {
            JsonObject u = q.user();
            int cards = Api.intOf(u, "nick_card");
            // nick_card is kept as a string, e.g. "2" becomes "1" after one rename; with no cards
            // nothing changes.
            if (cards <= 0) {
                throw new Fail(400, "没有改名卡");
            }
            u.addProperty("nick_card", String.valueOf(cards - 1));
            return set(u, "nick", q.need("nick"));
        });
        s.routes.put("User/setProfile", q -> set(q.user(), "profile", q.str("profile", "")));
        // the uploaded head image (part "file") becomes the user's headimg, served at the address the answer gives
        s.routes.put("User/setHeadimg", q -> {
            JsonObject u = q.user();
            // file must begin with file:, and the bytes come from the bytes:file parameter, where
            // getBytes with ISO-8859-1 turns each char from 0 to 255 into one byte.
            if (!q.str("file", "").startsWith("file:")) {
                throw new Fail(400, "请选择图片");
            }
            u.addProperty("heads", Api.intOf(u, "heads") + 1);
            // heads counts uploads and gives each a new path, e.g. user 7's second upload is
            // upload/head_7_2.jpg, so an older file stays in s.uploads.
            String path = "upload/head_" + strOf(u, "id") + "_" + Api.intOf(u, "heads") + ".jpg";
            s.uploads.put(path, q.str("bytes:file", "").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            set(u, "headimg", s.baseUrl() + path);
            return strOf(u, "headimg");
        });
        s.routes.put("User/checkOldPassword", q -> {
            // Throws when the old password is wrong; a null answer means it matched.
            checkPassword(q.user(), q.need("oldPass"));
            return null;
        });
        s.routes.put("User/setPassword", q -> {
            JsonObject u = q.user();
            checkPassword(u, q.need("oldPass"));
            String password = q.need("newPass");
            // newPass2 defaults to newPass, so leaving it out skips the match check.
            if (!password.equals(q.str("newPass2", password))) {
                throw new Fail(400, "两次密码不一致");
            }
            return set(u, "password", password);
        });
        s.routes.put("User/setPasswordOnly", q -> set(q.user(), "password", q.need("password")));
        s.routes.put("User/checkOldPhone", q -> {
            JsonObject u = q.user();
            String phone = q.need("phone");
            // First step of a phone change: the current phone and a code sent to it; the code is
            // checked but not removed here.
            if (!phone.equals(strOf(u, "phone"))) {
                throw new Fail(400, "原手机号不正确");
            }
            Api.checkCode(s, phone, q.need("code"));
            return null;
        });
        s.routes.put("User/setPhone", q -> {
            JsonObject u = q.user();
            String phone = q.need("phone2");
            Api.checkCode(s, phone, q.need("code2"));
            JsonObject other = Api.userByPhone(s, phone);
            // A phone held by another user is refused; when the row found is the caller's own, the
            // change goes ahead.
            if (other != null && other != u) {
                throw new Fail(400, "该手机号已被绑定");
            }
            s.smsCodes.remove(phone);
            return set(u, "phone", phone);
        });

        // ---- fans and the shield list ----
        s.routes.put("User/getFans", q -> {
            JsonObject u = q.user();
            String id = strOf(u, "id");
            // Fans are follow rows of type user whose target is this user; a fan whose user row is
            // gone is skipped, so a page can hold fewer than ten.
            List<JsonObject> fans = where(s, "follows", f -> "user".equals(strOf(f, "type")) && id.equals(strOf(f, "target")));
            JsonArray out = new JsonArray();
            for (JsonObject f : page(fans, q.num("page", 1))) {
                JsonObject fan = s.store.byId("users", strOf(f, "uid"));
                if (fan != null) {
                    JsonObject o = card(fan);
                    o.addProperty("user_id", strOf(fan, "id"));
                    // is_each is 1 when the user follows the fan back.
                    o.addProperty("is_each", followed(s, u, "user", strOf(fan, "id")) == null ? 0 : 1);
                    out.add(o);
                }
            }
            return out;
        });
        s.routes.put("User/blackList", q -> {
            JsonObject u = q.user();
            JsonArray out = new JsonArray();
            for (JsonObject b : where(s, "follows", f -> Api.isFollow(f, u, "black"))) {
                JsonObject other = s.store.byId("users", strOf(b, "target"));
                // Shielded ids with no user row are left out.
                if (other != null) {
                    out.add(card(other));
                }
            }
            return out;
        });
        s.routes.put("User/setBlackList", q -> {
            // Only an existing user can be shielded, while delBlackList takes any id.
            String target = s.store.need("users", q.need("userId"), 400, "用户不存在").get("id").getAsString();
            follow(s, q.user(), "black", target, true);
            return null;
        });
        s.routes.put("User/delBlackList", q -> {
            follow(s, q.user(), "black", q.need("userId"), false);
            return null;
        });

        // ---- comment notices: replies by others to the user's comments; type 1 matches, 2 videos ----
        s.routes.put("Notice/getCommentsNotice", q -> {
            JsonObject u = q.user();
            // type 1 lists replies to match comments and 2 to video ones; in notices any type
            // other than 2 selects the match comments.
            int type = q.num("type", 1);
            JsonArray out = new JsonArray();
            List<JsonObject> list = notices(s, u, type);
            for (JsonObject c : page(list, q.num("page", 1))) {
                JsonObject from = s.store.byId("users", strOf(c, "uid"));
                // noticeId and commentId are both the reply's own id, so the read, delete and
                // thread routes all find it by that value. at is in seconds, multiplied by 1000
                // for Date, and formatted in the default time zone.
                out.add(obj("noticeId", strOf(c, "id"), "commentId", strOf(c, "id"),
                        "cnSpUid", strOf(c, "uid"), "cnSpNick", from == null ? "" : strOf(from, "nick"),
                        "cnSpHeadimg", from == null ? "" : strOf(from, "headimg"), "cnUid", strOf(u, "id"),
                        "scheduleId", type == 1 ? strOf(c, "target") : "", "videoId", type == 2 ? strOf(c, "target") : "",
                        "cnType", type, "cnContent", strOf(c, "content"), "isRead", Api.intOf(c, "notice_read"),
                        "opTime", c.has("at") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(c.get("at").getAsLong() * 1000)) : ""));
            }
            // count is the size of the whole list, not of this page.
            return obj("page", q.num("page", 1), "count", list.size(), "notice", out);
        });
        s.routes.put("Notice/setCommentsNoticeRead", q -> {
            // notice checks that the reply answers one of the caller's comments; deleting only
            // sets notice_deleted, which notices then filters out.
            notice(s, q.user(), q.need("noticeId")).addProperty("notice_read", 1);
            return null;
        });
        s.routes.put("Notice/deleteCommentsNotice", q -> {
            notice(s, q.user(), q.need("noticeId")).addProperty("notice_deleted", 1);
            return null;
        });
        s.routes.put("Notice/setAllNoticeRead", q -> {
            JsonObject u = q.user();
            // 2 marks the match-comment notices read, 3 the video ones, 1 the user's in-app messages
            String t = q.need("noticeType");
            // Any noticeType other than 1, 2 or 3 changes nothing.
            if ("2".equals(t) || "3".equals(t)) {
                notices(s, u, "2".equals(t) ? 1 : 2).forEach(c -> c.addProperty("notice_read", 1));
            } else if ("1".equals(t)) {
                where(s, "user_notices", n -> strOf(u, "id").equals(strOf(n, "uid"))).forEach(n -> n.addProperty("is_read", "1"));
            }
            return null;
        });
        // ---- help and system notices, from the store ----
        s.routes.put("Help/hotQuestion", q -> Api.array(s.store.all("help")));
        s.routes.put("Help/hotQuestionInfo", q -> s.store.need("help", q.need("id"), 400, "问题不存在"));
        // feedback and complaints (type: the screen's kind, one-based), from guests too
        s.routes.put("Help/feedback", q -> {
            JsonObject u = q.userOrNull();
            String text = q.need("feedback"), contact = q.need("contact");
            // As with report screenshots, only the number of parameters starting with file is
            // kept; a guest's feedback is stored with an empty uid.
            long images = q.params.keySet().stream().filter(k -> k.startsWith("file")).count();
            s.store.add("feedbacks", obj("uid", u == null ? "" : strOf(u, "id"), "type", q.num("type", 1),
                    "feedback", text, "contact", contact, "images", images));
            return null;
        });
        s.routes.put("Notice/getSysList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : page(s.store.all("sys_notices"), q.num("page", 1))) {
                // is_read is always "0": system notices keep no per-user read state.
                out.add(obj("id", strOf(n, "id"), "n_title", strOf(n, "n_title"), "n_desc", strOf(n, "n_desc"),
                        "op_time", strOf(n, "op_time"), "is_read", "0"));
            }
            return out;
        });
        // ---- in-app messages to one user (store "user_notices"); ids come as a JSON array ----
        s.routes.put("Notice/getUserList", q -> {
            String uid = strOf(q.user(), "id");
            // Only the caller's messages are listed, paged; the routes below reach a message
            // through userNotice.
            return Api.array(page(where(s, "user_notices", n -> uid.equals(strOf(n, "uid"))), q.num("page", 1)));
        });
        s.routes.put("Notice/getUserNotice", q -> {
            JsonObject n = userNotice(s, q.user(), q.need("id"));
            n.addProperty("is_read", "1");
            return n;
        });
        s.routes.put("Notice/setUserNotice", q -> {
            JsonObject u = q.user();
            // ids is the text of a JSON array, e.g. ["3","5"]; an unknown id or another user's id
            // throws midway, leaving the earlier ones already marked.
            for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(q.need("ids")).getAsJsonArray()) {
                userNotice(s, u, id.getAsString()).addProperty("is_read", "1");
            }
            return null;
        });
        s.routes.put("Notice/deleteUserNotice", q -> {
            JsonObject u = q.user();
            for (com.google.gson.JsonElement id : com.google.gson.JsonParser.parseString(q.need("ids")).getAsJsonArray()) {
                // Each id is checked just before its removal, so a failing id stops the loop after
                // the earlier removals.
                s.store.remove("user_notices", userNotice(s, u, id.getAsString()));
            }
            return null;
        });
        // System notices are returned as stored, with no owner check.
        s.routes.put("Notice/getSysNotice", q -> s.store.need("sys_notices", q.need("id"), 400, "消息不存在"));
    }

    /**
     * Writes one string field and returns null, so a route can end with return set(...) and answer
     * no data.
     */
    static Object set(JsonObject u, String key, String value) {
        u.addProperty(key, value);
        return null;
    }

    static void checkPassword(JsonObject u, String password) {
        // Compares with the stored password as plain text.
        if (!password.equals(strOf(u, "password"))) {
            throw new Fail(400, "原密码错误");
        }
    }

    static JsonObject card(JsonObject u) {
        // The user fields shown in fan and shield lists; is_vip goes through intOf to a number.
        return obj("id", strOf(u, "id"), "nick", strOf(u, "nick"), "headimg", strOf(u, "headimg"),
                "profile", strOf(u, "profile"), "is_vip", Api.intOf(u, "is_vip"));
    }

    static List<JsonObject> page(List<JsonObject> list, int page) {
        // page is one-based: with 23 rows, page 3 gives rows 20 to 22, page 4 gives an empty list,
        // and page 0 or less gives the first page. The result of subList is a view of list.
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    static boolean video(JsonObject c) {
        // Comments added through the Video routes carry kind video; every other comment counts as
        // a match comment.
        return "video".equals(strOf(c, "kind"));
    }

    /** Replies by others to the user's comments, newest first, not deleted. */
    static List<JsonObject> notices(BackendServer s, JsonObject u, int type) {
        String id = strOf(u, "id");
        List<JsonObject> list = where(s, "comments", c -> {
            // A candidate is a reply (reply is not "0") by someone else, not deleted, of the kind
            // type asks for, and the comment it replies to must belong to the user.
            if ("0".equals(strOf(c, "reply")) || id.equals(strOf(c, "uid")) || Api.intOf(c, "notice_deleted") == 1
                    || video(c) != (type == 2)) {
                return false;
            }
            JsonObject to = s.store.byId("comments", strOf(c, "reply"));
            return to != null && id.equals(strOf(to, "uid"));
        });
        // ids are compared as longs, so 12 comes before 9, which string order would not give.
        list.sort((a, b) -> Long.compare(Long.parseLong(strOf(b, "id")), Long.parseLong(strOf(a, "id"))));
        return list;
    }

    /** Videos as VideoCollectBaseBean reads them: the uploader, favourite and comment counts, and the share card. */
    static JsonArray videoRows(BackendServer s, JsonObject me, List<JsonObject> videos) {
        JsonArray out = new JsonArray();
        for (JsonObject v : videos) {
            String id = strOf(v, "id");
            JsonObject by = s.store.byId("users", strOf(v, "uid"));
            // Each row is a deep copy, so the added fields never reach the stored video.
            JsonObject row = v.deepCopy();
            row.addProperty("is_fav", me != null && followed(s, me, "video", id) != null ? 1 : 0);
            // v_fav counts every user's favourite of this video and is sent as a string;
            // commentsTotal is a number and counts only kind video comments on it.
            row.addProperty("v_fav", String.valueOf(where(s, "follows", f -> "video".equals(strOf(f, "type")) && id.equals(strOf(f, "target"))).size()));
            row.addProperty("commentsTotal", where(s, "comments", c -> id.equals(strOf(c, "target")) && video(c)).size());
            row.addProperty("nick", by == null ? "" : strOf(by, "nick"));
            row.addProperty("headimg", by == null ? "" : strOf(by, "headimg"));
            // The share card reuses the title and cover, with an empty url.
            row.add("wxshare", obj("title", strOf(v, "v_title"), "url", "", "v_title", strOf(v, "v_title"), "v_cover", strOf(v, "v_cover")));
            out.add(row);
        }
        return out;
    }

    static JsonObject userNotice(BackendServer s, JsonObject u, String id) {
        JsonObject n = s.store.byId("user_notices", id);
        // A missing message and another user's message fail with the same error.
        if (n == null || !strOf(u, "id").equals(strOf(n, "uid"))) {
            throw new Fail(400, "消息不存在");
        }
        return n;
    }

    /**
     * The thread of a noticed comment (a video's or a match's): its top comment with the replies as its child list;
     * its replyCount counts the replies beyond that list, which 展开 would load (MatchItemProvider.updateExpandText).
     */
    static JsonObject thread(BackendServer s, Req q) {
        JsonObject c = s.store.need("comments", q.need("noticeId"), 400, "评论不存在");
        // noticeId may name a top comment or a reply; a reply's parent is loaded as the top
        // comment.
        JsonObject top = "0".equals(strOf(c, "parent")) ? c : s.store.need("comments", strOf(c, "parent"), 400, "评论不存在");
        JsonArray replies = new JsonArray();
        where(s, "comments", r -> strOf(top, "id").equals(strOf(r, "parent"))).forEach(r -> replies.add(Content.comment(s, q, r)));
        JsonObject row = Content.comment(s, q, top);
        // The listed replies are taken off Content.comment's replyCount, e.g. 7 with 5 listed
        // leaves 2.
        row.addProperty("replyCount", Api.intOf(row, "replyCount") - replies.size());
        row.add("child", obj("count", replies.size(), "page", 1, "replyStatus", "0", "list", replies));
        // The row is wrapped as a one-row page, the same shape the comment list answers use.
        return obj("count", 1, "page", 1, "replyStatus", "0", "bulletin", "", "list", Api.array(List.of(row)));
    }

    static JsonObject notice(BackendServer s, JsonObject u, String noticeId) {
        JsonObject c = s.store.byId("comments", noticeId);
        JsonObject to = c == null ? null : s.store.byId("comments", strOf(c, "reply"));
        // An unknown id, a comment whose replied-to comment is not found, or one that answers
        // someone else all fail alike.
        if (to == null || !strOf(u, "id").equals(strOf(to, "uid"))) {
            throw new Fail(400, "通知不存在");
        }
        return c;
    }
}
