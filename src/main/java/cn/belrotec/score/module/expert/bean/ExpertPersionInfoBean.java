/*
 * Models one user's information as a tree of nested static classes: counts, honours, four
 * PlanTypeBean slots, three ZCheckBean slots, a UserBean and a few loose values. Each PlanTypeBean
 * splits into high, low and all SpfOrYpBean values, and each SpfOrYpBean holds r7 and r30 BaseBean
 * figures plus its own recent_ten. A value such as getSpf().getHigh().getR7().getC_red() is
 * therefore reached through four getters, and any of them may return null. Every nested class
 * implements Serializable, so the whole tree can be serialized when the list elements can be too.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import app.constant.PlayTypeNames;

import java.io.Serializable;
import java.util.List;

public class ExpertPersionInfoBean implements Serializable {

    private CountBean count;
    private HonourlstBean honourlst;
    private PlanTypeBean spf;
    private PlanTypeBean yp;
    private PlanTypeBean cg;
    /**
     * The top-level all holds a PlanTypeBean, whereas PlanTypeBean.all, despite the same name,
     * holds an SpfOrYpBean.
     */
    private PlanTypeBean all;
    /**
     * z_07, z_15 and z_30 are three separate ZCheckBean slots with no shared collection, so adding
     * another one takes a new field, getter and setter.
     */
    private ZCheckBean z_07;
    private ZCheckBean z_15;
    private ZCheckBean z_30;
    /**
     * share_url is stored as given; nothing here checks its format.
     */
    private String share_url;
    private UserBean user;
    /**
     * Primitive int, so it reads 0 when absent and never null.
     */
    private int gz; //关注
    /**
     * vip_icon has a getter and no setter, so it is null unless reflection or deserialization
     * writes the field directly.
     */
    private String vip_icon;
    /**
     * This top-level recent_ten is separate from the recent_ten inside each SpfOrYpBean; setting
     * one does not touch the others.
     */
    private List<String> recent_ten;

    public PlanTypeBean getAll() {
        return all;
    }

    public PlanTypeBean getCg() {
        return cg;
    }

    public CountBean getCount() {
        return count;
    }

    public int getGz() {
        return gz;
    }

    public HonourlstBean getHonourlst() {
        return honourlst;
    }

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public String getShare_url() {
        return share_url;
    }

    public PlanTypeBean getSpf() {
        return spf;
    }

    public UserBean getUser() {
        return user;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public PlanTypeBean getYp() {
        return yp;
    }

    public ZCheckBean getZ_07() {
        return z_07;
    }

    public ZCheckBean getZ_15() {
        return z_15;
    }

    public ZCheckBean getZ_30() {
        return z_30;
    }

    public void setAll(PlanTypeBean all) {
        this.all = all;
    }

    public void setCg(PlanTypeBean cg) {
        this.cg = cg;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public void setHonourlst(HonourlstBean honourlst) {
        this.honourlst = honourlst;
    }

    public void setRecent_ten(List<String> recent_ten) {
        this.recent_ten = recent_ten;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSpf(PlanTypeBean spf) {
        this.spf = spf;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setYp(PlanTypeBean yp) {
        this.yp = yp;
    }

    public void setZ_07(ZCheckBean z_07) {
        this.z_07 = z_07;
    }

    public void setZ_15(ZCheckBean z_15) {
        this.z_15 = z_15;
    }

    public void setZ_30(ZCheckBean z_30) {
        this.z_30 = z_30;
    }

    /**
     * CountBean keeps its three counts as strings, so a caller that adds or compares them must
     * parse each one and handle null.
     */
    public static class CountBean implements Serializable {

        private String c_attach;
        private String c_plan;
        private String c_fans;

        public String getC_attach() {
            return c_attach;
        }

        public String getC_fans() {
            return c_fans;
        }

        public String getC_plan() {
            return c_plan;
        }

        public void setC_attach(String c_attach) {
            this.c_attach = c_attach;
        }

        public void setC_fans(String c_fans) {
            this.c_fans = c_fans;
        }

        public void setC_plan(String c_plan) {
            this.c_plan = c_plan;
        }
    }

    /**
     * HonourlstBean nests a KingBean under king next to two strings; getHonourlst().getKing()
     * yields null, or throws NullPointerException, when either level was never set.
     */
    public static class HonourlstBean implements Serializable {

        private KingBean king;
        private String recent;
        private String red;

        public KingBean getKing() {
            return king;
        }

        public String getRecent() {
            return recent;
        }

        public String getRed() {
            return red;
        }

        public void setKing(KingBean king) {
            this.king = king;
        }

        public void setRecent(String recent) {
            this.recent = recent;
        }

        public void setRed(String red) {
            this.red = red;
        }

        /**
         * KingBean's a is a primitive int that reads 0 when unset, and b is a String that reads
         * null.
         */
        public static class KingBean implements Serializable {

            private int a;
            private String b;

            public int getA() {
                return a;
            }

            public String getB() {
                return b;
            }

            public void setA(int a) {
                this.a = a;
            }

            public void setB(String b) {
                this.b = b;
            }
        }
    }

    /**
     * PlanTypeBean groups high, low and all SpfOrYpBean values, and the top-level spf, yp, cg and
     * all fields each hold one of them.
     */
    public static class PlanTypeBean implements Serializable {

        private SpfOrYpBean high;
        private SpfOrYpBean low;
        private SpfOrYpBean all;

        public SpfOrYpBean getAll() {
            return all;
        }

        public SpfOrYpBean getHigh() {
            return high;
        }

        public SpfOrYpBean getLow() {
            return low;
        }

        public void setAll(SpfOrYpBean all) {
            this.all = all;
        }

        public void setHigh(SpfOrYpBean high) {
            this.high = high;
        }

        public void setLow(SpfOrYpBean low) {
            this.low = low;
        }
    }

    /**
     * SpfOrYpBean is the shared shape under every PlanTypeBean slot, so a change to this class
     * changes all four kinds of plan data at once.
     */
    public static class SpfOrYpBean implements Serializable {

        private BaseBean r30;
        private BaseBean r7;
        /**
         * No length is enforced here; the list holds whatever the populating step supplies and
         * stays null if nothing does.
         */
        private List<String> recent_ten;

        public BaseBean getR30() {
            return r30;
        }

        public BaseBean getR7() {
            return r7;
        }

        public List<String> getRecent_ten() {
            return recent_ten;
        }

        public void setR30(BaseBean r30) {
            this.r30 = r30;
        }

        public void setR7(BaseBean r7) {
            this.r7 = r7;
        }

        public void setRecent_ten(List<String> recent_ten) {
            this.recent_ten = recent_ten;
        }
    }

    /**
     * BaseBean keeps c_red, c_succ and c_return as strings with no conversion, so any numeric work
     * on them happens in the caller after a null check.
     */
    public static class BaseBean implements Serializable {

        private String c_red;
        private String c_succ;
        private String c_return;

        public String getC_red() {
            return c_red;
        }

        public String getC_succ() {
            return c_succ;
        }

        public String getC_return() {
            return c_return;
        }

        public void setC_red(String c_red) {
            this.c_red = c_red;
        }

        public void setC_succ(String c_succ) {
            this.c_succ = c_succ;
        }

        public void setC_return(String c_return) {
            this.c_return = c_return;
        }
    }

    /**
     * ZCheckBean shares the r_succ and r_return names with ExpertLeagueDistributionBean but is a
     * separate class, so one cannot stand in for the other without copying fields.
     */
    public static class ZCheckBean implements Serializable {

        private String t_succ;
        private String r_succ;
        private String r_return;

        public String getR_return() {
            return r_return;
        }

        public String getR_succ() {
            return r_succ;
        }

        public String getT_succ() {
            return t_succ;
        }

        public void setR_return(String r_return) {
            this.r_return = r_return;
        }

        public void setR_succ(String r_succ) {
            this.r_succ = r_succ;
        }

        public void setT_succ(String t_succ) {
            this.t_succ = t_succ;
        }
    }

    /**
     * UserBean mixes primitives and objects: frame_month, frame_week and is_vip are ints that read
     * 0 when unset, while the strings and honour read null.
     */
    public static class UserBean implements Serializable {

        private int frame_month;
        private int is_vip;
        /**
         * Unlike in ExpertHonourBean and ExpertMemberBean, nickColor has a setter here.
         */
        private String nickColor;
        private String nick;
        private String profile;
        private String headimg;
        private int frame_week;
        /**
         * The identifier is named id here, not user_id as in ExpertAttachBean.ListBean,
         * ExpertHonourBean and ExpertMemberBean.
         */
        private String id;
        /**
         * honour has a getter but no setter, so only reflection or deserialization can fill it;
         * otherwise it is null.
         */
        private List<MedalBean> honour;

        public int getFrame_month() {
            return frame_month;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public String getHeadimg() {
            // the list itself is not used here
            List<String> list = PlayTypeNames.NAMES;
            // An unset headimg comes back as null.
            return headimg;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }

        public String getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNick() {
            return nick;
        }

        public String getNickColor() {
            return nickColor;
        }

        public String getProfile() {
            return profile;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setNickColor(String nickColor) {
            this.nickColor = nickColor;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }

}
