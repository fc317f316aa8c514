/*
 * Holds one user's profile, balances, counters, VIP data and nested activity and turn entries,
 * mostly as strings stored and returned unchanged. Three getters differ: getComments_unread and
 * getVideo_comments_unread parse their stored strings into ints, treating null or empty as 0, and
 * getHeadimg builds its result by string concatenation. The nested ActivityBean and TurnBean, the
 * MedalBean list and the VipBean are held by reference. Many fields have getters but no setters,
 * so through this class's methods they can only be read.
 */
package cn.belrotec.score.module.mine.model.bean;

import app.medal.MedalBean;

import app.constant.PlayTypeNames;

import android.text.TextUtils;

import cn.belrotec.score.module.home.bean.HomePageDecisionBean;

import java.util.List;

public class UserInfoDataBean {

    private String headimg;
    private String nick;
    private String profile;
    /**
     * diamo, diamo_frozen, points and coins are strings; a caller must parse them before
     * arithmetic and handle null or non-numeric text.
     */
    private String diamo;
    private String diamo_frozen;
    private String points;
    private String coins;
    private String reg_time;
    private String silkbag;
    private String phone;
    /**
     * mute_expire_str and is_mute have getters only; is_mute is text, not a boolean, so test its
     * content rather than its truth.
     */
    private String mute_expire_str;
    private String is_mute;
    /**
     * comments_unread and video_comments_unread are stored as strings but read back as ints
     * through their getters.
     */
    private String comments_unread;
    private String video_comments_unread;
    /**
     * order_unread, unlike the two counts above, stays a string through its getter, so a caller
     * parses it itself.
     */
    private String order_unread;
    /**
     * These int flags and counts read 0 until set, so 0 also stands for a value the source never
     * supplied.
     */
    private int is_vip;
    private int is_use_free;
    private int frame_week;
    private int frame_month;
    private int has_password;
    private int last_set_nick;
    private int notice_sys;
    private String c_fans;
    private String c_plan;
    private String c_order;
    private String c_coupon;
    private String c_attach;
    private String c_plan_memo;
    private String c_plan_point;
    private int signin;
    private ActivityBean activity;
    private TurnBean turn;
    /**
     * honour and vip are held by reference and start null; a caller should null-check before use.
     */
    private List<MedalBean> honour;
    private HomePageDecisionBean.VipBean vip;
    /**
     * The vip_ fields are all text; only vip_limit has a setter, and the rest are read-only
     * through these methods.
     */
    private String vip_bg;
    private String vip_discount_num;
    private String vip_expire_time;
    private String vip_expire_tips;
    private String vip_icon;
    private String vip_limit;
    private String vip_total_day;
    /**
     * nickColor is kept as text and returned unchanged; turning it into a color value is up to the
     * caller.
     */
    private String nickColor;
    private int notice_unread;
    private String ticket;

    public ActivityBean getActivity() {
        return activity;
    }

    public String getC_attach() {
        return c_attach;
    }

    public String getC_coupon() {
        return c_coupon;
    }

    public String getC_fans() {
        return c_fans;
    }

    public String getC_order() {
        return c_order;
    }

    public String getC_plan() {
        return c_plan;
    }

    public String getC_plan_memo() {
        return c_plan_memo;
    }

    public String getC_plan_point() {
        return c_plan_point;
    }

    public String getCoins() {
        return coins;
    }

    /**
     * Returns 0 for null or empty text, since TextUtils.isEmpty accepts both; otherwise
     * Integer.parseInt runs, so "7" gives 7, while "abc", "3.5" or a value above 2147483647 throws
     * NumberFormatException.
     */
    public int getComments_unread() {
        return !TextUtils.isEmpty(comments_unread) ? Integer.parseInt(comments_unread) : 0;
    }

    public String getDiamo() {
        return diamo;
    }

    public String getDiamo_frozen() {
        return diamo_frozen;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public int getHas_password() {
        return has_password;
    }

    public String getHeadimg() {
        List<String> list = PlayTypeNames.NAMES;
        // Concatenating onto an empty string means this never returns null: a stored "a.png" comes
        // back as "a.png", and a null field comes back as the four-letter text null.
        return "" + headimg;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public String getIs_mute() {
        return is_mute;
    }

    public int getIs_use_free() {
        return is_use_free;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLast_set_nick() {
        return last_set_nick;
    }

    public String getMute_expire_str() {
        return mute_expire_str;
    }

    public String getNick() {
        return nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public int getNotice_sys() {
        return notice_sys;
    }

    public int getNotice_unread() {
        return notice_unread;
    }

    public String getOrder_unread() {
        return order_unread;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoints() {
        return points;
    }

    public String getProfile() {
        return profile;
    }

    public String getReg_time() {
        return reg_time;
    }


    public int getSignin() {
        return signin;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public String getTicket() {
        return ticket;
    }

    public TurnBean getTurn() {
        return turn;
    }

    public int getVideo_comments_unread() {
        // Same rule as getComments_unread: null or empty gives 0, otherwise the text must parse as
        // an int or NumberFormatException is thrown; "12" gives 12.
        return !TextUtils.isEmpty(video_comments_unread) ? Integer.parseInt(video_comments_unread) : 0;
    }

    public HomePageDecisionBean.VipBean getVip() {
        return vip;
    }

    public String getVip_bg() {
        return vip_bg;
    }

    public String getVip_discount_num() {
        return vip_discount_num;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public String getVip_expire_tips() {
        return vip_expire_tips;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    public String getVip_total_day() {
        return vip_total_day;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setC_attach(String c_attach) {
        this.c_attach = c_attach;
    }

    public void setC_coupon(String c_coupon) {
        this.c_coupon = c_coupon;
    }

    public void setC_fans(String c_fans) {
        this.c_fans = c_fans;
    }

    public void setC_order(String c_order) {
        this.c_order = c_order;
    }

    public void setC_plan(String c_plan) {
        this.c_plan = c_plan;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    /**
     * Takes the raw string unchecked, so bad text only fails later, when getComments_unread parses
     * it.
     */
    public void setComments_unread(String comments_unread) {
        this.comments_unread = comments_unread;
    }

    public void setDiamo(String diamo) {
        this.diamo = diamo;
    }

    public void setDiamo_frozen(String diamo_frozen) {
        this.diamo_frozen = diamo_frozen;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public void setHas_password(int has_password) {
        this.has_password = has_password;
    }

    /**
     * Stores the value as given, null included; getHeadimg then turns it into text as described
     * there.
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIs_use_free(int is_use_free) {
        this.is_use_free = is_use_free;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNotice_sys(int notice_sys) {
        this.notice_sys = notice_sys;
    }

    public void setNotice_unread(int notice_unread) {
        this.notice_unread = notice_unread;
    }

    public void setOrder_unread(String order_unread) {
        this.order_unread = order_unread;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }


    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTurn(TurnBean turn) {
        this.turn = turn;
    }

    /**
     * Also unchecked on the way in; parsing and any NumberFormatException happen in
     * getVideo_comments_unread.
     */
    public void setVideo_comments_unread(String video_comments_unread) {
        this.video_comments_unread = video_comments_unread;
    }

    public void setVip_limit(String vip_limit) {
        this.vip_limit = vip_limit;
    }


    /**
     * Groups a url with a WxShareBean, both stored and returned by reference.
     */
    public static class ActivityBean {
        private WxShareBean wx_share;
        private String url;

        public String getUrl() {
            return url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }


    /**
     * Unlike the outer class's silkbag string, this silkbag is an int and reads 0 until set.
     */
    public static class TurnBean {
        private String url;
        private int silkbag;

        public int getSilkbag() {
            return silkbag;
        }

        public String getUrl() {
            return url;
        }

        public void setSilkbag(int silkbag) {
            this.silkbag = silkbag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
