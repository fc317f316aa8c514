/*
 * Carries several String values, a list of String tags, an IntroductionBean and a
 * UserPayVipSingleBean as one record. Setters assign the argument directly and getters return it
 * unchanged, so a caller that keeps the list passed to setC_tag shares it with this object.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;

import java.util.List;

//预测基础信息
public class UserHitBaseBean {

    private String count;
    private String c_30_num;
    private String c_30_per;
    /**
     * No setter is declared for color or vip_single, so getColor and getVip_single return null
     * until those fields are filled by some means other than this class's methods.
     */
    private String color;
    private IntroductionBean introduction;
    private List<String> c_tag;
    private UserPayVipSingleBean vip_single;

    public String getC_30_num() {
        return c_30_num;
    }

    public String getC_30_per() {
        return c_30_per;
    }

    public List<String> getC_tag() {
        return c_tag;
    }

    public String getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    public UserPayVipSingleBean getVip_single() {
        return vip_single;
    }

    public void setC_30_num(String c_30_num) {
        this.c_30_num = c_30_num;
    }

    public void setC_30_per(String c_30_per) {
        this.c_30_per = c_30_per;
    }

    public void setC_tag(List<String> c_tag) {
        this.c_tag = c_tag;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIntroduction(IntroductionBean introduction) {
        this.introduction = introduction;
    }



}
