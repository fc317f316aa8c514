/*
 * Holds one page of a ranking response: the ranked entries for the page, one entry kept apart in
 * my, paging counters, prize figures and rule text. ExpertRankBaseBean describes a single ranked
 * user and nests a RewardBean, a GrayBean and a MedalBean list. No class here computes or checks
 * anything, so a field that is never set keeps its Java default of 0, false or null. Every nested
 * type implements Serializable, so the whole graph can go through Java serialization as long as
 * the MedalBean elements are serializable too.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpertRankLotteryKingBean implements Serializable {

    /**
     * Total as received. It is not derived from list, so it can differ from list.size() on any one
     * page.
     */
    private int count;

    /**
     * The getter returns this same list object, so changes made through it alter the bean. It is
     * null until set.
     */
    private List<ExpertRankBaseBean> list;

    /**
     * A single entry held apart from list, possibly null. Nothing here checks that it also appears
     * in list or that its is_my flag is true.
     */
    private ExpertRankBaseBean my;
    /**
     * Paging values as received; no method relates page, pagePer and count. A caller works out the
     * page count itself: count 45 with pagePer 20 gives 3 pages.
     */
    private int page;
    private int pagePer;

    /**
     * Two tip strings held in RuleTipsBean; null until set, so check it before calling getL or
     * getR.
     */
    private RuleTipsBean rule_tips;

    private int prize;
    /**
     * prizeNick and rule have getters but no setters, so code using this class's methods can read
     * them but not change them.
     */
    private String prizeNick;
    private int prizeProp;
    private String rule;


    public int getCount() {
        return count;
    }

    public List<ExpertRankBaseBean> getList() {
        return list;
    }

    public ExpertRankBaseBean getMy() {
        return my;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public int getPrize() {
        return prize;
    }

    public String getPrizeNick() {
        return prizeNick;
    }

    public int getPrizeProp() {
        return prizeProp;
    }

    public String getRule() {
        return rule;
    }

    public RuleTipsBean getRule_tips() {
        return rule_tips;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ExpertRankBaseBean> list) {
        this.list = list;
    }

    public void setMy(ExpertRankBaseBean my) {
        this.my = my;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPrizeProp(int prizeProp) {
        this.prizeProp = prizeProp;
    }

    public void setRule_tips(RuleTipsBean rule_tips) {
        this.rule_tips = rule_tips;
    }

    /**
     * A pair of independent strings, l and r, either of which may be null.
     */
    public static class RuleTipsBean implements Serializable {

        private String l;
        private String r;

        public String getL() {
            return l;
        }

        public String getR() {
            return r;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

    /**
     * Rates such as r_succ and r_return and the re_ values are kept as strings exactly as
     * received. A caller that needs numbers must parse them and handle null or non-numeric text.
     */
    public static class ExpertRankBaseBean implements Serializable {
        private String nick;
        private String headimg;
        private String rank;
        private int type;
        private String user_id;
        private int frame_month;
        private String r_succ;  //中奖率
        private String r_return;//返点率
        /**
         * is_my is a boolean that reads false when unset, while is_vip just below is an int flag
         * that reads 0, so the two are tested differently.
         */
        private boolean is_my;

        private int is_vip; // 是否VIP
        private int frame_week;
        private String nickColor;
        private int show_dog;
        /**
         * reward and gray are null when absent, so check them before calling their getters.
         */
        private RewardBean reward;

        private String re_win;//中奖
        private String re_draw;//平局
        private String re_lose;//未中
        private GrayBean gray;

        /**
         * nickColor and honour have getters but no setters.
         */
        private List<MedalBean> honour;

        public int getFrame_month() {
            return frame_month;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public GrayBean getGray() {
            return gray;
        }

        public String getHeadimg() {
            return headimg;
        }

        public List<MedalBean> getHonour() {
            return honour;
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

        public String getR_return() {
            return r_return;
        }

        public String getR_succ() {
            return r_succ;
        }

        public String getRank() {
            return rank;
        }

        public String getRe_draw() {
            return re_draw;
        }

        public String getRe_lose() {
            return re_lose;
        }

        public String getRe_win() {
            return re_win;
        }

        public RewardBean getReward() {
            return reward;
        }

        public int getShow_dog() {
            return show_dog;
        }

        public int getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isIs_my() {
            return is_my;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public void setGray(GrayBean gray) {
            this.gray = gray;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setIs_my(boolean is_my) {
            this.is_my = is_my;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setR_return(String r_return) {
            this.r_return = r_return;
        }

        public void setR_succ(String r_succ) {
            this.r_succ = r_succ;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRe_draw(String re_draw) {
            this.re_draw = re_draw;
        }

        public void setRe_lose(String re_lose) {
            this.re_lose = re_lose;
        }

        public void setRe_win(String re_win) {
            this.re_win = re_win;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        public void setShow_dog(int show_dog) {
            this.show_dog = show_dog;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Two int values, prop and type, each 0 when unset.
         */
        public static class RewardBean implements Serializable {

            private int prop;
            private int type;

            public int getProp() {
                return prop;
            }

            public int getType() {
                return type;
            }

            public void setProp(int prop) {
                this.prop = prop;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Uses Integer rather than int, so an unset value stays null instead of 0. Auto-unboxing a
         * null from getPlan, getReturnX or getSucc into an int throws NullPointerException.
         */
        public static class GrayBean implements Serializable {

            private Integer plan;
            @SerializedName("return")
            private Integer returnX;
            private Integer succ;

            public Integer getPlan() {
                return plan;
            }

            public Integer getReturnX() {
                return returnX;
            }

            public Integer getSucc() {
                return succ;
            }

            public void setPlan(Integer plan) {
                this.plan = plan;
            }

            public void setReturnX(Integer returnX) {
                this.returnX = returnX;
            }

            public void setSucc(Integer succ) {
                this.succ = succ;
            }
        }
    }
}
